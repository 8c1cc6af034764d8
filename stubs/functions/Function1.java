// Stand-in for kotlin.jvm.functions.Function1 (R8-shortened name); the same as functions.ItemCallback.
package functions;

public interface Function1 extends ItemCallback {
}
