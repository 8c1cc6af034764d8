package app.pdf;

import com.minerix.pyp.PdfViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Hold-to-repeat of the backward button: steps the speed down while the button is held.
 */
public final class LongPressEndTask implements Function2<Object, Object, Object> {
    public final PdfViewerActivity activity;

    public LongPressEndTask(PdfViewerActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return HoldRepeatBackwardCoroutineKt.holdRepeatBackward(activity, (Continuation) continuation);
    }
}
