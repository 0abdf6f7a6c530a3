/*
 * Robolectric tests of detail_activity. Each test starts the activity through start, storing texts
 * in default preferences first where needed. It then clicks views and checks the started intents,
 * the dialogs, and the log lines that the AdsManager stub writes.
 */
package com.velrovan.sandboxmobileapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velrovan.sandboxmobileapk.ui.home.detail_activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

public class DetailActivityTest extends AppCase {

    private static detail_activity start(Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible.
        // start(null) gives it no extras.
        return Robolectric.buildActivity(detail_activity.class, intent).setup().get();
    }

    private static String text(detail_activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsStoredTextsAndTheRowsNameAndPhoto() throws Exception {
        String[] keys = {"detail_text_title", "detail_text1", "detail_text2", "detail_first_button", "detail_second_button"};
        for (String key : keys) {
            // Each value is its own key in angle brackets, so a text read from the wrong key fails
            // the match.
            put(key, "<" + key + ">");
        }
        detail_activity activity = start(new Intent(RuntimeEnvironment.getApplication(), detail_activity.class)
                .putExtra("name", "Racer").putExtra("photo", "http://localhost/racer.png"));
        // In the same order as keys: views[i] must show the value stored under keys[i].
        int[] views = {R.id.title, R.id.text1, R.id.text2, R.id.watch_y, R.id.secondbutton};
        for (int i = 0; i < keys.length; i++) {
            assertEquals("<" + keys[i] + ">", text(activity, views[i]));
        }
        assertEquals("Racer", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsingToolbar)).getTitle());
        // The request Glide keeps as a tag on the target view. Reflection reads its private model
        // field, which is the URL it was given.
        Object request = activity.findViewById(R.id.toolbarImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://localhost/racer.png", model.get(request));

        // Without a name extra, the toolbar title stays null.
        detail_activity plain = start(null);
        assertNull(((CollapsingToolbarLayout) plain.findViewById(R.id.collapsingToolbar)).getTitle());
    }

    @Test
    public void watchButtonsOpenTheVideoAppOrElseTheWebPage() {
        detail_activity activity = start(null);
        activity.findViewById(R.id.watch_y).performClick();
        // No extras or stored texts are set here, yet each watch button opens its own video id
        // with the app scheme.
        assertEquals("vnd.youtube:udhfttd", opened(activity));
        activity.findViewById(R.id.watch_h).performClick();
        assertEquals("vnd.youtube:odksjdy", opened(activity));
        // Once only the web URL resolves, the app-scheme intent fails to start, and the same click
        // falls back to the web page.
        onlyWebHandles("http://www.youtube.com/watch?v=udhfttd");
        activity.findViewById(R.id.watch_y).performClick();
        assertEquals("http://www.youtube.com/watch?v=udhfttd", opened(activity));
    }

    @Test
    public void downloadShowsTheDialogThatOkCloses() {
        detail_activity activity = start(null);
        activity.findViewById(R.id.download_f).performClick();
        // Download starts no activity; it only shows a dialog.
        assertNull(opened(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        // Both download_f and download show the dialog.
        activity.findViewById(R.id.download).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardDialogShowsTheRewardOnOkAndClosesOnEitherButton() {
        detail_activity activity = start(null);
        activity.findViewById(R.id.reldown).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The reward dialog cannot be dismissed by touching outside it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        // The AdsManager stub logs each call under its tag, so this log line shows that
        // show_reward ran.
        assertTrue(ShadowLog.getLogsForTag("AdsManager").stream().anyMatch(log -> log.msg.equals("show_reward")));

        // Clears the log so the cancel path is checked on its own.
        ShadowLog.reset();
        activity.findViewById(R.id.reldown).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnc).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("AdsManager").stream().noneMatch(log -> log.msg.equals("show_reward")));
    }
}
