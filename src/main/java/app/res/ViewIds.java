/*
 * Twenty view identifiers, each assigned once by the static initializer at class load; no two
 * fields share a value, and together they cover 0x7f08004b through 0x7f08004f and 0x7f080059
 * through 0x7f080067.
 */
package app.res;

public final class ViewIds {
    public static int viewIdA;
    public static int viewIdC;
    public static int viewIdD;
    public static int viewIdE;
    public static int viewIdF;
    public static int viewIdG;
    public static int viewIdH;
    public static int viewIdI;
    public static int viewIdM;
    public static int viewIdLowerA;
    public static int viewIdLowerB;
    public static int viewIdLowerC;
    public static int viewIdLowerD;
    public static int viewIdLowerF;
    public static int viewIdLowerH;
    public static int viewIdLowerI;
    public static int viewIdLowerJ;
    public static int viewIdLowerK;
    public static int viewIdLowerL;
    public static int viewIdLowerM;
    
    static {
    	// These fields are assigned in code rather than declared final, so they are not
    	// compile-time constants and cannot serve as switch case labels.
    	viewIdA = 0x7f08005a;
    	viewIdC = 0x7f08004b;
    	viewIdD = 0x7f08005e;
    	viewIdE = 0x7f080065;
    	viewIdF = 0x7f080067;
    	viewIdG = 0x7f08005d;
    	viewIdH = 0x7f080063;
    	viewIdI = 0x7f080059;
    	viewIdM = 0x7f08005b;
    	viewIdLowerA = 0x7f080060;
    	viewIdLowerB = 0x7f080061;
    	viewIdLowerC = 0x7f08004d;
    	viewIdLowerD = 0x7f08005c;
    	viewIdLowerF = 0x7f080066;
    	viewIdLowerH = 0x7f08004f;
    	viewIdLowerI = 0x7f080064;
    	viewIdLowerJ = 0x7f08005f;
    	viewIdLowerK = 0x7f080062;
    	viewIdLowerL = 0x7f08004c;
    	viewIdLowerM = 0x7f08004e;
    }
    
    private ViewIds() {
    }
}
