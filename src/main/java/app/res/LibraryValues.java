/*
 * Holds one public static int; SupportValues declares the same name and literal separately.
 */
package app.res;

public final class LibraryValues {
    public static int res7f150022 = 2132082722;

    private LibraryValues() {
    }
}
