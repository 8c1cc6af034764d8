// Stand-in for kotlin.jvm.functions.Function2 (R8-shortened name); the same as functions.Function2.
package functions;

public interface SuspendBlock extends Function2 {
}
