/*
 * Holds one style id, set when the class loads; the private constructor stops instances.
 */
package app.res;

public final class StyleIds {
    public static int STYLE_7F150022;

    private StyleIds() {}

    static {
        STYLE_7F150022 = 2132082722;
    }
}
