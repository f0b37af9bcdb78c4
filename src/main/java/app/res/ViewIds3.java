/*
 * Holds twelve mutable public static ints whose values are exactly the consecutive numbers
 * 2131296340 through 2131296351, each used once and declared out of that order; the private
 * constructor blocks instances.
 */
package app.res;

public final class ViewIds3 {
    /**
     * viewIdA holds the lowest value and viewIdD the highest.
     */
    public static int viewIdA = 2131296340;
    public static int viewIdC = 2131296344;
    public static int viewIdD = 2131296351;
    public static int viewIdE = 2131296349;
    public static int viewIdF = 2131296350;
    public static int viewIdM = 2131296345;
    public static int viewIda = 2131296343;
    public static int viewIdb = 2131296348;
    public static int viewIdc = 2131296342;
    public static int viewIdf = 2131296341;
    public static int viewIdj = 2131296346;
    public static int viewIdl = 2131296347;

    private ViewIds3() {}
}
