// Stand-in for kotlin.text.StringsKt.trim (R8-shortened name); the same as text.StringUtils.
package V1;

public final class g {
    public static CharSequence T(CharSequence value) { return text.StringUtils.trim(value); }
}
