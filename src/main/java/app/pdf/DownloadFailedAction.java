/*
 * Coroutine body for a failed download: it hides the progress bar and shows a short toast asking
 * the user to check the Internet connection. It has the same create()/invoke() shape as the other
 * download actions and differs only in its message. It leaves the activity's downloading flag
 * alone.
 */
package app.pdf;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.minerix.pyp.PdfViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DownloadFailedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressBar progressBar;
    public final PdfViewerActivity activity;

    public DownloadFailedAction(Continuation continuation, ProgressBar progressBar, PdfViewerActivity pdfViewerActivity) {
        super(2, continuation);
        this.progressBar = progressBar;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadFailedAction(completion, progressBar, activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DownloadFailedAction action = (DownloadFailedAction) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown before the bar is hidden.
        ResultKt.throwOnFailure(result);
        // 8 is View.GONE, and toast duration 0 is Toast.LENGTH_SHORT.
        progressBar.setVisibility(8);
        Toast.makeText(activity, "Failed to download, Please check your Internet connection", 0).show();
        return Unit.INSTANCE;
    }
}
