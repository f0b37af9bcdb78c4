/*
 * Holds five public static int values that increase by one per field. SupportSharedResources
 * repeats only the first of them as its own field.
 */
package app.res;

public final class SharedResources {
    public static int res7f050001 = 2131034113;
    public static int res7f050002 = 2131034114;
    public static int res7f050003 = 2131034115;
    public static int res7f050004 = 2131034116;
    public static int res7f050005 = 2131034117;

    private SharedResources() {
    }
}
