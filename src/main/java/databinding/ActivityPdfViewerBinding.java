/*
 * Extends ActivityBinding with a static id-to-slot table and a dirtyFlags field, and otherwise
 * passes every constructor argument straight to the superclass in the same order. The static
 * initializer fills the table once, when the class loads, and every instance shares it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.minerix.pyp.R;

/** Binding of layout activity_pdf_viewer as the mapper builds it; the fields are in ActivityBinding. */
public class ActivityPdfViewerBinding extends ActivityBinding {
    /** R.id -> slot of ViewDataBinding.j0; slot 0 is the tagged root (rootLayout). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 18 with no gap or repeat. With slot 0 for the root, that makes 19
        // views, one for each ActivityBinding field: rootLayout plus the other 18.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.progressBar, 2);
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.pdfView, 4);
        viewsWithIds.put(R.id.anspdfView, 5);
        viewsWithIds.put(R.id.hideButton, 6);
        viewsWithIds.put(R.id.controlsLayout, 7);
        viewsWithIds.put(R.id.downloadButton, 8);
        viewsWithIds.put(R.id.openButton, 9);
        viewsWithIds.put(R.id.showButton, 10);
        viewsWithIds.put(R.id.splitButton, 11);
        viewsWithIds.put(R.id.autoScrollLayout, 12);
        viewsWithIds.put(R.id.speedText, 13);
        viewsWithIds.put(R.id.forwardButton, 14);
        viewsWithIds.put(R.id.backwardButton, 15);
        viewsWithIds.put(R.id.reverseButton, 16);
        viewsWithIds.put(R.id.autoScrollButton, 17);
        viewsWithIds.put(R.id.closeButton, 18);
    }

    /**
     * Public and untouched by this class's code; as a Java long field it starts at 0.
     */
    public long dirtyFlags;

    public ActivityPdfViewerBinding(View root, RelativeLayout rootLayout, MaterialButton openButton,
            PDFView anspdfView, ConstraintLayout autoScrollLayout, TextView speedText,
            ConstraintLayout controlsLayout, MaterialButton showButton, MaterialButton hideButton,
            MaterialButton backwardButton, MaterialToolbar toolbar, ImageButton autoScrollButton,
            FrameLayout container, PDFView pdfView, ProgressBar progressBar, MaterialButton downloadButton,
            MaterialButton forwardButton, MaterialButton splitButton, MaterialButton closeButton,
            MaterialButton reverseButton) {
        // The arguments go through unchanged, so this constructor's order must match
        // ActivityBinding's.
        super(root, rootLayout, openButton, anspdfView, autoScrollLayout, speedText, controlsLayout, showButton,
                hideButton, backwardButton, toolbar, autoScrollButton, container, pdfView, progressBar,
                downloadButton, forwardButton, splitButton, closeButton, reverseButton);
    }
}
