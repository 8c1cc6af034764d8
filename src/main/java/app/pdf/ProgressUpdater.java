/*
 * Coroutine step that writes one fixed value, given at construction, into a ProgressBar and
 * returns Unit.
 */
package app.pdf;

import android.widget.ProgressBar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the bar to a fixed progress value. create() clones it for a new completion, and invoke()
 * runs the clone's invokeSuspend() with Unit.
 */
public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressBar progressBar;
    /**
     * Passed unchanged to setProgress(); no clamping happens here, so out-of-range values are left
     * to the ProgressBar.
     */
    public final int progress;

    public ProgressUpdater(ProgressBar progressBar, int progress, Continuation continuation) {
        super(2, continuation);
        this.progressBar = progressBar;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressUpdater(progressBar, progress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProgressUpdater updater = (ProgressUpdater) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend() here never suspends, so discarding its result and returning Unit loses
        // nothing.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown before the bar is touched.
        ResultKt.throwOnFailure(result);
        progressBar.setProgress(progress);
        return Unit.INSTANCE;
    }
}
