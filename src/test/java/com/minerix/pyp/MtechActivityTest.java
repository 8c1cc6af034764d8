/*
 * Tests MtechActivity, the branch list reached from the M. Tech card. They check its heading and
 * branch count per tab, the intents its branches start, and the deletion of a download left
 * flagged in preferences. They also check its menu's share, pin and exit items, and where up and
 * back lead depending on whether it was opened from a pinned shortcut. Screens are reached through
 * mtech, which starts MainActivity, clicks the card and replays the started intent.
 */
package com.minerix.pyp;

import static com.minerix.pyp.MainActivityTest.*;
import static androidx.appcompat.app.AppCompatDelegate.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.content.pm.*;
import android.os.Build;

import androidx.appcompat.app.ActionBar;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MtechActivityTest {
    /** Pins the screen opened from the tab through its menu; gives the pinned shortcut's intent. */
    static Intent pin(int tab) {
        // The shortcut action asks the ShortcutManager to pin a shortcut. The pinned one is found
        // by an id equal to the heading, and null is returned when none matches.
        MtechActivity m = mtech(tab).get();
        shadowOf(m).clickMenuItem(R.id.action_shortcut);
        for (ShortcutInfo info : m.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            if (info.getId().equals(title(m))) {
                return info.getIntent();
            }
        }
        return null;
    }

    @Test
    public void theBranchesAreListedUnderTheHeadingWithAnUpArrow() {
        MtechActivity m = mtech(1).get();
        assertEquals("M. Tech Question Papers", title(m));
        assertTrue((m.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // There are 18 branches, and the list has a layout animation set.
        assertEquals(18, m.binding.recyclerView.getAdapter().getItemCount());
        assertNotNull(m.binding.recyclerView.getLayoutAnimation());
        assertEquals("M. Tech Syllabus", title(mtech(0).get()));
    }

    @Test
    public void aBranchOpensItsPapersOrItsSyllabus() {
        String s = ", suffix=SUFFIX_PLACEHOLDER}";
        // Branch 0 under Question Papers opens LanActivity with prefix "cs". Branch 17 under
        // Syllabus opens PdfViewerActivity with a "name" extra that is present but null.
        assertEquals("LanActivity{desc=Computer Science, diff=prev, img=2131165391, " + MainScreenTest.PAPERS + ", prefix=cs" + s,
                branch(mtech(1).get(), 0));
        assertEquals("PdfViewerActivity{desc=Manufacturing Science & Engineering, diff=study, img=2131165391, name=null, prefix=mse" + s,
                branch(mtech(0).get(), 17));
    }

    @Test
    public void aFreshStartDeletesTheStaleDownload() throws Exception {
        File stale = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "old.pdf");
        assertTrue(stale.createNewFile());
        // "dwd" true with "dwdPdf" naming a file marks an unfinished download. A fresh start
        // deletes that file and clears the flag.
        prefs().edit().putBoolean("dwd", true).putString("dwdPdf", "old.pdf").commit();
        ActivityController<MtechActivity> c = mtech(1);
        assertFalse(stale.exists() || prefs().getBoolean("dwd", true));
        assertTrue(stale.createNewFile());
        prefs().edit().putBoolean("dwd", true).commit();
        // A recreate is not a fresh start: with the flag set again, the file is left in place.
        c.recreate();
        assertTrue(stale.exists());
    }

    @Test
    public void theMenuSharesPinsAShortcutAndExits() {
        MtechActivity m = mtech(1).get();
        // The item at menu index 2 starts hidden.
        assertFalse(m.binding.toolbar.getMenu().getItem(2).isVisible());
        shadowOf(m).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(m).getNextStartedActivity(), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND + "text/plain", chooser.getAction() + send.getAction() + send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=com.minerix.pyp"));
        // The pinned intent carries the screen's extras plus shortcut=true and a prefix of "abc".
        assertEquals("MtechActivity{desc=M. Tech, diff=prev, img=2131165391, " + MainScreenTest.PAPERS
                + ", prefix=abc, shortcut=true, suffix=SUFFIX_PLACEHOLDER}", describe(pin(1)));
        assertEquals("Tap the 'Add' button to create a shortcut on the home screen", getTextOfLatestToast());
        // SDK_INT is lowered to 25, below API 26 where pinned-shortcut requests exist, to reach
        // the unsupported branch. It is restored to 35 before the toast is checked.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        shadowOf(m).clickMenuItem(R.id.action_shortcut);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertEquals("Shortcut creation not supported on your phone", getTextOfLatestToast());
        shadowOf(m).clickMenuItem(R.id.action_exit);
        assertEquals("All the Best!", getTextOfLatestToast());
        assertTrue(m.isFinishing());
    }

    @Test
    public void upAndBackRestartTheMainScreenOnItsTabFromAPinnedShortcutElseGoBack() {
        Intent shortcut = pin(1);
        prefs().edit().putBoolean("dark_mode", true).commit();
        // Dark mode is still applied on a start made straight from the shortcut.
        MtechActivity m = start(MtechActivity.class, shortcut).get();
        assertEquals(MODE_NIGHT_YES, getDefaultNightMode());
        shadowOf(m).clickMenuItem(android.R.id.home);
        Intent main = shadowOf(m).getNextStartedActivity();
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Up from a pinned shortcut starts MainActivity as a new, cleared task with
        // pinShortcut=false, and stores the screen's tab, 1, under "frag".
        assertEquals("MainActivity{pinShortcut=false}" + flags, describe(main) + main.getFlags());
        assertEquals(1, prefs().getInt("frag", -1));
        m = start(MtechActivity.class, pin(0)).get();
        // Back from a Syllabus shortcut does the same and stores tab 0.
        m.onBackPressed();
        assertEquals("MainActivity{pinShortcut=false}", started(m));
        assertEquals(0, prefs().getInt("frag", -1));
        m = mtech(1).get();
        // When the screen was opened from the main screen, up and back just finish it and start
        // nothing.
        shadowOf(m).clickMenuItem(android.R.id.home);
        assertTrue(m.isFinishing());
        m = mtech(0).get();
        m.onBackPressed();
        assertTrue(m.isFinishing());
        assertNull(shadowOf(m).getNextStartedActivity());
    }
}
