package com.velrovan.sandboxmobileapk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the stored content that TinyDB reads, and the links that resolve. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    static void put(String key, String value) {
        // commit() writes synchronously, so the value is stored before the next activity starts
        // and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /** From now on only the web page at url can be opened: app links fail with ActivityNotFoundException. */
    static void onlyWebHandles(String url) {
        // With checks on, startActivity throws ActivityNotFoundException for any intent that
        // nothing resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        // Only an ACTION_VIEW intent for exactly this URI resolves, to a made-up browser activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    static String opened(Activity activity) {
        // Takes the intent off the queue, so each start is seen once; the next call sees the
        // following one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A started link gives its URI; any other start gives the class name of its activity.
        return next == null ? null : next.getData() != null ? next.getDataString() : next.getComponent().getClassName();
    }
}
