/*
 * Checks the chain of screens from launch. The launcher intent names homed, whose visible Home
 * button starts moreapps. The next button on moreapps then starts MainActivity, which hosts
 * HomeFragment in its fragment container.
 */
package com.velrovan.sandboxmobileapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.velrovan.sandboxmobileapk.ui.home.HomeFragment;
import com.velrovan.sandboxmobileapk.ui.homed;
import com.velrovan.sandboxmobileapk.ui.moreapps;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NavigationTest extends AppCase {

    @Test
    public void launcherStartsHomedWhoseButtonOpensMoreapps() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(homed.class.getName(), launch.getComponent().getClassName());
        homed activity = Robolectric.buildActivity(homed.class, launch).setup().get();
        Button home = activity.findViewById(R.id.home);
        assertTrue(home.isShown());
        assertEquals("Home", home.getText().toString());
        home.performClick();
        assertEquals(moreapps.class.getName(), opened(activity));
    }

    @Test
    public void moreappsNextOpensMainActivityShowingHomeFragment() {
        // Empty arrays give MainActivity's home screen content it can parse.
        put("data", "[]");
        put("more", "[]");
        moreapps activity = Robolectric.buildActivity(moreapps.class).setup().get();
        activity.findViewById(R.id.next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started intents, so the captured intent is replayed to build
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof HomeFragment);
    }
}
