/*
 * Holds nine public static int values. The first two are two apart, and the second through ninth
 * increase by one per field.
 */
package app.res;

public final class LibraryAttrIndexes {
    public static int attr7f040070 = 2130968688;
    public static int attr7f040072 = 2130968690;
    public static int attr7f040073 = 2130968691;
    public static int attr7f040074 = 2130968692;
    public static int attr7f040075 = 2130968693;
    public static int attr7f040076 = 2130968694;
    public static int attr7f040077 = 2130968695;
    public static int attr7f040078 = 2130968696;
    public static int attr7f040079 = 2130968697;

    private LibraryAttrIndexes() {
    }
}
