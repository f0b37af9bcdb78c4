/*
 * Holds two arrays of attribute ids, with int fields that give each attribute's position in its
 * array. All values are set once in the static initializer, and the private constructor stops
 * instances.
 */
package app.res;

public final class StyleableAttrs {
    public static int[] ATTRS_7F040072;
    public static int ATTRS_7F040072_ATTR_7F040072;
    public static int ATTRS_7F040072_ATTR_7F040073;
    public static int ATTRS_7F040072_ATTR_7F040074;
    public static int ATTRS_7F040072_ATTR_7F040075;
    public static int ATTRS_7F040072_ATTR_7F040076;
    public static int ATTRS_7F040072_ATTR_7F040077;
    public static int[] ATTRS_7F040070;
    public static int ATTRS_7F040070_ATTR_7F040070;
    public static int ATTRS_7F040070_ATTR_7F040078;
    public static int ATTRS_7F040070_ATTR_7F040079;

    private StyleableAttrs() {}

    static {
        // The six index fields that follow are 0 to 5 and must keep matching the order of the ids
        // in this array.
        ATTRS_7F040072 = new int[] {2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695};
        ATTRS_7F040072_ATTR_7F040072 = 0;
        ATTRS_7F040072_ATTR_7F040073 = 1;
        ATTRS_7F040072_ATTR_7F040074 = 2;
        ATTRS_7F040072_ATTR_7F040075 = 3;
        ATTRS_7F040072_ATTR_7F040076 = 4;
        ATTRS_7F040072_ATTR_7F040077 = 5;
        // This array has three entries, so only the indexes 0, 1 and 2 are valid for it.
        ATTRS_7F040070 = new int[] {2130968688, 2130968696, 2130968697};
        ATTRS_7F040070_ATTR_7F040070 = 0;
        ATTRS_7F040070_ATTR_7F040078 = 1;
        ATTRS_7F040070_ATTR_7F040079 = 2;
    }
}
