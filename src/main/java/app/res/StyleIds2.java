/*
 * Seven identifiers, all assigned by the static initializer when the class loads; the values do
 * not ascend in declaration order, so go by field name.
 */
package app.res;

public final class StyleIds2 {
    public static int styleAlpha;
    public static int styleCompact;
    public static int styleDense;
    public static int styleFlat;
    public static int styleAccent;
    public static int styleBase;
    public static int styleLarge;
    
    static {
    	styleAlpha = 0x7f16016c;
    	styleCompact = 0x7f1600fb;
    	styleDense = 0x7f160102;
    	styleFlat = 0x7f1600fd;
    	styleAccent = 0x7f16016b;
    	styleBase = 0x7f160100;
    	styleLarge = 0x7f1600fa;
    }
    
    private StyleIds2() {
    }
}
