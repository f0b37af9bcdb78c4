/*
 * Holds one identifier set at class load; the private constructor prevents instances.
 */
package app.res;

public final class IntegerIds {
    public static int resourceId;
    
    static {
    	resourceId = 0x7f050001;
    }
    
    private IntegerIds() {
    }
}
