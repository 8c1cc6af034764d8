// Stand-in for kotlinx.coroutines builders (R8-shortened name); the same as coroutines.CoroutineHelpers:
// j = launch, a = CoroutineScope(context), c = cancel.
package W1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class s_2 extends coroutines.CoroutineHelpers {
    @SuppressWarnings("rawtypes")
    public static a0_2 j(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) { return launch(scope, context, block, defaults); }

    public static CoroutineScope a(CoroutineContext context) { return scopeOf(context); }

    public static void c(coroutines.BackgroundJob job) { cancel(job); }
}
