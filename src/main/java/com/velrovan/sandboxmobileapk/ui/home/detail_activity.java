/*
 * Shows the detail screen for one list entry, taking its toolbar image and title from the "photo"
 * and "name" intent extras and its texts and button labels from TinyDB keys. It fills two native
 * ad slots, preloads rewarded and interstitial ads, and wires the controls: two buttons open fixed
 * video ids through watchYoutubeVideo, the download button and icon show the download dialog, and
 * the download row shows a reward dialog whose OK button asks AdsManager to show the rewarded ad.
 * Both dialogs are built the same way and ignore touches outside them.
 */
package com.velrovan.sandboxmobileapk.ui.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.velrovan.sandboxmobileapk.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import us.example.myadslibrary.AdsManager;
import us.example.myadslibrary.TinyDB;
import us.google.android.ads.nativetemplates2.TemplateView2;

public class detail_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        TinyDB tinyDB = new TinyDB(this);

        // Each native template is passed together with its container layout; the two slots are
        // filled independently.
        TemplateView2 native_template = findViewById(R.id.my_template);
        RelativeLayout native_rel = findViewById(R.id.ln);
        AdsManager.show_native(native_template, native_rel);

        TemplateView2 native_template2 = findViewById(R.id.my_template2);
        RelativeLayout native_rel2 = findViewById(R.id.ln2);
        AdsManager.show_native(native_template2, native_rel2);

        // Called during onCreate, before any button can be clicked, since the reward dialog and
        // the download button later ask AdsManager to show these ad types.
        AdsManager.load_reward(this);
        AdsManager.loadInterstatialAd(this);

        CollapsingToolbarLayout cl = findViewById(R.id.collapsingToolbar);
        ImageView toolbarImage = findViewById(R.id.toolbarImage);
        ImageView idown = findViewById(R.id.download);
        RelativeLayout reldown = findViewById(R.id.reldown);
        TextView text1 = findViewById(R.id.text1);
        TextView text2 = findViewById(R.id.text2);

        TextView second = findViewById(R.id.secondbutton);

        TextView title = findViewById(R.id.title);
        // Labels and texts are set at runtime from the detail_* TinyDB keys and shown exactly as
        // stored.
        title.setText(tinyDB.getString("detail_text_title"));
        second.setText(tinyDB.getString("detail_second_button"));
        Button watchy = findViewById(R.id.watch_y);
        watchy.setText(tinyDB.getString("detail_first_button"));
        Button fembed = findViewById(R.id.download_f);
        Button watchh = findViewById(R.id.watch_h);
        text1.setText(tinyDB.getString("detail_text1"));
        text2.setText(tinyDB.getString("detail_text2"));

        watchy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watchYoutubeVideo("udhfttd");
            }
        });

        fembed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes a null intent, unlike the list clicks, and opens the download dialog as
                // soon as this call returns.
                AdsManager.showInterstatialAd(detail_activity.this, null, false);
                    show_download_dialog();
            }
        });

        watchh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    watchYoutubeVideo("odksjdy");

            }
        });

        // Without extras the toolbar keeps the image and title from the layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String icon = extras.getString("photo");
            String name = extras.getString("name");

            Glide.with(this)
                    .load(icon)
                    .into(toolbarImage);
            cl.setTitle(name);
        }

        idown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    show_download_dialog();

            }
        });

        reldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Passes reldown so AdsManager's rewarded flow receives the row that opened the
               // dialog.
               showreward_dialog(detail_activity.this,reldown);
            }
        });


    }

    /**
     * OK shows the rewarded ad for the given activity and layout, then dismisses; the close button
     * only dismisses.
     */
    private void showreward_dialog(Activity activity, RelativeLayout relativeLayout) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        View dialogView = getLayoutInflater().inflate(R.layout.reward_dialog, null);


        Button btnSet = dialogView.findViewById(R.id.ok);
        ImageButton imb = dialogView.findViewById(R.id.btnc);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsManager.show_reward(activity,relativeLayout);
                dialog.dismiss();

            }
        });

        imb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.setView(dialogView);

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Outside touches do not cancel, so the dialog closes through its buttons or the back key.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }



    /**
     * Built the same way as showreward_dialog but from download_dialog; its OK button ends by
     * dismissing the dialog.
     */
    private void show_download_dialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        View dialogView = getLayoutInflater().inflate(R.layout.download_dialog, null);


        Button btnSet = dialogView.findViewById(R.id.ok);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new TinyDB(getApplicationContext());
                dialog.dismiss();
            }
        });

        dialog.setView(dialogView);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

    }

    /**
     * Tries the vnd.youtube: scheme so an installed video app handles the id, and if no activity
     * resolves it, opens the http watch page; a failure of the fallback is not caught.
     */
    public void watchYoutubeVideo(String id) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            startActivity(webIntent);
        }
    }

}
