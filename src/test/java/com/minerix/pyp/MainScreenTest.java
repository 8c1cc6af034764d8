/*
 * Tests MainActivity beyond its startup. They check that tab cards start their screens with the
 * expected extras, that the selected tab is saved on pause and can be overridden by a "shortcut"
 * extra, and that dark mode is applied before creation. They also cover the drawer's delete,
 * donate and dark-mode items, back handling, the dynamic launcher shortcuts, pager-to-tab sync and
 * system-bar padding. The helpers click, pick and delete pair a UI action with reading back what
 * it started or showed, and they rely on MainActivityTest's helpers for launching, layout and
 * idling.
 */
package com.minerix.pyp;

import static com.minerix.pyp.MainActivityTest.*;
import static androidx.appcompat.app.AppCompatDelegate.*;
import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.*;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.*;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * This is the "name" extra of the question-paper screens as it appears in describe's output,
     * so expectations can splice it in before ", prefix=".
     */
    static final String PAPERS = "name=https://raw.githubusercontent.com/example-owner/minerix/main/";
    static final int START = GravityCompat.START;

    /** Clicks the card or row; gives "its title > the started intent" less the suffix every one gets. */
    static String click(MainActivity a, int tab, int position) {
        View row = row(a, tab, position);
        row.performClick();
        // Every card's intent ends with the same suffix extra. It is asserted once here and then
        // cut off, so each expectation ends at the card's own last extra.
        String s = ", suffix=SUFFIX_PLACEHOLDER}", intent = started(a);
        assertTrue(intent.endsWith(s));
        // The title is taken from the row's view, so a wrapped title keeps its line break, as in
        // "Master of\nPhysiotherapy".
        return ((TextView) row.findViewById(R.id.title)).getText() + " > " + intent.replace(s, "");
    }

    @Test
    public void eachTabsCardsOpenTheirScreens() {
        MainActivity a = launch(new Intent(Intent.ACTION_MAIN));
        // The expectations built with p end right after "prefix=", and each case appends its own
        // value, such as "mph".
        String p = ", " + PAPERS + ", prefix=";
        assertEquals("MCA > PdfViewerActivity{desc=MCA, diff=study, img=2131165390, prefix=mca", click(a, 0, 1));
        assertEquals("M. Tech > MtechActivity{desc=M. Tech, diff=study, img=2131165391, prefix=", click(a, 0, 2));
        assertEquals("M. Pharma > LanActivity{desc=M. Pharma, diff=prev, img=2131165444" + p + "mph", click(a, 1, 3));
        assertEquals("M. Tech > MtechActivity{desc=M. Tech, diff=prev, img=2131165391" + p, click(a, 1, 2));
        assertEquals("Master of\nPhysiotherapy > CutoffActivity{desc=Master of Physiotherapy, extraTag=mpt_, img=2131165445, "
                + "name=https://raw.githubusercontent.com/example-user/pgcutoff/main/", click(a, 2, 7));
        // After the click on card 7 the cutoff tab is showing, and it holds ten cards.
        assertEquals(10, shownList(a).getAdapter().getItemCount());
        assertEquals("MINERIX 2025 Update > PdfViewerActivity{desc=MINERIX 2025 Update, diff=up, prefix=minerix.pdf", click(a, 3, 1));
    }

    @Test
    public void theTabIsSavedOnPauseAndAShortcutExtraWinsOverIt() {
        // The controller is kept so that pause can be driven. Pausing stores the selected tab, 2,
        // under "frag".
        ActivityController<MainActivity> c = start(MainActivity.class, new Intent());
        c.get().binding.tabLayout.getTabAt(2).view.performClick();
        c.pause();
        assertEquals(2, prefs().getInt("frag", -1));
        assertEquals(2, launch(new Intent()).binding.tabLayout.getSelectedTabPosition());
        // The "shortcut" extra of 3 wins over the saved 2. With preferences cleared, the screen
        // falls back to tab 0.
        assertEquals(3, launch(new Intent().putExtra("shortcut", 3)).binding.viewPager.getCurrentItem());
        prefs().edit().clear().commit();
        assertEquals(0, launch(new Intent()).binding.viewPager.getCurrentItem());
    }

    @Test
    public void darkModeIsSetBeforeTheScreenIsCreated() {
        // The preference is written before launch. The global default night mode and the
        // activity's own configuration must both show it, which means it was applied before the
        // views were inflated.
        prefs().edit().putBoolean("dark_mode", true).commit();
        MainActivity a = launch(new Intent());
        assertEquals(MODE_NIGHT_YES, getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, a.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // In dark mode the toolbar background must be darker than 0xff444444 and the title must
        // keep a contrast above 4.5 to 1.
        assertTrue(toolbarBackground(a) < 0xff444444L && titleContrast(a) > 4.5);
        prefs().edit().putBoolean("dark_mode", false).commit();
        a = launch(new Intent());
        assertEquals(MODE_NIGHT_NO, getDefaultNightMode());
        assertEquals(0xff000000, ((DrawerArrowDrawable) a.binding.toolbar.getNavigationIcon()).getColor());
        assertTrue(toolbarBackground(a) > 0xffbbbbbbL && titleContrast(a) > 4.5);
    }

    static long toolbarBackground(MainActivity a) {
        // The colour is masked into an unsigned long because opaque ARGB ints are negative.
        // Without the mask, a check like > 0xffbbbbbbL would fail.
        return ((MaterialShapeDrawable) a.binding.toolbar.getBackground()).getFillColor().getDefaultColor() & 0xffffffffL;
    }

    /** The contrast of the toolbar's title on its background. */
    static double titleContrast(MainActivity a) {
        // The first TextView child of the toolbar is taken as the title, and its colour is
        // compared against the toolbar fill.
        for (int i = 0; ; i++) {
            if (a.binding.toolbar.getChildAt(i) instanceof TextView) {
                return ColorUtils.calculateContrast(((TextView) a.binding.toolbar.getChildAt(i)).getCurrentTextColor(), (int) toolbarBackground(a));
            }
        }
    }

    /** Opens the drawer and picks the item; the drawer must close after it. */
    static void pick(MainActivity a, int item) {
        // The drawer is opened without animation so that it is open at once.
        // performIdentifierAction runs the item the way a menu click would.
        a.binding.drawerLayout.openDrawer(START, false);
        a.binding.navView.getMenu().performIdentifierAction(item, 0);
        settle(a);
        assertFalse(a.binding.drawerLayout.isDrawerOpen(START));
    }

    /** Picks delete, answers the dialog; gives the snackbar's text. */
    static String delete(MainActivity a, int button) {
        pick(a, R.id.nav_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // 500 ms lets the dialog's result handler run and the snackbar appear.
        idle(500);
        return snackbar(a);
    }

    @Test
    public void theDrawerDeletesPdfsBehindADialogOpensDonateAndSwitchesDarkMode() throws Exception {
        ActivityController<MainActivity> c = start(MainActivity.class, new Intent());
        MainActivity a = c.get();
        assertEquals(1, a.binding.navView.getHeaderCount());
        // One ".pdf" file and one ".PDF" file are created. Later only the lower-case one is found
        // gone.
        File pdf = new File(a.getFilesDir(), "a.pdf"), upper = new File(a.getFilesDir(), "b.PDF");
        assertTrue(pdf.createNewFile() && upper.createNewFile());
        // Cancelling shows a toast and no snackbar.
        assertNull(delete(a, AlertDialog.BUTTON_NEGATIVE));
        assertEquals("Delete operation cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("Deleted Successfully", delete(a, AlertDialog.BUTTON_POSITIVE));
        // The snackbar's undo action leads to "Restored Successfully".
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle(1000);
        assertEquals("Restored Successfully", snackbar(a));
        // 3500 ms lets the restore snackbar time out before the next delete.
        idle(3500);
        assertEquals("Deleted Successfully", delete(a, AlertDialog.BUTTON_POSITIVE));
        // Right after "Deleted Successfully" the file still exists. It is gone only after another
        // 3500 ms have passed.
        assertTrue(pdf.exists());
        idle(3500);
        assertTrue(!pdf.exists() && upper.exists());
        pick(a, R.id.nav_donate);
        assertEquals("DonateActivity{}", started(a));
        pick(a, R.id.nav_dark_mode);
        // Switching writes the preference and destroys this activity. The controller's current
        // activity is used from then on.
        assertTrue(prefs().getBoolean("dark_mode", false) && a.isDestroyed());
        assertEquals(MODE_NIGHT_YES, getDefaultNightMode());
        // A plain action: no check that could show the other mode.
        assertFalse(c.get().binding.navView.getMenu().findItem(R.id.nav_dark_mode).isCheckable());
        pick(c.get(), R.id.nav_dark_mode);
        assertFalse(prefs().getBoolean("dark_mode", true));
        assertEquals(MODE_NIGHT_NO, getDefaultNightMode());
    }

    @Test
    public void backClosesTheOpenDrawerElseFinishes() {
        MainActivity a = launch(new Intent());
        a.binding.drawerLayout.openDrawer(START, false);
        // The first back press closes the open drawer without finishing. The second finishes the
        // activity.
        a.onBackPressed();
        settle(a);
        assertFalse(a.binding.drawerLayout.isDrawerOpen(START) || a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void launcherShortcutsOpenTheFourTabsAndExistingOnesStay() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TreeMap<Integer, String> shown = new TreeMap<>();
        for (ShortcutInfo info : shortcuts(4)) {
            // Each shortcut's short label plus ".MainActivity" must equal its long label plus the
            // intent's short class name. This shows the two labels match and the intent targets
            // MainActivity.
            assertEquals(info.getShortLabel() + ".MainActivity", info.getLongLabel() + info.getIntent().getComponent().getShortClassName());
            // Shortcuts are keyed by their "shortcut" extra, so the TreeMap lists them in tab
            // order.
            shown.put(info.getIntent().getIntExtra("shortcut", -1),
                    info.getId() + " " + info.getShortLabel() + " " + app.getResources().getResourceEntryName(info.getIcon().getResId()));
        }
        assertEquals("{0=syllabus Syllabus ic_shortcut_pdf, 1=question_papers Question Papers ic_shortcut_lan, "
                + "2=cutoff Cutoff ic_shortcut_cutoff, 3=exam_updates Exam Updates ic_shortcut_split}", shown.toString());
        // A single shortcut made here replaces the set. On the next launch the app adds nothing:
        // the 2 s wait for four ends with one, which gives "mine1".
        app.getSystemService(ShortcutManager.class).setDynamicShortcuts(
                List.of(new ShortcutInfo.Builder(app, "mine").setShortLabel("Mine").setIntent(new Intent(Intent.ACTION_VIEW)).build()));
        List<ShortcutInfo> left = shortcuts(4);
        assertEquals("mine1", left.get(0).getId() + left.size());
    }

    @Test
    public void theTabsFollowThePagerAndTheRootIsPaddedBySystemBars() {
        MainActivity a = launch(new Intent().putExtra("shortcut", 1));
        // The screen opens on tab 1 through the extra. Moving the pager to 3 must move the
        // selected tab to 3 as well.
        a.binding.viewPager.setCurrentItem(3);
        idle(1000);
        assertEquals(3, a.binding.tabLayout.getSelectedTabPosition());
        View r = a.binding.root;
        // System-bar insets of 1, 2, 3 and 4 must become the root view's left, top, right and
        // bottom padding.
        ViewCompat.dispatchApplyWindowInsets(r, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), androidx.core.graphics.Insets.of(1, 2, 3, 4)).build());
        assertEquals("1234", "" + r.getPaddingLeft() + r.getPaddingTop() + r.getPaddingRight() + r.getPaddingBottom());
    }
}
