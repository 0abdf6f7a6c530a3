/*
 * Copies every key in the properties file into default preferences. It then starts whichever
 * activity the launcher intent names, walks the content view depth-first, and prints each shown
 * TextView's class and text.
 */
package com.velrovan.sandboxmobileapk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.util.Properties;

/**
 * Starts the app from its launcher with the sample content of stubs/sample.properties and prints
 * the texts its screen shows: mvn test -Dtest=Start
 */
public class Start extends AppCase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Properties sample = new Properties();
        // The path is relative to the directory the test runs in. A missing file fails the test
        // with FileNotFoundException.
        try (FileReader reader = new FileReader("stubs/sample.properties")) {
            sample.load(reader);
        }
        for (String key : sample.stringPropertyNames()) {
            put(key, sample.getProperty(key));
        }

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the name the launcher intent gives, so the printout follows the
        // manifest rather than a fixed screen.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Screen " + screen.getSimpleName() + " (" + activity.getTitle() + ") shows:");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Buttons are TextViews, so their labels print too. A hidden group is still walked, but
        // its texts are not shown, so none of them print.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
