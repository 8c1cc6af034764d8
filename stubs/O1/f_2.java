// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (R8-shortened name).
package O1;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
