package us.example.myadslibrary;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import us.google.android.ads.nativetemplates2.TemplateView2;

/**
 * Stand-in for the maker's ads library, which can't be had: no ad is loaded or shown, each call is
 * only logged, and the slots stay as they are. showInterstatialAd goes straight on to its intent.
 */
public class AdsManager {

    private static final String TAG = "AdsManager";

    public static void loadInterstatialAd(Activity activity) {
        Log.d(TAG, "loadInterstatialAd");
    }

    public static void loadBannerAd(Activity activity, RelativeLayout slot) {
        Log.d(TAG, "loadBannerAd");
    }

    public static void show_native(TemplateView2 template, RelativeLayout slot) {
        Log.d(TAG, "show_native");
    }

    public static void showInterstatialAd(Activity activity, Intent next, boolean finish) {
        Log.d(TAG, "showInterstatialAd");
        if (next != null) {
            activity.startActivity(next);
        }
    }

    public static void load_reward(Activity activity) {
        Log.d(TAG, "load_reward");
    }

    public static void show_reward(Activity activity, RelativeLayout slot) {
        Log.d(TAG, "show_reward");
    }
}
