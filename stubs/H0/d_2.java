// Stand-in for an R8 string-concatenation outline: f(a, b) = a + b.
package H0;

public final class d_2 {
    public static String f(String first, String second) { return first + second; }
}
