/*
 * Holds four public static int values that are not final and has no methods; the private
 * constructor blocks instances.
 */
package app.res;

public final class ArrayIds {
    public static int arrayIdC = 2131099720;
    public static int arrayIdD = 2131099722;
    public static int arrayIdb = 2131099709;
    public static int arrayIdl = 2131099708;

    private ArrayIds() {}
}
