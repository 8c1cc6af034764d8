package app.pdf;

import android.content.DialogInterface;

/**
 * Every dismissal, however it is triggered, hands the stored scope to W1.s_2.c.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final W1.a0_2 scope;

    public DialogDismissListener(W1.a0_2 coroutineJob) {
        this.scope = coroutineJob;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        W1.s_2.c(scope);
    }
}
