/*
 * Exposes 25 distinct integer ids as static fields named by letter. The field order follows the
 * names, not the values: layoutIdA is 2131492952, while layoutIdC is the smaller 2131492888. The
 * private constructor blocks instantiation, so the fields are read only through the class name.
 */
package app.res;

public final class LayoutIds4 {
    private LayoutIds4() {
    }

    /**
     * Each value occurs once in this class, so no two names here refer to the same id.
     */
    public static int layoutIdA = 2131492952;
    public static int layoutIdC = 2131492888;
    public static int layoutIdD = 2131492956;
    public static int layoutIdE = 2131492918;
    public static int layoutIdF = 2131492925;
    public static int layoutIdG = 2131492904;
    public static int layoutIdH = 2131492905;
    public static int layoutIdI = 2131492957;
    public static int layoutIdJ = 2131492917;
    public static int layoutIdK = 2131492919;
    public static int layoutIdL = 2131492920;
    public static int layoutIdM = 2131492902;
    public static int layoutIdLowerA = 2131492910;
    public static int layoutIdLowerB = 2131492875;
    public static int layoutIdLowerC = 2131492883;
    public static int layoutIdLowerD = 2131492882;
    public static int layoutIdLowerE = 2131492953;
    public static int layoutIdLowerF = 2131492908;
    public static int layoutIdLowerG = 2131492926;
    public static int layoutIdLowerH = 2131492892;
    public static int layoutIdLowerI = 2131492876;
    public static int layoutIdLowerJ = 2131492873;
    public static int layoutIdLowerK = 2131492909;
    public static int layoutIdLowerL = 2131492907;
    public static int layoutIdLowerM = 2131492887;
}
