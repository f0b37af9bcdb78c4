/*
 * Exposes twelve integer ids as static fields with letter-suffixed names. The private constructor
 * blocks instantiation, and the class does nothing beyond holding the values.
 */
package app.res;

public final class DimenIds3 {
    private DimenIds3() {
    }

    public static int dimenIdA = 2132148476;
    public static int dimenIdC = 2132148482;
    public static int dimenIdD = 2132148480;
    public static int dimenIdE = 2132148483;
    public static int dimenIdF = 2132148474;
    public static int dimenIdM = 2132148479;
    public static int dimenIdLowerA = 2132148481;
    public static int dimenIdLowerB = 2132148478;
    public static int dimenIdLowerC = 2132148588;
    public static int dimenIdLowerF = 2132148587;
    public static int dimenIdLowerJ = 2132148475;
    public static int dimenIdLowerL = 2132148477;
}
