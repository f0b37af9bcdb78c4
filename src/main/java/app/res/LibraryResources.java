/*
 * Holds four public static int values. SupportResources declares the same names and literals as
 * independent fields.
 */
package app.res;

public final class LibraryResources {
    public static int res7f06003c = 2131099708;
    public static int res7f06003d = 2131099709;
    public static int res7f060048 = 2131099720;
    public static int res7f06004a = 2131099722;

    private LibraryResources() {
    }
}
