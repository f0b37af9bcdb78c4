/*
 * Holds one public static int that is not final; the private constructor blocks instances.
 */
package app.res;

public final class BoolIds {
    public static int boolIdb = 2131558405;

    private BoolIds() {}
}
