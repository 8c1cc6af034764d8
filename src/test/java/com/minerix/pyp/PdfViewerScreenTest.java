/*
 * Tests PdfViewerActivity's screen. They check that a screenshot is shared through the
 * FileProvider or its error is shown, that the controls hide and show, and that up or back leaves
 * fullscreen before finishing. They also check the bottom bar on two narrow screen sizes: each
 * control must be shown, fit in the window, not overlap those checked before it, and take a touch
 * dispatched at its centre through the root view. The viewer comes from PdfViewerOpenTest's
 * helpers, and timing comes from PdfViewerToolsTest.idle and PdfViewerDownloadTest.await.
 */
package com.minerix.pyp;

import static com.minerix.pyp.PdfViewerOpenTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerScreenTest {
    @Test
    public void aScreenshotIsSharedThroughTheFileProviderOrItsErrorShown() throws Exception {
        PdfViewerActivity viewer = viewer(open(0, 0));
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_share_screenshot);
        // screenshotJob becomes null once the capture work is done.
        PdfViewerDownloadTest.await(() -> viewer.screenshotJob == null);
        Intent chooser = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PNG is written as Screenshot.png in the cache dir, shared as a content URI with read
        // permission granted.
        assertEquals("content://com.minerix.pyp.fileprovider/cache/Screenshot.png", uri.toString());
        File png = new File(viewer.getCacheDir(), "Screenshot.png");
        assertTrue(png.length() > 0);

        png.delete();
        // A directory in Screenshot.png's place makes the write fail. The result must be an
        // "Error: " toast and no chooser.
        assertTrue(new File(png, "in the way").mkdirs());
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_share_screenshot);
        PdfViewerDownloadTest.await(() -> viewer.screenshotJob == null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertNull(Shadows.shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void controlsHideAndShowAndUpOrBackLeavesFullscreenBeforeFinishing() throws Exception {
        PdfViewerActivity viewer = viewer(open(0, 0));
        View controls = viewer.binding.controlsLayout;
        viewer.binding.hideButton.performClick();
        assertTrue(viewer.controlsHidden);
        // 600 ms lets the hide animation end before visibility is checked.
        PdfViewerToolsTest.idle(600);
        assertEquals(View.GONE, controls.getVisibility());
        viewer.binding.showButton.performClick();
        PdfViewerToolsTest.idle(600);
        assertFalse(viewer.controlsHidden);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(1f, controls.getAlpha(), 0f);

        viewer.binding.hideButton.performClick();
        PdfViewerToolsTest.idle(600);
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_fullscreen);
        assertTrue(viewer.isFullscreen);
        assertEquals(View.GONE, viewer.binding.toolbar.getVisibility());
        // In fullscreen, up only leaves fullscreen: the toolbar returns, the controls stay hidden
        // and the activity keeps running. Back then finishes it.
        Shadows.shadowOf(viewer).clickMenuItem(android.R.id.home);
        assertFalse(viewer.isFinishing());
        assertFalse(viewer.isFullscreen);
        assertEquals(View.VISIBLE, viewer.binding.toolbar.getVisibility());
        assertEquals(View.GONE, controls.getVisibility());
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    /** Touches the centre of the view through the window; gives whether the view took the touch. */
    static boolean tap(View view, boolean release) {
        Rect r = onScreen(view);
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        // After the down event, 200 ms of idle lets the pressed state appear. Pressed state is
        // read before the second event, which is UP when release is true and otherwise CANCEL, so
        // no click runs.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        PdfViewerToolsTest.idle(200);
        boolean pressed = view.isPressed();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, release ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, r.exactCenterX(), r.exactCenterY(), 0));
        PdfViewerToolsTest.idle(0);
        return pressed;
    }

    static Rect onScreen(View view) {
        int[] at = new int[2];
        // The position is taken in window coordinates, so rects from different views can be
        // compared with each other.
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void onNarrowScreensEachBarControlIsWholeWordedAndTakesATapOnItsCentre() throws Exception {
        // A four-page copy of the paper is placed on the device before the viewer opens.
        downloaded("mba2024.pdf", 4);
        Intent intent = open(1, 0, 0);
        for (String screen : new String[]{"w320dp-h560dp", "w360dp-h640dp"}) {
            // Changing the qualifiers changes the configuration the next viewer is built with: 320
            // by 560 dp, then 360 by 640 dp.
            RuntimeEnvironment.setQualifiers(screen);
            PdfViewerActivity viewer = viewer(intent);
            databinding.ActivityBinding b = viewer.binding;
            // Auto scroll is turned on so that its controls, label and speed text are shown too.
            Shadows.shadowOf(viewer).clickMenuItem(R.id.action_auto_scroll);
            PdfViewerToolsTest.idle(100);
            View[] views = {b.downloadButton, b.openButton, b.splitButton, b.hideButton, b.backwardButton, b.reverseButton,
                    b.forwardButton, b.closeButton, b.autoScrollButton, viewer.findViewById(R.id.autoScrollLabel), b.speedText};
            Rect window = onScreen(b.rootLayout);
            for (int i = 0; i < views.length; i++) {
                Rect r = onScreen(views[i]);
                // Each view must be shown, non-empty and inside the root layout. The inner loop
                // checks it against every view listed before it, so no two views overlap.
                assertTrue(screen + " " + i, views[i].isShown() && window.contains(r) && !r.isEmpty());
                for (int j = 0; j < i; j++) assertFalse(screen + " " + i + "/" + j, Rect.intersects(r, onScreen(views[j])));
                if (views[i] instanceof TextView) assertTrue(((TextView) views[i]).length() > 0);
                // Only the first nine views, the buttons, must take a tap. The label and the speed
                // text are checked for place and text alone.
                if (i < 9) assertTrue(screen + " " + i, tap(views[i], false));
            }
            assertTrue(tap(b.hideButton, true));
            assertTrue(viewer.controlsHidden);
            PdfViewerToolsTest.idle(600);
            // Once the bar is hidden, the show button must not sit under the auto-scroll layout.
            assertFalse(Rect.intersects(onScreen(b.showButton), onScreen(b.autoScrollLayout)));
            assertTrue(tap(b.showButton, true));
            assertFalse(viewer.controlsHidden);
        }
    }
}
