// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (a captured local variable shared by lambdas).
package intrinsics;

public final class BooleanBox {
    public boolean value;
}
