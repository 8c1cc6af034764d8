// Stand-in for kotlin.coroutines.Continuation (R8-shortened name). A continuation that the
// coroutine machinery hands in is wrapped by of(), so casts to this name hold.
package continuation;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    static continuations.Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof continuations.Continuation) {
            return (continuations.Continuation) continuation;
        }
        return new Forwarding(continuation);
    }

    final class Forwarding implements continuations.Continuation {
        @SuppressWarnings("rawtypes")
        public final kotlin.coroutines.Continuation target;

        Forwarding(kotlin.coroutines.Continuation<?> target) { this.target = target; }

        @Override public CoroutineContext getContext() { return target.getContext(); }

        @SuppressWarnings("unchecked")
        @Override public void resumeWith(Object result) { target.resumeWith(result); }
    }
}
