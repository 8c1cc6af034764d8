// Stand-in for kotlin.jvm.functions.Function2 (R8-shortened name) with its member c = invoke.
package N1;

import kotlin.coroutines.Continuation;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object c(Object scope, Object completion);

    @Override
    default Object invoke(Object scope, Object completion) {
        return c(scope, F1.d_2.of((Continuation<?>) completion));
    }
}
