// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8-shortened name); hands on to it.
package lambdas;

import kotlin.coroutines.Continuation;

/**
 * Fixed arity 2; real SuspendLambda takes each lambda's own arity.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation {
    public SuspendLambda(continuation.Continuation completion) {
        super(2, completion);
    }

    public abstract continuation.Continuation create(continuation.Continuation completion, Object value);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(continuation.Continuation.of(completion), value);
    }
}
