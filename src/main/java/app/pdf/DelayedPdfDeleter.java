/*
 * Adapts the activity to a two-argument coroutine block. invoke ignores the scope and hands the
 * activity, plus the continuation it is called with, to delayedPdfDelete, returning that call's
 * result.
 */
package app.pdf;

import com.minerix.pyp.PdfViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the partly downloaded file 500 ms after back cancelled its download.
 */
public final class DelayedPdfDeleter implements Function2<Object, Object, Object> {
    public final PdfViewerActivity activity;

    public DelayedPdfDeleter(PdfViewerActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return DelayedPdfDeleterKt.delayedPdfDelete(activity, (Continuation) continuation);
    }
}
