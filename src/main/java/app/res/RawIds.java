/*
 * Holds thirty mutable public static int values, the same set as LayoutIds3, and has no methods;
 * the private constructor blocks instances.
 */
package app.res;

public final class RawIds {
    /**
     * Being non-final, each field is read at run time, so assigning a new value changes it for
     * every caller.
     */
    public static int rawIdA = 2131492907;
    public static int rawIdB = 2131492957;
    public static int rawIdC = 2131492910;
    public static int rawIdD = 2131492888;
    public static int rawIdE = 2131492876;
    public static int rawIdF = 2131492956;
    public static int rawIdG = 2131492952;
    public static int rawIdH = 2131492902;
    public static int rawIdI = 2131492925;
    public static int rawIdJ = 2131492882;
    public static int rawIdK = 2131492913;
    public static int rawIdL = 2131492918;
    public static int rawIdM = 2131492920;
    public static int rawIdQ = 2131492948;
    public static int rawIdV = 2131492899;
    public static int rawIda = 2131492883;
    public static int rawIdb = 2131492908;
    public static int rawIdc = 2131492909;
    public static int rawIdd = 2131492905;
    public static int rawIde = 2131492887;
    public static int rawIdf = 2131492875;
    public static int rawIdg = 2131492926;
    public static int rawIdh = 2131492892;
    /**
     * rawIdi holds 2131492865, the value LayoutIds3 gives layoutIdQ.
     */
    public static int rawIdi = 2131492865;
    public static int rawIdj = 2131492917;
    public static int rawIdk = 2131492919;
    public static int rawIdl = 2131492953;
    public static int rawIdm = 2131492904;
    public static int rawIdr = 2131492890;
    /**
     * rawIdy holds 2131492873, which is layoutIdB in LayoutIds3; no field here keeps the value of
     * its namesake there.
     */
    public static int rawIdy = 2131492873;

    private RawIds() {}
}
