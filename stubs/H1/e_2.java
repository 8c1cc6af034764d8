// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8-shortened name) with its members
// a = create, f = invokeSuspend; hands on to SuspendLambda.
package H1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class e_2 extends SuspendLambda implements continuations.Continuation {
    public e_2(F1.d_2 completion) {
        super(2, completion);
    }

    public abstract F1.d_2 a(F1.d_2 completion, Object value);

    public abstract Object f(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(F1.d_2.of(completion), value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return f(result);
    }
}
