/*
 * Launches a restore coroutine in the host activity's lifecycle scope when the undo action is
 * clicked. The kind picks the task and the host's type. Because it is the activity's lifecycle
 * scope, an unfinished restore is cancelled when that activity is destroyed.
 */
package app.pdf;

import android.view.View;

import com.minerix.pyp.CutoffActivity;
import com.minerix.pyp.LanActivity;
import com.minerix.pyp.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * UNDO action of the "Deleted Successfully" snackbar: the files stay (IndexedPayload deletes only
 * when the snackbar goes without its action), and the restore task confirms it. Kind 4 is
 * CutoffActivity, 5 LanActivity, 6 MainActivity.
 */
public final class UndoDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public UndoDeleteClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 4 or 5 falls to the MainActivity branch, so for those kinds host
        // must be a MainActivity or the cast throws ClassCastException.
        switch (kind) {
            case 4: {
                CutoffActivity activity = (CutoffActivity) host;
                // The empty context and default start mean the task starts at once on the
                // lifecycle scope's own dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CutoffRestoreTaskKt.cutoffRestoreTask(scope, activity, continuation));
                return;
            }
            case 5: {
                LanActivity activity = (LanActivity) host;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LanRestoreTaskKt.lanRestoreTask(scope, activity, continuation));
                return;
            }
            default: {
                MainActivity activity = (MainActivity) host;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainRestoreTaskKt.mainRestoreTask(scope, activity, continuation));
            }
        }
    }
}
