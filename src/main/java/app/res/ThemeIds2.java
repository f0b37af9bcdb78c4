/*
 * Holds thirty-three distinct int values, themeId1 to themeId33, as public static fields of a
 * final, non-instantiable class. The values lie between 2132082689 and 2132082722 and do not
 * follow field order. themeId1 holds the smallest of them and themeId14 the largest.
 */
package app.res;

public final class ThemeIds2 {
    /**
     * themeId1 holds the smallest value, 2132082689. Each field here is a plain mutable static, so
     * a reassignment is seen by every later read.
     */
    public static int themeId1 = 2132082689;

    public static int themeId2 = 2132082701;

    public static int themeId3 = 2132082712;

    public static int themeId4 = 2132082719;

    public static int themeId5 = 2132082692;

    public static int themeId6 = 2132082694;

    public static int themeId7 = 2132082718;

    public static int themeId8 = 2132082702;

    public static int themeId9 = 2132082705;

    public static int themeId10 = 2132082698;

    public static int themeId11 = 2132082709;

    public static int themeId12 = 2132082714;

    public static int themeId13 = 2132082699;

    /**
     * themeId14 holds the largest value, 2132082722.
     */
    public static int themeId14 = 2132082722;

    public static int themeId15 = 2132082697;

    public static int themeId16 = 2132082710;

    public static int themeId17 = 2132082708;

    public static int themeId18 = 2132082715;

    public static int themeId19 = 2132082691;

    public static int themeId20 = 2132082711;

    public static int themeId21 = 2132082721;

    public static int themeId22 = 2132082717;

    public static int themeId23 = 2132082716;

    public static int themeId24 = 2132082695;

    public static int themeId25 = 2132082700;

    public static int themeId26 = 2132082703;

    public static int themeId27 = 2132082707;

    public static int themeId28 = 2132082704;

    public static int themeId29 = 2132082693;

    public static int themeId30 = 2132082706;

    public static int themeId31 = 2132082690;

    public static int themeId32 = 2132082713;

    public static int themeId33 = 2132082696;

    private ThemeIds2() {
    }
}
