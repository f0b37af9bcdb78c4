/*
 * Holds nine mutable public static int values, the same nine that AttrIds3 and AttrSetIds hold
 * under the same suffixes but paired differently, so a field must be matched by its full name, not
 * its suffix.
 */
package app.res;

public final class AttrGroupIds2 {
    /**
     * For example attrGroupIdA is 2130968690, while attrIdA and attrSetIdA are both 2130968688.
     */
    public static int attrGroupIdA = 2130968690;
    public static int attrGroupIdC = 2130968694;
    public static int attrGroupIdD = 2130968693;
    public static int attrGroupIdE = 2130968691;
    public static int attrGroupIdF = 2130968697;
    public static int attrGroupIda = 2130968692;
    public static int attrGroupIdb = 2130968695;
    public static int attrGroupIdf = 2130968696;
    public static int attrGroupIdl = 2130968688;

    private AttrGroupIds2() {}
}
