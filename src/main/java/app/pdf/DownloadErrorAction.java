/*
 * Coroutine body for the error path of a download: it hides the progress bar and shows a short
 * "try later" toast. create() copies the action for a new completion, and invoke() runs the copy's
 * invokeSuspend() with Unit. Unlike DownloadCompletedAction, it neither changes
 * activity.downloading nor reloads the document.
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

public final class DownloadErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressBar progressBar;
    public final PdfViewerActivity activity;

    public DownloadErrorAction(Continuation continuation, ProgressBar progressBar, PdfViewerActivity pdfViewerActivity) {
        super(2, continuation);
        this.progressBar = progressBar;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadErrorAction(completion, progressBar, activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DownloadErrorAction action = (DownloadErrorAction) create(scope, (Continuation) completion);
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
        Toast.makeText(activity, "Error Occurred. Please try later", 0).show();
        return Unit.INSTANCE;
    }
}
