/*
 * Holds one public static int that is not final; the private constructor blocks instances.
 */
package app.res;

public final class MenuIds3 {
    public static int menuIdb = 2131034113;

    private MenuIds3() {}
}
