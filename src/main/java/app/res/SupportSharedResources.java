/*
 * Holds one public static int equal to the first field of SharedResources.
 */
package app.res;

public final class SupportSharedResources {
    public static int res7f050001 = 2131034113;

    private SupportSharedResources() {
    }
}
