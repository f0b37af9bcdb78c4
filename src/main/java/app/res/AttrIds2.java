/*
 * Holds nine distinct int values, attrId1 to attrId9, as public static fields of a final class
 * whose private constructor keeps it from being instantiated.
 */
package app.res;

public final class AttrIds2 {
    /**
     * Like every field here, it is not final, so it is read at run time rather than inlined and
     * any code may reassign it.
     */
    public static int attrId1 = 2130968697;

    public static int attrId2 = 2130968694;

    public static int attrId3 = 2130968688;

    public static int attrId4 = 2130968690;

    public static int attrId5 = 2130968693;

    public static int attrId6 = 2130968696;

    public static int attrId7 = 2130968695;

    public static int attrId8 = 2130968691;

    public static int attrId9 = 2130968692;

    private AttrIds2() {
    }
}
