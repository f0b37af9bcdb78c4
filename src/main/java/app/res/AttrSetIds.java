/*
 * Holds the same nine mutable public static int values as AttrGroupIds2 and AttrIds3, in a third
 * pairing of suffix to value.
 */
package app.res;

public final class AttrSetIds {
    /**
     * Across the three classes the values cover 2130968688 and 2130968690 through 2130968697, and
     * 2130968689 appears in none of them.
     */
    public static int attrSetIdA = 2130968688;
    public static int attrSetIdC = 2130968693;
    public static int attrSetIdD = 2130968691;
    public static int attrSetIdE = 2130968695;
    public static int attrSetIdF = 2130968697;
    public static int attrSetIda = 2130968694;
    public static int attrSetIdb = 2130968690;
    public static int attrSetIdf = 2130968692;
    public static int attrSetIdl = 2130968696;

    private AttrSetIds() {}
}
