// Stand-in for the PDF viewer's animation manager (PDFView field j; com.github.barteksc:android-pdf-viewer is not served here).
package com.github.barteksc.pdfviewer;

/** Zoom and scroll animations; nothing is drawn here, so each one jumps to its end state. */
public class AnimationManager {
    public final PDFView view;

    public AnimationManager(PDFView view) {
        this.view = view;
    }

    /** startZoomAnimation: zooms from zoomFrom to zoomTo around (centerX, centerY). */
    public void d(float centerX, float centerY, float zoomFrom, float zoomTo) {
        view.p = zoomFrom;
        view.zoomCenteredTo(zoomTo, centerX, centerY);
    }
}
