/*
 * Holds five mutable public static ints with the consecutive values 2131034113 through 2131034117;
 * integerIda shares its value with AnimIds.animIdb and MenuIds3.menuIdb.
 */
package app.res;

public final class IntegerIds3 {
    public static int integerIdC = 2131034117;
    public static int integerIdD = 2131034116;
    public static int integerIda = 2131034113;
    public static int integerIdb = 2131034114;
    public static int integerIdl = 2131034115;

    private IntegerIds3() {}
}
