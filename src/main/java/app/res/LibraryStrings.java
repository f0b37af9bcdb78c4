/*
 * Holds six public static int values, each with the same name and literal as a field in Strings,
 * yet stored separately.
 */
package app.res;

public final class LibraryStrings {
    public static int string7f0f001c = 2131689500;
    public static int string7f0f001d = 2131689501;
    public static int string7f0f0024 = 2131689508;
    public static int string7f0f0025 = 2131689509;
    public static int string7f0f0029 = 2131689513;
    public static int string7f0f002a = 2131689514;

    private LibraryStrings() {
    }
}
