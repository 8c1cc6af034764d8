package app.pdf;

import android.content.DialogInterface;

import kotlinx.coroutines.Job;

/**
 * Every dismissal, however it is triggered, cancels the stored job.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Job job;

    public DialogDismissListener(Job coroutineJob) {
        this.job = coroutineJob;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        job.cancel(null);
    }
}
