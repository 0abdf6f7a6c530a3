/*
 * Shows two banner ads and a native ad, requesting an interstitial load before each banner, and a
 * Next button that passes an intent for MainActivity to AdsManager's interstitial call.
 */
package com.velrovan.sandboxmobileapk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velrovan.sandboxmobileapk.MainActivity;
import com.velrovan.sandboxmobileapk.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import us.example.myadslibrary.AdsManager;
import us.google.android.ads.nativetemplates2.TemplateView2;

public class moreapps extends AppCompatActivity {
    private CarouselRecyclerview recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);

        RelativeLayout rel = findViewById(R.id.banner_ad);
        AdsManager.loadInterstatialAd(this);
        AdsManager.loadBannerAd(this, rel);

        RelativeLayout relB2 = findViewById(R.id.banner_ad2);
        AdsManager.loadInterstatialAd(this);
        AdsManager.loadBannerAd(this, relB2);


        // The native template and its container are passed together, as in detail_activity.
        TemplateView2 native_template = findViewById(R.id.my_templaten);
        RelativeLayout native_rel = findViewById(R.id.ln);
        AdsManager.show_native(native_template, native_rel);

        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(moreapps.this,MainActivity.class);
               // No startActivity call is made here; the MainActivity intent goes only to
               // AdsManager.showInterstatialAd.
               AdsManager.showInterstatialAd(moreapps.this, i, false);
            }
        });


    }
}
