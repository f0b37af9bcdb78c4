/*
 * Holds twenty drawable ids as public static ints, set when the class loads; the private
 * constructor stops instances. Readers get each number from the static initializer, not from a
 * compile-time constant, so these values are never inlined into calling classes.
 */
package app.res;

public final class DrawableIds {
    public static int DRAWABLE_7F08005E;
    public static int DRAWABLE_7F080067;
    public static int DRAWABLE_7F080065;
    public static int DRAWABLE_7F080060;
    public static int DRAWABLE_7F08005A;
    public static int DRAWABLE_7F080066;
    public static int DRAWABLE_7F08004B;
    public static int DRAWABLE_7F08004E;
    public static int DRAWABLE_7F08005D;
    public static int DRAWABLE_7F080061;
    public static int DRAWABLE_7F08004C;
    public static int DRAWABLE_7F080063;
    public static int DRAWABLE_7F080064;
    public static int DRAWABLE_7F080062;
    public static int DRAWABLE_7F08005C;
    public static int DRAWABLE_7F08004F;
    public static int DRAWABLE_7F08005B;
    public static int DRAWABLE_7F08005F;
    public static int DRAWABLE_7F080059;
    public static int DRAWABLE_7F08004D;

    private DrawableIds() {}

    static {
        // The assignments run in a different order from the declarations, but each of the twenty
        // fields is assigned exactly once, so the order has no effect. Any field left out of this
        // block would read as zero. These fields are not final, so other code could still reassign
        // them.
        DRAWABLE_7F08005E = 2131230814;
        DRAWABLE_7F080061 = 2131230817;
        DRAWABLE_7F08004C = 2131230796;
        DRAWABLE_7F080063 = 2131230819;
        DRAWABLE_7F080064 = 2131230820;
        DRAWABLE_7F080060 = 2131230816;
        DRAWABLE_7F080062 = 2131230818;
        DRAWABLE_7F08005A = 2131230810;
        DRAWABLE_7F08005C = 2131230812;
        DRAWABLE_7F08004F = 2131230799;
        DRAWABLE_7F08005B = 2131230811;
        DRAWABLE_7F08005F = 2131230815;
        DRAWABLE_7F080059 = 2131230809;
        DRAWABLE_7F08004D = 2131230797;
        DRAWABLE_7F08005D = 2131230813;
        DRAWABLE_7F080067 = 2131230823;
        DRAWABLE_7F080065 = 2131230821;
        DRAWABLE_7F080066 = 2131230822;
        DRAWABLE_7F08004E = 2131230798;
        DRAWABLE_7F08004B = 2131230795;
    }
}
