/*
 * Holds four colour ids as public static ints, each set once in the static initializer when the
 * class loads; the private constructor stops instances.
 */
package app.res;

public final class ColorIds {
    public static int COLOR_7F06003C;
    public static int COLOR_7F06003D;
    public static int COLOR_7F060048;
    public static int COLOR_7F06004A;

    private ColorIds() {}

    static {
        // These fields are not final, so any code can reassign them after the class loads.
        COLOR_7F06003C = 2131099708;
        COLOR_7F06003D = 2131099709;
        COLOR_7F060048 = 2131099720;
        COLOR_7F06004A = 2131099722;
    }
}
