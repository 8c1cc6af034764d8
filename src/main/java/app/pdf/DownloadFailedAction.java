package app.pdf;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.minerix.pyp.PdfViewerActivity;

import kotlin.ResultKt;

/**
 * Failure step: it hides the bar (GONE) and shows a connectivity hint. Unlike the completed
 * action, it leaves activity.downloading as it is and does not reload.
 */
public final class DownloadFailedAction extends H1.e_2 implements N1.p_2 {
    public final ProgressBar progressBar;
    public final PdfViewerActivity activity;

    public DownloadFailedAction(F1.d_2 continuation, ProgressBar progressBar, PdfViewerActivity pdfViewerActivity) {
        super(continuation);
        this.progressBar = progressBar;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final F1.d_2 a(F1.d_2 completion, Object value) {
        return new DownloadFailedAction(completion, progressBar, activity);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        DownloadFailedAction action = (DownloadFailedAction) a((F1.d_2) completion, scope);
        D1.f_2 unit = D1.f_2.c;
        action.f(unit);
        return unit;
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        progressBar.setVisibility(8);
        Toast.makeText(activity, "Failed to download, Please check your Internet connection", 0).show();
        return D1.f_2.c;
    }
}
