// Stand-in for androidx.lifecycle.LifecycleOwnerKt (R8-shortened name): b = lifecycleScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class I_2 {
    public static CoroutineScope b(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
