package app.pdf;

import com.minerix.pyp.PdfViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Hold-to-repeat of the forward button: steps the speed up while the button is held.
 */
public final class LongPressStartTask implements Function2<Object, Object, Object> {
    public final PdfViewerActivity activity;

    public LongPressStartTask(PdfViewerActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return HoldRepeatForwardCoroutineKt.holdRepeatForward(activity, (Continuation) continuation);
    }
}
