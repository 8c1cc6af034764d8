package app.pdf;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.minerix.pyp.PdfViewerActivity;

/**
 * Holds the activity plus an index; PdfLoadTask uses distinct indices for each load path.
 */
public final class ActivityCallback implements OnPageChangeListener, OnLoadCompleteListener {
    public final int index;
    public final PdfViewerActivity activity;

    public ActivityCallback(PdfViewerActivity pdfViewerActivity, int index) {
        this.index = index;
        activity = pdfViewerActivity;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // TODO
    }

    @Override
    public void loadComplete(int nbPages) {
        // TODO
    }
}
