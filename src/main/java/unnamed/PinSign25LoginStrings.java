/*
 * Holds two static fields: a PinSign25LoginViewModel reference and a string decoded from a fixed
 * byte array.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginViewModel;

public final class PinSign25LoginStrings {
    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public static PinSign25LoginViewModel keepFieldType;
    /**
     * Decoded once when the class is initialized. If decode throws here, the first use of the
     * class fails with ExceptionInInitializerError.
     */
    public static String lookupText = StringDecoder.decode(1252770518, -1032461527,
            new byte[]{-71, 44, -68, 41, -78, 34, -65, 102, -72, 34, -65, 108, -12, 44, -96, 97, -12, 34, -95, 119, -12,
            37, -76, 102, -82, 54, -93, 98, -12, 47, -66, 96, -77, 45, -1, 119, -88, 38, -94, 98, -76, 55, -80, 115,
            -77, 44, -65, 41, -86, 42, -65, 116, -77, 36, -65, 53, -17, 109, -127, 110, -76, 16, -72, 96, -76, 113, -28,
            75, -75, 36, -72, 105, -116, 42, -76, 112, -105, 44, -75, 98, -74}, 1004102529, false);

}
