package app.pdf;

import android.view.View;

import com.minerix.pyp.PdfViewerActivity;

/**
 * Mode 0 turns long-press mode on and any other mode turns it off, each launching its matching
 * task. Returning true consumes the long press, so no click follows.
 */
public final class LongClickToggleListener implements View.OnLongClickListener {
    public final int mode;
    public final PdfViewerActivity activity;

    public LongClickToggleListener(PdfViewerActivity pdfViewerActivity, int mode) {
        this.mode = mode;
        activity = pdfViewerActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PdfViewerActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.longPressMode = Boolean.TRUE;
                W1.s_2.j(androidx.lifecycle.I_2.b(activity), null, new LongPressStartTask(activity, null), 3);
                return true;
            }
            default: {
                activity.longPressMode = Boolean.FALSE;
                W1.s_2.j(androidx.lifecycle.I_2.b(activity), null, new LongPressEndTask(activity, null), 3);
                return true;
            }
        }
    }
}
