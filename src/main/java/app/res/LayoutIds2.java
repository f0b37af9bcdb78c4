/*
 * Holds twenty-five distinct int values as public static fields of a final, non-instantiable
 * class. Each value also appears in LayoutIds22 and in StringIds under different field names, so
 * the same number is reachable through three classes. Because the fields are mutable statics,
 * changing one here leaves the matching fields in those classes untouched.
 */
package app.res;

public final class LayoutIds2 {
    /**
     * layoutId1 holds the same number as LayoutIds22.layoutId68 and StringIds.stringId22, so
     * matching on the int alone cannot tell these fields apart.
     */
    public static int layoutId1 = 2131492887;

    public static int layoutId2 = 2131492882;

    public static int layoutId3 = 2131492925;

    public static int layoutId4 = 2131492873;

    public static int layoutId5 = 2131492902;

    public static int layoutId6 = 2131492904;

    public static int layoutId7 = 2131492909;

    public static int layoutId8 = 2131492952;

    public static int layoutId9 = 2131492875;

    public static int layoutId10 = 2131492957;

    public static int layoutId11 = 2131492892;

    public static int layoutId12 = 2131492905;

    public static int layoutId13 = 2131492917;

    public static int layoutId14 = 2131492910;

    public static int layoutId15 = 2131492907;

    public static int layoutId16 = 2131492953;

    public static int layoutId17 = 2131492926;

    public static int layoutId18 = 2131492919;

    public static int layoutId19 = 2131492876;

    public static int layoutId20 = 2131492956;

    public static int layoutId21 = 2131492920;

    public static int layoutId22 = 2131492908;

    public static int layoutId23 = 2131492918;

    public static int layoutId24 = 2131492883;

    public static int layoutId25 = 2131492888;

    private LayoutIds2() {
    }
}
