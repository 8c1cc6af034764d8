/*
 * Shared Robolectric helpers for the app's screen tests, plus one test of how the main screen
 * starts. Every screen is started through start, which empties AppCompat's static delegate set,
 * runs the activity through setup and then drains the main looper. The other helpers reach into an
 * activity's binding to do their work: they select tabs, lay out the pager's current page, step
 * the drawer, read the snackbar, and read back started intents as sorted strings. The helpers call
 * one another: row uses shownList, mtech uses launch and row, and branch and started both go
 * through describe.
 */
package com.minerix.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Returns the live MainActivity once setup and the looper drain in start have finished.
     */
    static MainActivity launch(Intent intent) {
        return start(MainActivity.class, intent).get();
    }

    /**
     * Starts the screen. AppCompat keeps every created activity for night-mode changes in a static
     * set; the earlier tests' activities, never destroyed, are dropped from it first.
     */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        // setup runs create, start, post-create, resume and visible in that order, and the idle
        // that follows runs whatever the activity posted during those steps.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, which is its first child. The page view
     * at the current item holds the tab's list as its own first child.
     */
    static RecyclerView shownList(MainActivity activity) {
        RecyclerView pager = (RecyclerView) activity.binding.viewPager.getChildAt(0);
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) pager.getLayoutManager().findViewByPosition(activity.binding.viewPager.getCurrentItem())).getChildAt(0);
        // Robolectric lays out nothing by itself, and without a layout
        // findViewHolderForAdapterPosition finds no holders. measure(0, 0) passes UNSPECIFIED
        // specs, and the 1080 by 1920 layout then binds the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. This is the same file the app reads for "frag",
        // "dark_mode", "dwd" and "dwdPdf".
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0);
    }

    static void idle(long ms) {
        // Runs main-looper tasks that fall due within the next ms milliseconds and moves the
        // looper's clock that far.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Shows the tab and gives its card or row at the position; a card's image must show. */
    static View row(MainActivity activity, int tab, int position) {
        // Clicking the tab's view selects it, and the idle lets the resulting pager move settle
        // before the list is read.
        activity.binding.tabLayout.getTabAt(tab).view.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = shownList(activity);
        // A 9000-pixel layout binds rows far down the list, such as card 7 on the cutoff tab,
        // which a screen-high layout would leave without a holder.
        list.layout(0, 0, 1080, 9000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ImageView image = row.findViewById(R.id.image);
        // When the row has no image view, the row itself is checked instead, so a drawable is
        // required only from cards that have an image.
        assertNotNull(image == null ? row : image.getDrawable());
        return row;
    }

    /** Steps the drawer's slide, as Robolectric draws no frames; then runs the looper. */
    static void settle(MainActivity activity) {
        // Forty steps of 16 ms cover 640 ms of slide. In each step computeScroll lets the drawer's
        // drag helper move toward its target using the advanced clock.
        for (int i = 0; i < 40; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            activity.binding.drawerLayout.computeScroll();
        }
        idle(100);
    }

    /** The text of the snackbar shown, or null. */
    static String snackbar(MainActivity activity) {
        // The snackbar's text view can be found only while a snackbar is attached, so null means
        // none is shown.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Starts the app and waits, with a deadline, for its IO thread to publish the expected count. */
    static List<ShortcutInfo> shortcuts(int expected) throws InterruptedException {
        ShortcutManager manager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        launch(new Intent());
        // Polls every 20 ms for at most 2 s and idles the main looper 10 ms each round so that
        // work posted from the IO thread runs. On timeout it returns the current list and leaves
        // the count check to the caller.
        for (long end = System.currentTimeMillis() + 2000; manager.getDynamicShortcuts().size() != expected && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle(10);
        }
        return manager.getDynamicShortcuts();
    }

    /** Opens M. Tech from the main screen's tab: 0 Syllabus ("study"), 1 Question Papers ("prev"). */
    static ActivityController<MtechActivity> mtech(int tab) {
        MainActivity main = launch(new Intent());
        // Position 2 is the M. Tech card on both tabs. Robolectric records the intent without
        // launching it, so the intent is replayed through start.
        row(main, tab, 2).performClick();
        return start(MtechActivity.class, Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** The heading in M. Tech's toolbar. */
    static String title(MtechActivity activity) {
        return ((TextView) activity.binding.toolbar.findViewById(R.id.titleText)).getText().toString();
    }

    /** Clicks M. Tech's branch at the position; gives the started intent. */
    static String branch(MtechActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // Uses the same tall layout as row, so that a position as low as 17 has a holder.
        list.layout(0, 0, 1080, 9000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return started(activity);
    }

    /** The intent the activity started last, as "Screen{extras sorted by key}". */
    static String started(Activity activity) {
        // getNextStartedActivity removes the recorded intent, so a second call gives the intent
        // started before it, or null.
        return describe(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    static String describe(Intent intent) {
        Map<String, Object> extras = new TreeMap<>();
        // An intent without extras uses an empty Bundle, which yields output such as
        // "DonateActivity{}".
        Bundle bundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        for (String key : bundle.keySet()) {
            extras.put(key, bundle.get(key));
        }
        // Only the simple class name is kept. The TreeMap orders extras by key, so the text is
        // stable, for example "MtechActivity{desc=M. Tech, diff=prev, ...}".
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1) + extras;
    }

    @Test
    public void startsOnTheMainScreenWithFourTabsAndTheSyllabusCards() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.binding.drawerLayout);
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Syllabus", "Question Papers", "Cutoff", "Exam Updates"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        RecyclerView cards = shownList(activity);
        assertEquals(3, cards.getAdapter().getItemCount());
        String[] programmes = {"MBA", "MCA", "M. Tech"};
        for (int i = 0; i < 3; i++) {
            TextView title = cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
            assertEquals(programmes[i], title.getText().toString());
        }
    }
}
