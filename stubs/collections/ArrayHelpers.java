// Stand-in for kotlin.collections.CollectionsKt.listOf (R8-shortened name); the same as ArrayUtils.
package collections;

public final class ArrayHelpers {
    public static <T> java.util.List<T> asList(T[] elements) { return ArrayUtils.asList(elements); }
}
