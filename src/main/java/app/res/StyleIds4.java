/*
 * Holds one public static int that is not final; the private constructor blocks instances.
 */
package app.res;

public final class StyleIds4 {
    public static int styleIdb = 2132082722;

    private StyleIds4() {}
}
