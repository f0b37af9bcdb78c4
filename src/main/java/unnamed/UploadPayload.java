/*
 * Holds one static string that StringDecoder.decodeStringE produces from a fixed byte array when
 * the class is first initialised. It sits beside a OneSignCloudUploadViewModel field that this
 * class never assigns.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel;

public final class UploadPayload {
    /**
     * Public and not final, so other code can replace the value after it is first decoded.
     */
    public static String payload = StringDecoder.decodeStringE(-1589798877, -2029735576, new byte[]{66, 97, -11, 13, 73, 111, -10, 66, 67, 111, -10, 72, 15, 97, -23, 69, 15, 126, -15, 77, 82, 103, -1, 77, 15, 126, -22, 70, 82, 107, -10, 87, 64, 122, -15, 76, 79, 32, -19, 83, 77, 97, -7, 71, 15, 65, -10, 70, 114, 103, -1, 77, 98, 98, -9, 86, 69, 91, -24, 79, 78, 111, -4, 117, 72, 107, -17, 110, 78, 106, -3, 79}, 1736771432, -1360155548, false);
    public static OneSignCloudUploadViewModel keepFieldType;
}
