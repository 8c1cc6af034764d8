// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8-shortened name); the same as lambdas.SuspendLambda.
package coroutine;

public abstract class ContinuationBase extends lambdas.SuspendLambda {
    public ContinuationBase(continuations.Continuation completion) {
        super(completion);
    }

    /**
     * Takes completion before value, the reverse of Kotlin's create(value, completion).
     */
    public abstract continuations.Continuation create(continuations.Continuation completion, Object value);

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object value) {
        return create(continuation.Continuation.of(completion), value);
    }
}
