/*
 * Keeps two public static fields: a DevSampleViewModel slot that starts as null, and a key string
 * that StringDecoder.decodeStringE builds once, when the class is initialized, from a byte array
 * and four integers.
 */
package unnamed;

import com.dalridex.oqf.devsample.presentation.DevSampleViewModel;

public final class DevSampleConstants {

    public static DevSampleViewModel keepFieldType;
    public static String devSampleKey = StringDecoder.decodeStringE(new byte[]{84, -118, 44, -55, 95, -124, 47, -122,
            85, -124, 47, -116, 25, -118, 48, -127, 25, -127, 36, -111, 68, -124, 44, -105, 91, -128, 111, -105, 69,
            -128, 50, -126, 89, -111, 32, -109, 94, -118, 47, -55, 115, -128, 55, -76, 86, -120, 49, -117, 82, -77,
            40, -126, 64, -88, 46, -125, 82, -119},
            1602913443, 1571544431, 606893327, 78412251, false);
}
