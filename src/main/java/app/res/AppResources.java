/*
 * Holds seven public static int values that other code reads by field name. The fields are not
 * final, and the private constructor keeps the class from being instantiated.
 */
package app.res;

public final class AppResources {
    public static int res7f06003c = 2131099708;
    public static int res7f06003d = 2131099709;
    public static int res7f06003e = 2131099710;
    public static int res7f060043 = 2131099715;
    public static int res7f060048 = 2131099720;
    public static int res7f060049 = 2131099721;
    public static int res7f06004a = 2131099722;

    private AppResources() {
    }
}
