/*
 * Two attribute id arrays with per-position index fields, matching ResourceIndex.chipAttrs and
 * ResourceIndex.spinnerAttrs entry for entry. They are separate array objects, so a change to one
 * array is not seen through the other.
 */
package app.res;

// Attribute id arrays, each followed by the index of every attribute within it.
public final class StyleableIndex {
    private StyleableIndex() {
    }

    public static int[] attrIdsA = { 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695 };
    public static int attrIdsAIndex0 = 0;
    public static int attrIdsAIndex1 = 1;
    public static int attrIdsAIndex2 = 2;
    public static int attrIdsAIndex3 = 3;
    public static int attrIdsAIndex4 = 4;
    public static int attrIdsAIndex5 = 5;

    public static int[] attrIdsB = { 2130968688, 2130968696, 2130968697 };
    public static int attrIdsBIndex0 = 0;
    public static int attrIdsBIndex1 = 1;
    public static int attrIdsBIndex2 = 2;
}
