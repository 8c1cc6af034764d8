/*
 * Robolectric tests that drive PdfViewerActivity's tools through its menu items and buttons, then
 * check the toasts it shows, the state of its PDF views and what it stores in shared preferences.
 * Documents are opened through viewer and open from PdfViewerOpenTest, and a test that needs a
 * downloaded file first writes it with downloaded. Input dialogs go through enter and check: each
 * opens a menu item's dialog, types into its first text field, presses OK and reads the newest
 * toast. Delays and repeats in the viewer only run when a test advances the main looper with idle.
 */
package com.minerix.pyp;

import static com.minerix.pyp.PdfViewerOpenTest.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerToolsTest {
    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due, which is how
     * the tests step through the viewer's timed work.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Depth-first search from view for the first EditText, checking a view before its children;
     * returns null when the subtree holds none.
     */
    static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the menu item's dialog, types text and presses OK; returns the toast. */
    static String enter(PdfViewerActivity viewer, int item, String text) {
        // Clearing the toasts first means the text read at the end comes from this OK press and
        // not from an earlier step.
        ShadowToast.reset();
        Shadows.shadowOf(viewer).clickMenuItem(item);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        field(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that is already due, so a toast posted by the OK handler is shown before
        // it is read.
        idle(0);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * inputAndToast holds pairs: typed text, then the toast it must produce. For example, "0" and
     * "Duration must be greater than 0" form one pair, and the typed text doubles as the assertion
     * message.
     */
    static void check(PdfViewerActivity viewer, int item, String... inputAndToast) {
        for (int i = 0; i < inputAndToast.length; i += 2) {
            assertEquals(inputAndToast[i], inputAndToast[i + 1], enter(viewer, item, inputAndToast[i]));
        }
    }

    @Test
    public void autoScrollMovesTheDocumentBySpeedUntilStopped() throws Exception {
        PdfViewerActivity viewer = viewer(open(0, 0));
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_auto_scroll);
        assertEquals(View.VISIBLE, viewer.binding.autoScrollLayout.getVisibility());
        // At speed 1 the backward button leaves the speed at 1, which is its floor.
        viewer.binding.backwardButton.performClick();
        assertEquals(1f, viewer.speed, 0f);
        viewer.binding.forwardButton.performClick();
        assertEquals("Down 2.0x", viewer.binding.speedText.getText().toString());
        viewer.binding.autoScrollButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, viewer.getRequestedOrientation());
        float start = viewer.pdfView.getCurrentYOffset();
        idle(400);
        // At 2x the offset drops by about 100 in 400 ms, within a tolerance of 4.
        assertEquals(start - 100, viewer.pdfView.getCurrentYOffset(), 4);
        viewer.binding.reverseButton.performClick();
        assertEquals("Up 2.0x", viewer.binding.speedText.getText().toString());
        idle(400);
        assertEquals(start, viewer.pdfView.getCurrentYOffset(), 4);
        viewer.binding.autoScrollButton.performClick();
        // The 100 ms idle lets a step that was already scheduled run, so the offset read next is
        // final.
        idle(100);
        float stopped = viewer.pdfView.getCurrentYOffset();
        idle(400);
        assertEquals(stopped, viewer.pdfView.getCurrentYOffset(), 0f);
        assertFalse(viewer.isAutoScrolling);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, viewer.getRequestedOrientation());

        // The button stays pressed while the hold repeat runs. Reverse left the speed at -2 ("Up
        // 2.0x"), so the sign carries the direction, and forward grows its size to -6 within 350
        // ms.
        viewer.binding.forwardButton.setPressed(true);
        viewer.binding.forwardButton.performLongClick();
        idle(350);
        assertEquals(-6f, viewer.speed, 0f);
        viewer.binding.forwardButton.setPressed(false);
        idle(100);
        assertNull(viewer.longPressMode);
        viewer.binding.backwardButton.setPressed(true);
        viewer.binding.backwardButton.performLongClick();
        // Held for a full second, backward stops at -1, the same floor of size 1 seen above, now
        // with the Up sign.
        idle(1000);
        viewer.binding.backwardButton.setPressed(false);
        idle(100);
        assertEquals(-1f, viewer.speed, 0f);

        viewer.binding.autoScrollButton.performClick();
        viewer.binding.closeButton.performClick();
        assertEquals("Auto Scroll Layout Closed", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isAutoScrolling);
        assertEquals(View.GONE, viewer.binding.autoScrollLayout.getVisibility());
    }

    @Test
    public void slideshowTurnsPagesUntilTheLastOrUntilStopped() throws Exception {
        PdfViewerActivity viewer = viewer(open(0, 0));
        check(viewer, R.id.action_slideshow, "0", "Duration must be greater than 0", "-3", "Duration must be greater than 0",
                "1.5", "Please enter a valid number", "x", "Please enter a valid number");
        // A valid duration is saved in whole seconds under slideInterval and turns one page every
        // 2000 ms.
        assertEquals("Slideshow Started", enter(viewer, R.id.action_slideshow, "2"));
        assertEquals(2, viewer.sharedPreferences2.getInt("slideInterval", 0));
        idle(2000);
        assertEquals(1, viewer.pdfView.getCurrentPage());
        idle(2000);
        assertEquals(2, viewer.pdfView.getCurrentPage());
        // The document has three pages, so page index 2 is the last: the slideshow shows this
        // toast and stops by itself.
        assertEquals("Reached Last Page", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isAutoPageTurning);

        viewer.pdfView.jumpTo(0, false);
        enter(viewer, R.id.action_slideshow, "1");
        idle(1000);
        // Choosing the menu item again while a slideshow runs stops it, and the page stays at 1
        // after three more seconds.
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_slideshow);
        assertEquals("Slideshow Stopped", ShadowToast.getTextOfLatestToast());
        idle(3000);
        assertEquals(1, viewer.pdfView.getCurrentPage());
    }

    @Test
    public void goToPageAndZoomCheckWhatIsTyped() throws Exception {
        PdfViewerActivity viewer = viewer(open(0, 0));
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_go_to_page);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The keyboard for the page field only appears after a delay, which is why the test idles
        // before checking it.
        idle(300);
        InputMethodManager keyboard = (InputMethodManager) viewer.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(Shadows.shadowOf(keyboard).isSoftInputVisible());
        dialog.dismiss();
        keyboard.hideSoftInputFromWindow(null, 0);
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_zoom);
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the zoom dialog before its delay runs out cancels keyboardJob, so no keyboard
        // shows.
        idle(300);
        assertTrue(viewer.keyboardJob.isCancelled());
        assertFalse(Shadows.shadowOf(keyboard).isSoftInputVisible());

        // Pages are typed from 1 but counted from 0 by the view, so typing "3" leaves
        // getCurrentPage at 2.
        check(viewer, R.id.action_go_to_page, "", "Page Number field cannot be empty", "4", "Page Number must be between 1 and 3",
                "0", "Page Number must be between 1 and 3", "x", "Please enter a valid number", "1", "You are already viewing Page 1!",
                "3", "Navigated to Page 3");
        assertEquals(2, viewer.pdfView.getCurrentPage());
        // Zoom is typed as a whole percent from 50 to 1000, and 250 becomes a zoom factor of 2.5.
        check(viewer, R.id.action_zoom, "", "Zoom Level field cannot be empty", "100", "Zoom Level is already at 100%!",
                "49", "Zoom Level must be between 50 and 1000%", "1001", "Zoom Level must be between 50 and 1000%",
                "1.5", "Please enter a valid integer", "250", "Zoomed to 250%");
        assertEquals(2.5f, viewer.pdfView.getZoom(), 0f);
        assertEquals("Zoom Level is already at 250%!", enter(viewer, R.id.action_zoom, "250"));
    }

    @Test
    public void pageOptionsApplyToTheShownDocument() throws Exception {
        downloaded("mba2024.pdf", 4);
        PdfViewerActivity viewer = viewer(open(1, 0, 0));
        int[] items = {R.id.action_page_snap_on, R.id.action_fast_swipe_on, R.id.action_page_snap_off, R.id.action_fast_swipe_off};
        String[] toasts = {"Page Alignment Enabled", "Fast Page Swipe Enabled", "Page Alignment Disabled", "Fast Page Swipe Disabled"};
        for (int i = 0; i < 4; i++) {
            Shadows.shadowOf(viewer).clickMenuItem(items[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Even steps check pageSnap and odd steps pageFling; the first two items turn them on
            // and the last two turn them off.
            assertEquals(i < 2, i % 2 == 0 ? viewer.pdfView.pageSnap : viewer.pdfView.pageFling);
        }
        // While the answers are shown, page options change only anspdfView.
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_answers);
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_page_snap_on);
        assertTrue(viewer.anspdfView.pageSnap);
        assertFalse(viewer.pdfView.pageSnap);
    }
}
