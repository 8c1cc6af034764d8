// Stand-in for kotlin.jvm.internal.Ref.IntRef (a captured local variable shared by lambdas).
package intrinsics;

public final class IntBox {
    public int value;
}
