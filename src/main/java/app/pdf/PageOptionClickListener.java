/*
 * Dialog option handler that changes one scrolling setting on the active PDF view and confirms it
 * with a short toast. Mode 0 and 1 turn page snapping on and off, mode 2 turns fling on, and any
 * other mode turns it off. The which argument is ignored, so each instance serves one option.
 */
package app.pdf;

import android.content.DialogInterface;
import android.widget.Toast;

import com.minerix.pyp.PdfViewerActivity;

public final class PageOptionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PdfViewerActivity activity;

    public PageOptionClickListener(PdfViewerActivity pdfViewerActivity, int mode) {
        this.mode = mode;
        activity = pdfViewerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PdfViewerActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // activePdfView() is looked up on each click rather than stored, so the setting
                // lands on whichever document is in front at that moment.
                activity.activePdfView().setPageSnap(true);
                Toast.makeText(activity, "Page Alignment Enabled", 0).show();
                return;
            }
            case 1: {
                activity.activePdfView().setPageSnap(false);
                Toast.makeText(activity, "Page Alignment Disabled", 0).show();
                return;
            }
            case 2: {
                activity.activePdfView().setPageFling(true);
                Toast.makeText(activity, "Fast Page Swipe Enabled", 0).show();
                return;
            }
            default: {
                activity.activePdfView().setPageFling(false);
                Toast.makeText(activity, "Fast Page Swipe Disabled", 0).show();
                return;
            }
        }
    }
}
