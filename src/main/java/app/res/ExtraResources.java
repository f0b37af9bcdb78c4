/*
 * Holds seven public static int values under named fields. The fields are not final, so any code
 * in the program can reassign them.
 */
package app.res;

public final class ExtraResources {
    public static int res7f1600fa = 2132148474;
    public static int res7f1600fb = 2132148475;
    public static int res7f1600fd = 2132148477;
    public static int res7f160100 = 2132148480;
    public static int res7f160102 = 2132148482;
    public static int res7f16016b = 2132148587;
    public static int res7f16016c = 2132148588;

    private ExtraResources() {
    }
}
