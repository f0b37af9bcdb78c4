/*
 * Holds a static OneSignPinSigningViewModel-typed field, unassigned here, and a tag string decoded
 * once.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel;

public final class OneSignPinSigningViewModelHolder {
    public static OneSignPinSigningViewModel keepFieldType;
    public static String tag = StringDecoder.decodeStringC(new byte[0], 64875264, 1441227050, 1542362351, false);
}
