/*
 * Robolectric tests of the home list and app carousel that MainActivity shows. start stores data
 * and more as JSON arrays built by entries, then launches MainActivity. Tests read rows through
 * their view holders and check several things: an ad row after every two data rows, the detail
 * intent that each tap starts, the store links, and that malformed JSON makes the launch throw.
 */
package com.velrovan.sandboxmobileapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.sandboxmobileapk.ui.home.detail_activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import us.google.android.ads.nativetemplates2.TemplateView2;

/**
 * A tall screen, so that all seven list rows are laid out and findViewHolderForAdapterPosition
 * finds each of them.
 */
@Config(qualifiers = "h1000dp")
public class HomeFragmentTest extends AppCase {

    /**
     * Builds a JSON array by replacing each # in format with 1 to count. For example, entries(2,
     * "{n:#}") gives "[{n:1},{n:2}]".
     */
    private static String entries(int count, String format) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            // Adds a comma before every element except the first.
            json.append(i > 1 ? "," : "").append(format.replace("#", String.valueOf(i)));
        }
        return json.append("]").toString();
    }

    private static MainActivity start(int rows, int apps) {
        put("data", entries(rows, "{\"title\":\"T#\",\"download_num\":\"D#\",\"visite_num\":\"V#\",\"photo\":\"http://localhost/#.png\"}"));
        put("more", entries(apps, "{\"name\":\"App #\",\"package_name\":\"p#\",\"icon\":\"http://localhost/i#.png\"}"));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View row(MainActivity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so this throws
        // NullPointerException there.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachRowWithAnAdAfterEveryTwo() {
        MainActivity activity = start(5, 0);
        RecyclerView list = activity.findViewById(R.id.listv);
        // Five rows with an ad after every two give 5 + 5/2 = 7 positions, with ads at 2 and 5.
        assertEquals(7, list.getAdapter().getItemCount());
        int data = 0;
        for (int position = 0; position < 7; position++) {
            View view = row(activity, R.id.listv, position);
            boolean ad = position == 2 || position == 5;
            // Ad rows have no title view. data counts only data rows, so T1 to T5 must appear in
            // order.
            assertEquals(ad, view.findViewById(R.id.title) == null);
            if (ad) {
                assertTrue(((ViewGroup) view).getChildAt(0) instanceof TemplateView2);
            } else {
                data++;
                assertEquals("T" + data, text(view, R.id.title));
                assertEquals("D" + data, text(view, R.id.download_txt));
                assertEquals("V" + data, text(view, R.id.visite_txt));
            }
        }
    }

    @Test
    public void eachTapOpensItsOwnRowsDetail() {
        MainActivity activity = start(5, 0);
        // Position 3 is the third data row, after the ad at 2, and position 6 is the fifth.
        row(activity, R.id.listv, 3).performClick();
        assertDetail(activity, "T3");
        row(activity, R.id.listv, 6).performClick();
        assertDetail(activity, "T5");
        // Tapping the row, its downloadb button or its see button each opens that row's detail.
        row(activity, R.id.listv, 4).findViewById(R.id.downloadb).performClick();
        assertDetail(activity, "T4");
        row(activity, R.id.listv, 0).findViewById(R.id.see).performClick();
        assertDetail(activity, "T1");
    }

    private static void assertDetail(MainActivity activity, String title) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail_activity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("name"));
        assertEquals("http://localhost/" + title.substring(1) + ".png", next.getStringExtra("photo"));
    }

    @Test
    public void carouselShowsOneItemPerApp() {
        // With no list rows and two apps, the carousel count equals the length of the more array.
        MainActivity activity = start(0, 2);
        RecyclerView carousel = activity.findViewById(R.id.carouselView1);
        assertEquals(2, carousel.getAdapter().getItemCount());
        assertEquals("App 1", text(row(activity, R.id.carouselView1, 0), R.id.name));
        assertEquals("App 2", text(row(activity, R.id.carouselView1, 1), R.id.name));
    }

    @Test
    public void installOpensTheStoreAppOrElseTheStorePage() {
        MainActivity activity = start(0, 2);
        row(activity, R.id.carouselView1, 1).findViewById(R.id.install).performClick();
        assertEquals("market://details?id=p2", opened(activity));
        // After this, the market intent fails to start, and the same install click falls back to
        // the store's web page.
        onlyWebHandles("http://play.google.com/store/apps/details?id=p2");
        row(activity, R.id.carouselView1, 1).findViewById(R.id.install).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=p2", opened(activity));
    }

    @Test
    public void malformedDataOrMoreFailsTheScreen() {
        String[][] cases = {{"data", "{}"}, {"data", "[{\"title\":\"T\"}]"}, {"more", "{}"}, {"more", "[{\"name\":\"A\"}]"}};
        for (String[] bad : cases) {
            // start stores valid content and launches once. One key is then overwritten with a
            // value that is not an array or lacks fields, and the second launch must throw during
            // setup.
            start(1, 1);
            put(bad[0], bad[1]);
            assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(MainActivity.class).setup());
        }
    }
}
