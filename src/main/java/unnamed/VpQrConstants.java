/*
 * Holds two public mutable statics. One is a VpQrViewModel slot that starts null. The other is a
 * string computed once, at class initialization, by StringDecoder.decodeStringE from its byte
 * table.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpQrViewModel;

public final class VpQrConstants {
  public static VpQrViewModel keepFieldType;
  public static String decryptedValue = StringDecoder.decodeStringE(new byte[]{75, 94, -60, 119, 64, 80, -57, 56, 74, 80, -57, 50, 6, 94, -40, 63, 6, 92, -58, 59, 65, 93, -52, 48, 76, 31, -39, 43, 77, 66, -52, 55, 92, 80, -35, 48, 71, 95, -121, 47, 65, 84, -34, 52, 71, 85, -52, 53, 6, 103, -39, 8, 90, 103, -64, 60, 95, 124, -58, 61, 77, 93}, -294896264, 1474135169, 912276282, 1836247696, false);
}
