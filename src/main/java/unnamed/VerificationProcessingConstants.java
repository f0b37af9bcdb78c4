/*
 * Holds two mutable static fields: a VerificationProcessingViewModel reference that starts null,
 * and a string decoded once from a byte array when the class is first initialized.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel;

public final class VerificationProcessingConstants {

    public static VerificationProcessingViewModel keepFieldType;

    /**
     * Set during class initialization, so a failure inside StringDecoder surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static String decodedValue = StringDecoder.decodeString(1374817792, -1484795377, new byte[]{-88, 14, -104, 22, -93, 0, -101, 89, -87, 0, -101, 83, -27, 14, -124, 94, -27, 12, -102, 90, -94, 13, -112, 81, -81, 79, -123, 74, -82, 18, -112, 86, -65, 0, -127, 81, -92, 15, -37, 78, -94, 4, -126, 85, -92, 5, -112, 84, -27, 55, -112, 74, -94, 7, -100, 91, -86, 21, -100, 87, -91, 49, -121, 87, -88, 4, -122, 75, -94, 15, -110, 110, -94, 4, -126, 117, -92, 5, -112, 84}, 2085652218, -758906510, false);
}
