/*
 * Holds the same nine mutable public static int values as AttrGroupIds2 and AttrSetIds, tied to
 * the suffixes in another order; the private constructor blocks instances.
 */
package app.res;

public final class AttrIds3 {
    public static int attrIdA = 2130968688;
    public static int attrIdC = 2130968695;
    public static int attrIdD = 2130968696;
    public static int attrIdE = 2130968697;
    public static int attrIdF = 2130968693;
    public static int attrIda = 2130968694;
    public static int attrIdb = 2130968691;
    public static int attrIdf = 2130968692;
    /**
     * attrIdl carries the value that AttrGroupIds2 gives attrGroupIdA.
     */
    public static int attrIdl = 2130968690;

    private AttrIds3() {}
}
