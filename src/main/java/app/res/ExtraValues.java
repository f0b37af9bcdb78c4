/*
 * Holds two mutable public static int values in an uninstantiable class.
 */
package app.res;

public final class ExtraValues {
    public static int res7f0d0003 = 2131558403;
    public static int res7f0d0005 = 2131558405;

    private ExtraValues() {
    }
}
