package app.pdf;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.minerix.pyp.PdfViewerActivity;

import kotlin.ResultKt;

/**
 * Same shape as DownloadFailedAction with a generic message: it hides the bar, shows a toast, and
 * leaves activity.downloading and the document untouched.
 */
public final class DownloadErrorAction extends H1.e_2 implements N1.p_2 {
    public final ProgressBar progressBar;
    public final PdfViewerActivity activity;

    public DownloadErrorAction(F1.d_2 continuation, ProgressBar progressBar, PdfViewerActivity pdfViewerActivity) {
        super(continuation);
        this.progressBar = progressBar;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final F1.d_2 a(F1.d_2 completion, Object value) {
        return new DownloadErrorAction(completion, progressBar, activity);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        DownloadErrorAction action = (DownloadErrorAction) a((F1.d_2) completion, scope);
        D1.f_2 unit = D1.f_2.c;
        action.f(unit);
        return unit;
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        progressBar.setVisibility(8);
        Toast.makeText(activity, "Error Occurred. Please try later", 0).show();
        return D1.f_2.c;
    }
}
