/*
 * Holds one public static int that is not final, so any code can reassign it; the private
 * constructor blocks instances.
 */
package app.res;

public final class AnimIds {
    /**
     * Same value as MenuIds3.menuIdb and IntegerIds3.integerIda.
     */
    public static int animIdb = 2131034113;

    private AnimIds() {}
}
