/*
 * Holds twelve distinct int values as public static fields of a final, non-instantiable class. Ten
 * form the unbroken run 2132148474 to 2132148483, and the other two are 2132148587 and 2132148588.
 * Every one of the twelve values also appears in StyleIds3.
 */
package app.res;

public final class DimenIds {
    public static int dimenId1 = 2132148480;

    /**
     * dimenId2 and dimenId12 are the two values outside the run, matching StyleIds3.styleId174 and
     * styleId34.
     */
    public static int dimenId2 = 2132148587;

    public static int dimenId3 = 2132148481;

    public static int dimenId4 = 2132148483;

    public static int dimenId5 = 2132148476;

    public static int dimenId6 = 2132148479;

    public static int dimenId7 = 2132148474;

    public static int dimenId8 = 2132148477;

    public static int dimenId9 = 2132148482;

    public static int dimenId10 = 2132148478;

    public static int dimenId11 = 2132148475;

    public static int dimenId12 = 2132148588;

    private DimenIds() {
    }
}
