package com.minerix.pyp;

import static com.minerix.pyp.PdfViewerOpenTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerScreenTest {
    @Test
    public void aScreenshotIsSharedThroughTheFileProviderOrItsErrorShown() throws Exception {
        PdfViewerActivity viewer = viewer(open(0, 0));
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_share_screenshot);
        PdfViewerDownloadTest.await(() -> viewer.screenshotJob == null);
        Intent chooser = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.minerix.pyp.fileprovider/cache/Screenshot.png", uri.toString());
        File png = new File(viewer.getCacheDir(), "Screenshot.png");
        assertTrue(png.length() > 0);

        png.delete();
        assertTrue(new File(png, "in the way").mkdirs());
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_share_screenshot);
        PdfViewerDownloadTest.await(() -> viewer.screenshotJob == null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertNull(Shadows.shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void controlsHideAndShowAndBackLeavesFullscreenBeforeFinishing() throws Exception {
        PdfViewerActivity viewer = viewer(open(0, 0));
        View controls = viewer.binding.controlsLayout;
        viewer.binding.hideButton.performClick();
        assertTrue(viewer.controlsHidden);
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
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(viewer.isFinishing());
        assertFalse(viewer.isFullscreen);
        assertEquals(View.VISIBLE, viewer.binding.toolbar.getVisibility());
        assertEquals(View.GONE, controls.getVisibility());
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(viewer.isFinishing());
    }
}
