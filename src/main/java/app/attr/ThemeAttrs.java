/*
 * Holds one public static array of twelve integer attribute identifiers, kept in a fixed order.
 */
package app.attr;

public abstract class ThemeAttrs {
    public static final int[] themeAttributeIds = new int[] {
        16842948,
        16842987,
        16842993,
        2130903507,
        2130903508,
        2130903509,
        2130903510,
        2130903511,
        2130903674,
        2130903977,
        2130904038,
        2130904049
	};
}
