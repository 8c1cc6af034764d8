// Stand-in for kotlin.collections.CollectionsKt.listOf (R8-shortened name); the same as collections.ArrayUtils.
package E1;

public final class e_2 {
    public static <T> java.util.List<T> g0(T[] elements) { return collections.ArrayUtils.asList(elements); }
}
