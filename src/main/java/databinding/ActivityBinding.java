/*
 * Holds the views of the PDF viewer layout as final fields, and the constructor sets each one once
 * from an argument. It does no lookup of its own, so each field is exactly the view the caller
 * passed. The layout has two PDFView panes, a toolbar, a progress bar and many MaterialButtons.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Binding of layout activity_pdf_viewer: holds its views; ActivityPdfViewerBinding is the mapper's name. */
public class ActivityBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final MaterialButton openButton;
    /**
     * anspdfView is a second pane, distinct from pdfView; both are PDFView, so only the argument
     * position tells them apart.
     */
    public final PDFView anspdfView;
    public final ConstraintLayout autoScrollLayout;
    public final TextView speedText;
    public final ConstraintLayout controlsLayout;
    public final MaterialButton showButton;
    public final MaterialButton hideButton;
    public final MaterialButton backwardButton;
    public final MaterialToolbar toolbar;
    public final ImageButton autoScrollButton;
    public final FrameLayout container;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final MaterialButton downloadButton;
    public final MaterialButton forwardButton;
    public final MaterialButton splitButton;
    public final MaterialButton closeButton;
    public final MaterialButton reverseButton;

    /**
     * Nine parameters share the type MaterialButton, and two each share PDFView and
     * ConstraintLayout, so swapping two of them still compiles but binds the wrong view. Callers
     * must keep this exact order, which is not the slot order of
     * ActivityPdfViewerBinding.viewsWithIds.
     */
    public ActivityBinding(View root, RelativeLayout rootLayout, MaterialButton openButton, PDFView anspdfView,
            ConstraintLayout autoScrollLayout, TextView speedText, ConstraintLayout controlsLayout,
            MaterialButton showButton, MaterialButton hideButton, MaterialButton backwardButton, MaterialToolbar toolbar,
            ImageButton autoScrollButton, FrameLayout container, PDFView pdfView, ProgressBar progressBar,
            MaterialButton downloadButton, MaterialButton forwardButton, MaterialButton splitButton,
            MaterialButton closeButton, MaterialButton reverseButton) {
        super(root);
        this.rootLayout = rootLayout;
        this.openButton = openButton;
        this.anspdfView = anspdfView;
        this.autoScrollLayout = autoScrollLayout;
        this.speedText = speedText;
        this.controlsLayout = controlsLayout;
        this.showButton = showButton;
        this.hideButton = hideButton;
        this.backwardButton = backwardButton;
        this.toolbar = toolbar;
        this.autoScrollButton = autoScrollButton;
        this.container = container;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.downloadButton = downloadButton;
        this.forwardButton = forwardButton;
        this.splitButton = splitButton;
        this.closeButton = closeButton;
        this.reverseButton = reverseButton;
    }
}
