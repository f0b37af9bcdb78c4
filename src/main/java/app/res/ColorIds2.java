/*
 * Groups seven distinct int values, colorId1 to colorId7, as public static fields of a final class
 * that cannot be instantiated or extended.
 */
package app.res;

public final class ColorIds2 {
    public static int colorId1 = 2131099715;

    public static int colorId2 = 2131099709;

    public static int colorId3 = 2131099722;

    public static int colorId4 = 2131099710;

    public static int colorId5 = 2131099708;

    public static int colorId6 = 2131099721;

    public static int colorId7 = 2131099720;

    private ColorIds2() {
    }
}
