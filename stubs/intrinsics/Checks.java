// Stand-in for kotlin.jvm.internal.Intrinsics under an R8-shortened name; hands on to Intrinsics.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void throwUninitialized(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
