/*
 * Holds shared constants: a primitive false flag, a boxed true Boolean, and two strings computed
 * by StringDecoder when the class is initialised.
 */
package unnamed;

public final class AppConstants {
    public static final boolean flagDisabled = false;
    public static final Boolean flagEnabled = Boolean.valueOf(true);
    public static final String stringValueOne = StringDecoder.decodeValueTwo(-11102973, new byte[0], 938762038, false);
    public static final String stringValueTwo = StringDecoder.decodeValueSeven(190238985, 810571898, 1488386239, new byte[0], -1446829109, false);
}
