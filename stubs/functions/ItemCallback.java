// Stand-in for kotlin.jvm.functions.Function1 (R8-shortened name).
package functions;

public interface ItemCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
