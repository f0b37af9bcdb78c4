/*
 * Holds a static OneSignPinSigningViewModel-typed field and a static string decoded once when the
 * class initializes.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel;

public final class OneSignPinSigningHolder {
    public static OneSignPinSigningViewModel keepFieldType;
    public static String text = StringDecoder.decodeStringE(63414562, new byte[]{}, 591168502, -1271633331, false);
}
