/*
 * Robolectric tests of SplitPdfActivity, started with the intent the viewer's split button sends
 * for an MBA 2024 paper that is already in the files dir. They check that both PDFs load and how
 * the middle handle works. Dragging the handle moves the split between the two views' layout
 * weights, which always sum to 1 and stay between 0.1 and 0.9. Before the screen has been
 * measured, touches are ignored, and a tap shorter than the touch slop counts as a click rather
 * than a drag.
 */
package com.minerix.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplitPdfActivityTest {
    /** An MBA 2024 paper already downloaded, opened in the viewer as the year screen opens it; then Split. */
    private ActivityController<SplitPdfActivity> splitFromViewer() throws Exception {
        // This activity is built but never set up; it is used only to reach the assets and the
        // files dir.
        PdfViewerActivity probe = Robolectric.buildActivity(PdfViewerActivity.class).get();
        // Copying the bundled asset in as mba2024.pdf makes the viewer find the year's file
        // already present.
        try (InputStream in = probe.getAssets().open("mba.pdf"); FileOutputStream out = new FileOutputStream(new File(probe.getFilesDir(), "mba2024.pdf"))) {
            in.transferTo(out);
        }
        Intent open = new Intent(probe, PdfViewerActivity.class).putExtra("desc", "MBA 2024").putExtra("prefix", "mba")
                .putExtra("diff", "prev").putExtra("year", "2024").putExtra("fileName", "mba2024.pdf").putExtra("name", "http://127.0.0.1:1/");
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        viewer.binding.splitButton.performClick();
        assertTrue(viewer.splitStarted);
        Intent split = shadowOf(viewer).getNextStartedActivity();
        // The split intent names the paper's file as pdf1 and the answers file as pdf2.
        assertEquals("mba2024.pdf", split.getStringExtra("pdf1"));
        assertEquals("ans_mba.pdf", split.getStringExtra("pdf2"));
        return Robolectric.buildActivity(SplitPdfActivity.class, split);
    }

    /**
     * Builds a one-pointer event at x 10 with the given y, with its down time and event time both
     * set to now, and hands it straight to the handle.
     */
    private static void touch(View handle, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10f, y, 0);
        handle.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void showsPaperAboveAnswersAndTheDividerDrags() throws Exception {
        SplitPdfActivity activity = splitFromViewer().setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.binding.firstPdfView.getPageCount());
        assertEquals(3, activity.binding.secondPdfView.getPageCount());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.measured.value);

        LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) activity.binding.firstPdfView.getLayoutParams();
        LinearLayout.LayoutParams bottom = (LinearLayout.LayoutParams) activity.binding.secondPdfView.getLayoutParams();
        View handle = activity.binding.middleView;
        float start = activity.height.value / 2f;
        touch(handle, MotionEvent.ACTION_DOWN, start);
        touch(handle, MotionEvent.ACTION_MOVE, start + activity.height.value / 4f);
        // Dragging down by a quarter of the height from the middle gives the top view more than
        // half of the space.
        assertTrue(top.weight > 0.6f && top.weight < 0.9f);
        assertEquals(1f, top.weight + bottom.weight, 1e-4f);
        // Dragging far past either end clamps the top weight to 0.9 going down and 0.1 going up.
        touch(handle, MotionEvent.ACTION_MOVE, activity.height.value * 5f);
        assertEquals(0.9f, top.weight, 1e-4f);
        touch(handle, MotionEvent.ACTION_MOVE, -activity.height.value);
        assertEquals(0.1f, top.weight, 1e-4f);
        assertEquals(0.9f, bottom.weight, 1e-4f);
        touch(handle, MotionEvent.ACTION_UP, -activity.height.value);
        // After the finger lifts, the weights stay where the drag left them.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0.1f, top.weight, 1e-4f);
        assertEquals(1f, top.weight + bottom.weight, 1e-4f);
    }

    @Test
    public void aTapWithinTheSlopClicksAndMovesBeforeMeasuringAreIgnored() throws Exception {
        ActivityController<SplitPdfActivity> controller = splitFromViewer().create();
        SplitPdfActivity activity = controller.get();
        View handle = activity.binding.middleView;
        LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) activity.binding.firstPdfView.getLayoutParams();
        touch(handle, MotionEvent.ACTION_DOWN, 100f);
        // The activity is only created and not yet laid out, so with no height to work with, a 300
        // px move changes nothing and no drag begins.
        touch(handle, MotionEvent.ACTION_MOVE, 400f);
        assertEquals(0.5f, top.weight, 1e-4f);
        assertFalse(activity.dragging.value);

        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        int[] clicks = {0};
        handle.setOnClickListener(v -> clicks[0]++);
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        touch(handle, MotionEvent.ACTION_DOWN, 200f);
        // Lifting within half the touch slop of the down point counts as a click and leaves the
        // weights unchanged.
        touch(handle, MotionEvent.ACTION_UP, 200f + slop / 2f);
        assertEquals(1, clicks[0]);
        assertEquals(0.5f, top.weight, 1e-4f);
    }
}
