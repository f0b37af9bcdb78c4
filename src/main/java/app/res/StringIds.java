/*
 * Holds twenty-five int fields whose values are exactly the set held by LayoutIds2, assigned under
 * different field numbers. For example, stringId1 equals LayoutIds2.layoutId2, not layoutId1. A
 * caller holding only the number cannot tell from the value which of the two classes it came from.
 */
package app.res;

public final class StringIds {
    /**
     * stringId1 holds the same number as LayoutIds2.layoutId2 and LayoutIds22.layoutId15.
     */
    public static int stringId1 = 2131492882;

    /**
     * stringId2 matches LayoutIds2.layoutId17 and LayoutIds22.layoutId1.
     */
    public static int stringId2 = 2131492926;

    public static int stringId3 = 2131492952;

    public static int stringId4 = 2131492909;

    public static int stringId5 = 2131492957;

    public static int stringId6 = 2131492902;

    public static int stringId7 = 2131492883;

    public static int stringId8 = 2131492907;

    public static int stringId9 = 2131492910;

    public static int stringId10 = 2131492919;

    public static int stringId11 = 2131492925;

    public static int stringId12 = 2131492918;

    public static int stringId13 = 2131492953;

    public static int stringId14 = 2131492905;

    public static int stringId15 = 2131492920;

    public static int stringId16 = 2131492873;

    public static int stringId17 = 2131492908;

    public static int stringId18 = 2131492917;

    public static int stringId19 = 2131492875;

    public static int stringId20 = 2131492888;

    public static int stringId21 = 2131492956;

    public static int stringId22 = 2131492887;

    public static int stringId23 = 2131492876;

    public static int stringId24 = 2131492904;

    public static int stringId25 = 2131492892;

    private StringIds() {
    }
}
