/*
 * Holds twelve int fields whose values cover each number from 2131296340 to 2131296351 exactly
 * once, in declaration order unrelated to value. None of these values appears in ViewIds2.
 */
package app.res;

public final class ViewIds22 {
    public static int viewId1 = 2131296341;

    public static int viewId2 = 2131296349;

    public static int viewId3 = 2131296351;

    public static int viewId4 = 2131296344;

    public static int viewId5 = 2131296340;

    public static int viewId6 = 2131296342;

    public static int viewId7 = 2131296346;

    public static int viewId8 = 2131296350;

    public static int viewId9 = 2131296348;

    public static int viewId10 = 2131296345;

    public static int viewId11 = 2131296343;

    public static int viewId12 = 2131296347;

    private ViewIds22() {
    }
}
