/*
 * Holds twelve public static int values that increase by one per field. SupportIds repeats every
 * name and literal in its own fields, so the two stay equal only while no code reassigns either.
 */
package app.res;

public final class LibraryIds {
    public static int id7f090054 = 2131296340;
    public static int id7f090055 = 2131296341;
    public static int id7f090056 = 2131296342;
    public static int id7f090057 = 2131296343;
    public static int id7f090058 = 2131296344;
    public static int id7f090059 = 2131296345;
    public static int id7f09005a = 2131296346;
    public static int id7f09005b = 2131296347;
    public static int id7f09005c = 2131296348;
    public static int id7f09005d = 2131296349;
    public static int id7f09005e = 2131296350;
    public static int id7f09005f = 2131296351;

    private LibraryIds() {
    }
}
