// Stand-in for androidx.core.graphics.ColorUtils under its R8 name E.a_2 (only the member the app touches).
package E;

public class a_2 {
    /** TEMP_ARRAY: scratch space of the colour conversions. */
    public static final ThreadLocal<double[]> a = new ThreadLocal<double[]>();
}
