/*
 * Seven static int ids, each also present in DimenIds3 but under another name; for example,
 * dimenIdA here equals DimenIds3.dimenIdLowerL.
 */
package app.res;

public final class DimenIds4 {
    private DimenIds4() {
    }

    public static int dimenIdA = 2132148477;
    public static int dimenIdC = 2132148482;
    public static int dimenIdD = 2132148587;
    public static int dimenIdF = 2132148480;
    public static int dimenIdLowerA = 2132148474;
    public static int dimenIdLowerB = 2132148588;
    public static int dimenIdLowerL = 2132148475;
}
