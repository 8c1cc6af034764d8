package app.pdf;

import android.widget.ProgressBar;

import kotlin.ResultKt;

/**
 * Sets the bar to a fixed progress value. a() clones it for a new completion, and c() runs the
 * clone's f() with D1.f_2.c.
 */
public final class ProgressUpdater extends H1.e_2 implements N1.p_2 {
    public final ProgressBar progressBar;
    public final int progress;

    public ProgressUpdater(ProgressBar progressBar, int progress, F1.d_2 continuation) {
        super(continuation);
        this.progressBar = progressBar;
        this.progress = progress;
    }

    @Override
    public final F1.d_2 a(F1.d_2 completion, Object value) {
        return new ProgressUpdater(progressBar, progress, completion);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        ProgressUpdater updater = (ProgressUpdater) a((F1.d_2) completion, scope);
        D1.f_2 unit = D1.f_2.c;
        updater.f(unit);
        return unit;
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        progressBar.setProgress(progress);
        return D1.f_2.c;
    }
}
