/*
 * Holds one identifier, assigned once by the static initializer.
 */
package app.res;

public final class ResourceIds {
    public static int resourceId;
    
    static {
    	resourceId = 0x7f0d0005;
    }
    
    private ResourceIds() {
    }
}
