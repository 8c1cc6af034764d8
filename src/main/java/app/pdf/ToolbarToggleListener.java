/*
 * Click handler that hides or shows a ConstraintLayout of controls and records the choice in
 * controlsHidden. Mode 0 fades the layout out over 500 ms and then runs a ViewRunnable on it; any
 * other mode makes it visible and fades it back in.
 */
package app.pdf;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.minerix.pyp.PdfViewerActivity;

import ui.ViewRunnable;

public final class ToolbarToggleListener implements View.OnClickListener {
    public final int mode;
    public final PdfViewerActivity activity;
    public final ConstraintLayout layout;

    public ToolbarToggleListener(PdfViewerActivity pdfViewerActivity, ConstraintLayout constraintLayout, int mode) {
        this.mode = mode;
        activity = pdfViewerActivity;
        this.layout = constraintLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.controlsHidden = true;
                View layout = this.layout;
                layout.animate().alpha(0.0F).setDuration(500L).withEndAction(new ViewRunnable(13, layout));
                return;
            }
            default: {
                activity.controlsHidden = false;
                View layout = this.layout;
                // Visibility is set to VISIBLE (0) before fading in; the animator starts by itself
                // without start().
                layout.setVisibility(0);
                layout.animate().alpha(1.0F).setDuration(500L);
                return;
            }
        }
    }
}
