/*
 * Holds a static tag string from StringDecoder and a static OneSignFingerprintRegisterViewModel
 * field that this class never assigns.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterViewModel;

public final class OneSignFingerprintRegisterViewModelHolder {
    public static String tag = StringDecoder.decode(1840341404, new byte[]{}, -1120216074, 661065004, false);
    public static OneSignFingerprintRegisterViewModel keepFieldType;
}
