/*
 * Holds two int arrays of identifiers plus index fields giving positions within them; the static
 * initializer fills every field once, when the class is first loaded.
 */
package app.res;

public final class AttrGroupIds {
    public static int[] attrsGroupA;
    public static int attrIndexA0;
    public static int attrIndexA1;
    public static int attrIndexA2;
    public static int attrIndexA3;
    public static int attrIndexA4;
    public static int attrIndexA5;
    public static int[] attrsGroupB;
    public static int attrIndexB0;
    public static int attrIndexB1;
    public static int attrIndexB2;
    
    static {
    	int groupA[] = new int[6];
    	groupA[0] = 0x7f040072;
    	groupA[1] = 0x7f040073;
    	groupA[2] = 0x7f040074;
    	groupA[3] = 0x7f040075;
    	groupA[4] = 0x7f040076;
    	groupA[5] = 0x7f040077;
    	attrsGroupA = groupA;
    	// Each A index equals its own slot, so attrsGroupA[attrIndexA2] reads 0x7f040074.
    	attrIndexA0 = 0x0;
    	attrIndexA1 = 0x1;
    	attrIndexA2 = 0x2;
    	attrIndexA3 = 0x3;
    	attrIndexA4 = 0x4;
    	attrIndexA5 = 0x5;
    	int groupB[] = new int[3];
    	// Group B is not one contiguous run: slot 0 holds 0x7f040070, while slots 1 and 2 follow
    	// on from group A's last value.
    	groupB[0] = 0x7f040070;
    	groupB[1] = 0x7f040078;
    	groupB[2] = 0x7f040079;
    	attrsGroupB = groupB;
    	attrIndexB0 = 0x0;
    	attrIndexB1 = 0x1;
    	attrIndexB2 = 0x2;
    }
    
    private AttrGroupIds() {
    }
}
