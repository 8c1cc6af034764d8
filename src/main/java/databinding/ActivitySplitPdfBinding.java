/*
 * Holds the split screen's root LinearLayout, its two PDF panes and the middle view that
 * SplitPdfActivity uses as the drag handle, each set from a constructor argument.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.minerix.pyp.R;

/** Binding of layout activity_split_pdf: two PDF panes split by a draggable bar. */
public class ActivitySplitPdfBinding extends ViewDataBinding {
    /** R.id -> slot of ViewDataBinding.j0; slot 0 is the tagged root (rootLayout). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // progressBar has slot 1 but no field here, so SplitPdfActivity looks it up with
        // findViewById.
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.firstPdfView, 2);
        viewsWithIds.put(R.id.middleView, 3);
        viewsWithIds.put(R.id.secondPdfView, 4);
    }

    /**
     * A plain View, not a layout; SplitPdfActivity attaches its touch listener to it.
     */
    public final View middleView;
    public final LinearLayout rootLayout;
    public final PDFView firstPdfView;
    public final PDFView secondPdfView;
    public long dirtyFlags;

    public ActivitySplitPdfBinding(View root, View middleView, LinearLayout rootLayout, PDFView firstPdfView,
            PDFView secondPdfView) {
        super(root);
        this.middleView = middleView;
        this.rootLayout = rootLayout;
        this.firstPdfView = firstPdfView;
        this.secondPdfView = secondPdfView;
    }
}
