/*
 * Long-click handler whose mode picks one of two outcomes. Mode 0 sets the activity's
 * longPressMode to TRUE and launches LongPressStartTask; any other mode sets it to FALSE and
 * launches LongPressEndTask. Both tasks run in the activity's lifecycle scope, so they are
 * cancelled when the activity is destroyed.
 */
package app.pdf;

import android.view.View;

import com.minerix.pyp.PdfViewerActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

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
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LongPressStartTask(activity, null));
                // Returning true consumes the long press, so no ordinary click is delivered for
                // it.
                return true;
            }
            default: {
                activity.longPressMode = Boolean.FALSE;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LongPressEndTask(activity, null));
                return true;
            }
        }
    }
}
