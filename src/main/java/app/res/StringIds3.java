/*
 * Fifteen static int ids covering 2131689500 through 2131689514, with each value used exactly
 * once, so no two field names share an id. The private constructor prevents instances.
 */
package app.res;

public final class StringIds3 {
    private StringIds3() {
    }

    public static int stringIdA = 2131689500;
    public static int stringIdC = 2131689511;
    public static int stringIdD = 2131689512;
    public static int stringIdE = 2131689503;
    public static int stringIdF = 2131689510;
    public static int stringIdG = 2131689505;
    public static int stringIdI = 2131689502;
    public static int stringIdM = 2131689501;
    public static int stringIdLowerA = 2131689507;
    public static int stringIdLowerB = 2131689504;
    public static int stringIdLowerC = 2131689514;
    public static int stringIdLowerF = 2131689508;
    public static int stringIdLowerJ = 2131689506;
    public static int stringIdLowerK = 2131689513;
    public static int stringIdLowerL = 2131689509;
}
