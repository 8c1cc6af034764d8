/*
 * Coroutine body that runs after a download finishes. It clears the activity's downloading flag,
 * hides the progress bar, shows a short "Download Completed" toast and calls reloadPdf(). create()
 * builds a fresh copy bound to a new completion, and invoke() runs that copy at once and returns
 * Unit, so each launch gets its own instance.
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

public final class DownloadCompletedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewerActivity activity;
    public final ProgressBar progressBar;

    public DownloadCompletedAction(Continuation continuation, ProgressBar progressBar, PdfViewerActivity pdfViewerActivity) {
        super(2, continuation);
        this.activity = pdfViewerActivity;
        this.progressBar = progressBar;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PdfViewerActivity activity = this.activity;
        return new DownloadCompletedAction(completion, progressBar, activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DownloadCompletedAction action = (DownloadCompletedAction) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here, before any activity or view state is
        // touched.
        ResultKt.throwOnFailure(result);
        PdfViewerActivity activity = this.activity;
        // The flag is already false by the time reloadPdf() runs.
        activity.downloading = false;
        // 8 is View.GONE, so the bar takes no layout space afterwards.
        progressBar.setVisibility(8);
        Toast.makeText(activity, "Download Completed", 0).show();
        activity.reloadPdf();
        return Unit.INSTANCE;
    }
}
