/*
 * Holds a named int for each value from 0 to 31. VALUE_2 and VALUE_10 are set in the static
 * initializer, so unlike the rest they are not compile-time constants: they are not inlined into
 * using classes and cannot be used as switch case labels.
 */
package unnamed;

public class NumericConstants {
    public static final int VALUE_1 = 1;
    public static final int VALUE_0 = 0;
    public static final int VALUE_2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_10;
    public static final int VALUE_11 = 11;
    public static final int VALUE_12 = 12;
    public static final int VALUE_13 = 13;
    public static final int VALUE_14 = 14;
    public static final int VALUE_15 = 15;
    public static final int VALUE_17 = 17;
    public static final int VALUE_18 = 18;
    public static final int VALUE_19 = 19;
    public static final int VALUE_20 = 20;
    public static final int VALUE_21 = 21;
    public static final int VALUE_22 = 22;
    public static final int VALUE_23 = 23;
    public static final int VALUE_24 = 24;
    public static final int VALUE_25 = 25;
    public static final int VALUE_26 = 26;
    public static final int VALUE_27 = 27;
    public static final int VALUE_28 = 28;
    public static final int VALUE_29 = 29;
    public static final int VALUE_30 = 30;
    public static final int VALUE_31 = 31;
    public static final int VALUE_16 = 16;

    static {
        // Runs once, during class initialization; reading either of these two fields triggers that
        // initialization, while reading the others does not.
        VALUE_2 = 2;
        VALUE_10 = 10;
    }
}
