package com.minerix.pyp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YearScreensTest {
    /** Clicks card pos of the main screen's tab and returns the intent it started. */
    static Intent card(int tab, int pos) {
        MainActivity main = MainActivityTest.launch(new Intent(Intent.ACTION_MAIN));
        main.binding.tabLayout.getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        RecyclerView list = MainActivityTest.shownList(main);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static RecyclerView list(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps row pos of the screen's list and returns the intent it started. */
    static Intent tap(Activity a, int pos) {
        list(a).findViewHolderForAdapterPosition(pos).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static String snack(Activity a) {
        TextView text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Clicks a button of the shown dialog, then shows what it did for 500 ms. */
    static void button(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle(500);
    }

    static File file(Activity a, String name) throws Exception {
        File f = new File(a.getFilesDir(), name);
        Files.write(f.toPath(), new byte[] {1});
        return f;
    }

    @Test
    public void questionPapersAndCutoffOpenTheirYearScreens() {
        assertScreen(start(LanActivity.class, card(1, 0)), "MBA Question Papers");
        assertScreen(start(CutoffActivity.class, card(2, 0)), "MD/MS/DNB Cutoff");
        MtechActivity mtech = start(MtechActivity.class, card(1, 2));
        Intent branch = tap(mtech, 0);
        assertEquals(LanActivity.class.getName(), branch.getComponent().getClassName());
        LanActivity cs = start(LanActivity.class, branch);
        assertScreen(cs, "Computer Science Question Papers");
        assertEquals("cs2024.pdf", tap(cs, 0).getStringExtra("fileName"));
    }

    static void assertScreen(AppCompatActivity a, String heading) {
        assertEquals(heading, ((TextView) a.findViewById(R.id.titleText)).getText().toString());
        assertTrue((a.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView years = list(a);
        String[] want = a.getResources().getStringArray(R.array.years);
        assertEquals(want.length, years.getAdapter().getItemCount());
        for (int i = 0; i < want.length; i++) {
            TextView title = years.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
            assertEquals(want[i], title.getText().toString());
        }
    }

    @Test
    public void aYearNotDownloadedIsDownloadedThenOpensFromTheFilesDir() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = ex.getRequestURI().getPath().getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            downloadThenOpen(start(LanActivity.class, card(1, 0).putExtra("name", url)), "mba2024.pdf");
            downloadThenOpen(start(CutoffActivity.class, card(2, 0).putExtra("name", url)), "md_2024.pdf");
        } finally {
            server.stop(0);
        }
    }

    static void downloadThenOpen(Activity screen, String name) throws Exception {
        Intent first = tap(screen, 0);
        assertTrue(first.getBooleanExtra("download", false));
        PdfViewerActivity viewer = start(PdfViewerActivity.class, first);
        File f = new File(screen.getFilesDir(), name);
        long deadline = System.currentTimeMillis() + 10000;
        while ((viewer.downloading || !f.exists()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(viewer.downloading);
        assertEquals("/" + name, new String(Files.readAllBytes(f.toPath())));
        // Answers and Split are offered for question papers only; Open and Retry for cut-offs too.
        boolean paper = screen instanceof LanActivity;
        assertEquals(paper, viewer.binding.toolbar.getMenu().findItem(R.id.action_answers).isVisible());
        assertTrue(viewer.binding.toolbar.getMenu().findItem(R.id.action_retry).isVisible());
        assertEquals(paper, viewer.binding.splitButton.isShown());
        assertTrue(viewer.binding.openButton.isShown());
        Intent again = tap(screen, 0);
        assertFalse(again.hasExtra("download"));
        assertEquals(name, again.getStringExtra("fileName"));
    }

    @Test
    public void menuSharesExitsAndDeletesBehindAConfirmWithUndo() throws Exception {
        LanActivity lan = start(LanActivity.class, card(1, 0));
        deleteFlow(lan, file(lan, "mba2023.pdf"), file(lan, "mba_2023.pdf"));
        CutoffActivity cut = start(CutoffActivity.class, card(2, 3));
        deleteFlow(cut, file(cut, "mba_2023.pdf"), file(cut, "mba2022.pdf"));
        shadowOf(lan).clickMenuItem(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(lan).getNextStartedActivity().getAction());
        shadowOf(cut).clickMenuItem(R.id.action_exit);
        assertEquals("All the Best!", ShadowToast.getTextOfLatestToast());
        assertTrue(cut.isFinishing());
    }

    static void deleteFlow(Activity a, File mine, File other) {
        assertTrue(shadowOf(a).getOptionsMenu().findItem(R.id.action_delete).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_delete);
        button(Dialog.BUTTON_NEGATIVE);
        assertEquals("Delete operation cancelled", ShadowToast.getTextOfLatestToast());
        shadowOf(a).clickMenuItem(R.id.action_delete);
        button(Dialog.BUTTON_POSITIVE);
        assertEquals("Deleted Successfully", snack(a));
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle(1000);
        assertEquals("Restored Successfully", snack(a));
        idle(5000);
        assertTrue(mine.exists());
        shadowOf(a).clickMenuItem(R.id.action_delete);
        button(Dialog.BUTTON_POSITIVE);
        assertTrue(mine.exists());
        idle(5000);
        assertNull(snack(a));
        assertFalse(mine.exists());
        assertTrue(other.exists());
    }

    @Test
    public void aYearNamedAtLaunchOpensAfter300msAndNothingToDeleteIsSaid() throws Exception {
        LanActivity lan = start(LanActivity.class, card(1, 0).putExtra("year", "2021"));
        assertNull(shadowOf(lan).getNextStartedActivity());
        idle(300);
        Intent open = shadowOf(lan).getNextStartedActivity();
        assertEquals("mba2021.pdf", open.getStringExtra("fileName"));
        assertTrue(open.getBooleanExtra("download", false));
        CutoffActivity cut = start(CutoffActivity.class, card(2, 0).putExtra("year", "2021"));
        file(cut, "md_2021.pdf");
        idle(300);
        assertFalse(shadowOf(cut).getNextStartedActivity().hasExtra("download"));
        shadowOf(lan).clickMenuItem(R.id.action_delete);
        assertEquals("No downloaded PDFs", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fromAPinnedShortcutBackAndUpRestartMainActivityOtherwiseTheyGoBack() {
        LanActivity lan = start(LanActivity.class, card(1, 0));
        shadowOf(lan).clickMenuItem(R.id.action_shortcut);
        Intent pinned = lan.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        lan.onBackPressed();
        assertTrue(lan.isFinishing());
        restartsMain(start(LanActivity.class, pinned), 1, false);
        CutoffActivity cut = start(CutoffActivity.class, card(2, 0));
        shadowOf(cut).clickMenuItem(android.R.id.home);
        assertTrue(cut.isFinishing());
        shadowOf(cut).clickMenuItem(R.id.action_shortcut);
        restartsMain(start(CutoffActivity.class, cut.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(1).getIntent()), 2, true);
    }

    static void restartsMain(Activity a, int frag, boolean up) {
        if (up) shadowOf(a).clickMenuItem(android.R.id.home);
        else a.onBackPressed();
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals(frag, a.getSharedPreferences("app_preferences", 0).getInt("frag", -1));
        assertFalse(a.isFinishing());
    }
}
