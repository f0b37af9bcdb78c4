/*
 * Holds nine mutable int indices and two arrays with the same contents as StyleableArrayIds,
 * though shared suffixes carry different indices, for example attrIndexC is 1 here and 3 there.
 */
package app.res;

public final class StyleableIds2 {
    public static int attrIndexA = 0;
    public static int attrIndexC = 1;
    public static int attrIndexE = 0;
    public static int attrIndexF = 2;
    public static int attrIndexa = 3;
    public static int attrIndexb = 1;
    /**
     * attrIndexc at 5 and attrIndexf at 4 fit only attrsFirst; attrsSecond has three elements, so
     * any index above 2 runs past it.
     */
    public static int attrIndexc = 5;
    public static int attrIndexf = 4;
    public static int attrIndexl = 2;
    /**
     * Each array initializer creates its own array, so writing an element here leaves the arrays
     * in StyleableArrayIds unchanged.
     */
    public static int[] attrsFirst = {2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695};
    public static int[] attrsSecond = {2130968688, 2130968696, 2130968697};

    private StyleableIds2() {}
}
