// Stand-in for kotlin.text.StringsKt (R8-shortened name); hands on to it.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    /**
     * Delimiter fixed to '.', unlike substringAfterLast, which takes any delimiter.
     */
    public static String substringAfterLastDot(String text, String missing) { return StringsKt.substringAfterLast(text, '.', missing); }
}
