package app.pdf;

import com.minerix.pyp.PdfViewerActivity;

/**
 * Holds the activity plus an index; PdfLoadTask uses distinct indices for each load path.
 */
public final class ActivityCallback {
    public final int index;
    public final PdfViewerActivity activity;

    public ActivityCallback(PdfViewerActivity pdfViewerActivity, int index) {
        this.index = index;
        activity = pdfViewerActivity;
    }
}
