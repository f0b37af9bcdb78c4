/*
 * Collects twenty distinct int values, drawableId1 to drawableId20, as public static fields of a
 * final class with a private constructor. The values fall in two unbroken runs, 2131230795 to
 * 2131230799 and 2131230809 to 2131230823. Field numbers do not follow value order, so no field
 * can be worked out from a value by arithmetic.
 */
package app.res;

public final class DrawableIds2 {
    /**
     * Not final, so this is no compile-time constant: other classes cannot use it as a switch case
     * label, and a reassignment is seen by every later read.
     */
    public static int drawableId1 = 2131230817;

    public static int drawableId2 = 2131230798;

    public static int drawableId3 = 2131230815;

    public static int drawableId4 = 2131230810;

    public static int drawableId5 = 2131230799;

    public static int drawableId6 = 2131230814;

    public static int drawableId7 = 2131230813;

    public static int drawableId8 = 2131230821;

    public static int drawableId9 = 2131230818;

    public static int drawableId10 = 2131230820;

    public static int drawableId11 = 2131230797;

    public static int drawableId12 = 2131230816;

    public static int drawableId13 = 2131230822;

    public static int drawableId14 = 2131230795;

    public static int drawableId15 = 2131230811;

    public static int drawableId16 = 2131230809;

    public static int drawableId17 = 2131230823;

    public static int drawableId18 = 2131230819;

    public static int drawableId19 = 2131230812;

    public static int drawableId20 = 2131230796;

    private DrawableIds2() {
    }
}
