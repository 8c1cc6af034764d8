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

    /** Saves the page under the key its load path read the start page from. */
    @Override
    public void onPageChanged(int page, int pageCount) {
        String key;
        switch (index) {
            case 0:
                key = activity.ansPdf;
                break;
            case 1:
                key = activity.pdfAsset;
                break;
            case 2: case 3: case 4: case 5:
                key = activity.prefix + activity.paperKey;
                break;
            default:
                key = activity.usePrefixKey ? activity.prefix + activity.paperKey : activity.pdfAsset;
                break;
        }
        activity.sharedPreferences.edit().putInt(key, page).apply();
    }

    /** Nothing follows a finished load: the download actions already hide the progress bar. */
    @Override
    public void loadComplete(int nbPages) {
    }
}
