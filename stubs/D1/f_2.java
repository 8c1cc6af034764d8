// Stand-in for kotlin.Unit (R8-shortened name): the single "no value" result. kotlin.Unit is final,
// so this is a singleton of its own.
package D1;

public final class f_2 {
    public static final f_2 c = new f_2();

    @Override
    public String toString() { return "kotlin.Unit"; }
}
