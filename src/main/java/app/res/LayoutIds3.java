/*
 * Holds thirty mutable public static int values and nothing else; the private constructor blocks
 * instances. RawIds holds exactly the same thirty values under the same thirty suffixes, but every
 * suffix is paired with a different value there, so picking a field by suffix across the two
 * classes gives a different number.
 */
package app.res;

public final class LayoutIds3 {
    /**
     * layoutIdA is 2131492904, which RawIds stores as rawIdm, while rawIdA is 2131492907, the
     * value of layoutIdm here.
     */
    public static int layoutIdA = 2131492904;
    public static int layoutIdB = 2131492873;
    public static int layoutIdC = 2131492926;
    public static int layoutIdD = 2131492887;
    public static int layoutIdE = 2131492917;
    public static int layoutIdF = 2131492892;
    public static int layoutIdG = 2131492883;
    public static int layoutIdH = 2131492920;
    public static int layoutIdI = 2131492890;
    public static int layoutIdJ = 2131492905;
    public static int layoutIdK = 2131492956;
    public static int layoutIdL = 2131492910;
    public static int layoutIdM = 2131492909;
    /**
     * layoutIdQ at 2131492865 is the smallest of the thirty and layoutIdc at 2131492957 the
     * largest; the values between are not consecutive.
     */
    public static int layoutIdQ = 2131492865;
    public static int layoutIdV = 2131492953;
    public static int layoutIda = 2131492948;
    public static int layoutIdb = 2131492919;
    public static int layoutIdc = 2131492957;
    public static int layoutIdd = 2131492918;
    public static int layoutIde = 2131492875;
    public static int layoutIdf = 2131492882;
    public static int layoutIdg = 2131492902;
    public static int layoutIdh = 2131492913;
    public static int layoutIdi = 2131492899;
    public static int layoutIdj = 2131492925;
    public static int layoutIdk = 2131492876;
    public static int layoutIdl = 2131492888;
    public static int layoutIdm = 2131492907;
    public static int layoutIdr = 2131492908;
    /**
     * None of these fields is final, so other classes read them at run time and see whatever value
     * was last assigned, not a number fixed when they were compiled.
     */
    public static int layoutIdy = 2131492952;

    private LayoutIds3() {}
}
