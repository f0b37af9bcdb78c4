/*
 * Holds one public static int with the same name and literal as LibraryValues.
 */
package app.res;

public final class SupportValues {
    public static int res7f150022 = 2132082722;

    private SupportValues() {
    }
}
