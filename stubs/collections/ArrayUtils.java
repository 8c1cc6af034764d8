// Stand-in for kotlin.collections.CollectionsKt.listOf (R8-shortened name).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    public static <T> List<T> asList(T[] elements) { return CollectionsKt.listOf(elements); }
}
