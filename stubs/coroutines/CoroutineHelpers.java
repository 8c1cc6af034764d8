// Stand-in for kotlinx.coroutines' BuildersKt.launch, CoroutineScopeKt.CoroutineScope and Job.cancel
// (R8-shortened names); hands on to them.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class CoroutineHelpers {
    /** launch(scope, context, block, defaults): a null context is the empty one; the start is DEFAULT. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static W1.a0_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return new W1.a0_2(BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }

    public static CoroutineScope scopeOf(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static void cancel(BackgroundJob job) { job.job.cancel(null); }
}
