// Stand-in for kotlin.coroutines.Continuation (R8-shortened name). A continuation that the
// coroutine machinery hands in is wrapped by of(), so casts to this name hold.
package F1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    static continuations.Continuation of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof continuations.Continuation) {
            return (continuations.Continuation) continuation;
        }
        return new Forwarding(continuation);
    }

    final class Forwarding implements continuations.Continuation {
        @SuppressWarnings("rawtypes")
        public final Continuation target;

        Forwarding(Continuation<?> target) { this.target = target; }

        @Override public CoroutineContext getContext() { return target.getContext(); }

        @SuppressWarnings("unchecked")
        @Override public void resumeWith(Object result) { target.resumeWith(result); }
    }
}
