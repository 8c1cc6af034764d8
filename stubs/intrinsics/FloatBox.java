// Stand-in for kotlin.jvm.internal.Ref.FloatRef (a captured local variable shared by lambdas).
package intrinsics;

public final class FloatBox {
    public float value;
}
