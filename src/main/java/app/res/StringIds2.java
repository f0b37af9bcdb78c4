/*
 * Holds two compile-time constants and four strings filled while the class initializes. DEBUG and
 * VERSION are constant expressions, so other classes copy their values when compiled and reading
 * them never initializes this class.
 */
package app.res;

public final class StringIds2 {
    public static final boolean DEBUG = false;
    /**
     * Static initializers run in textual order, so both PatternCodec calls here run before the
     * static block; if either throws, initialization fails with ExceptionInInitializerError.
     */
    public static final String blank = PatternCodec.decodeString("");
    public static final String blankTwo = PatternCodec.decodeString("");
    public static final String emptyOne;
    public static final String emptyTwo;
    public static final int VERSION = 1;

    static {
        // emptyOne is assigned here rather than at its declaration, so it is not a constant
        // variable and reading it initializes the class, running the PatternCodec calls.
        emptyOne = "";
        emptyTwo = PatternCodec.decodeString("");
    }
}
