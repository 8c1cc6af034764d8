package app.pdf;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.minerix.pyp.PdfViewerActivity;

import kotlin.ResultKt;

/**
 * Final step of a successful download: it clears the downloading flag, removes the bar from the
 * layout (GONE), shows a toast, then reloads.
 */
public final class DownloadCompletedAction extends H1.e_2 implements N1.p_2 {
    public final PdfViewerActivity activity;
    public final ProgressBar progressBar;

    public DownloadCompletedAction(F1.d_2 continuation, ProgressBar progressBar, PdfViewerActivity pdfViewerActivity) {
        super(continuation);
        this.activity = pdfViewerActivity;
        this.progressBar = progressBar;
    }

    @Override
    public final F1.d_2 a(F1.d_2 completion, Object value) {
        PdfViewerActivity activity = this.activity;
        return new DownloadCompletedAction(completion, progressBar, activity);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        DownloadCompletedAction action = (DownloadCompletedAction) a((F1.d_2) completion, scope);
        D1.f_2 unit = D1.f_2.c;
        action.f(unit);
        return unit;
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        PdfViewerActivity activity = this.activity;
        // Cleared before reloadPdf so the flag is already false when the reload runs.
        activity.downloading = false;
        progressBar.setVisibility(8);
        Toast.makeText(activity, "Download Completed", 0).show();
        activity.reloadPdf();
        return D1.f_2.c;
    }
}
