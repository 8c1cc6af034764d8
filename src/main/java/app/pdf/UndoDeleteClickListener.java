package app.pdf;

import android.view.View;

import com.minerix.pyp.CutoffActivity;
import com.minerix.pyp.LanActivity;
import com.minerix.pyp.MainActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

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
        switch (kind) {
            case 4: {
                CutoffActivity activity = (CutoffActivity) host;
                W1.s_2.j(androidx.lifecycle.I_2.b(activity), null, (scope, continuation) -> CutoffRestoreTaskKt.cutoffRestoreTask((CoroutineScope) scope, activity, (Continuation) continuation), 3);
                return;
            }
            case 5: {
                LanActivity activity = (LanActivity) host;
                W1.s_2.j(androidx.lifecycle.I_2.b(activity), null, (scope, continuation) -> LanRestoreTaskKt.lanRestoreTask((CoroutineScope) scope, activity, (Continuation) continuation), 3);
                return;
            }
            default: {
                MainActivity activity = (MainActivity) host;
                W1.s_2.j(androidx.lifecycle.I_2.b(activity), null, (scope, continuation) -> MainRestoreTaskKt.mainRestoreTask((CoroutineScope) scope, activity, (Continuation) continuation), 3);
            }
        }
    }
}
