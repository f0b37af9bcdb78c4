/*
 * Holds a string key computed once by StringDecryptor at class initialisation, alongside a field
 * typed as OneSignFingerprintRegisterViewModel.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterViewModel;

public final class FingerprintRegisterKeys {
    public static OneSignFingerprintRegisterViewModel keepFieldType;
    public static String key = StringDecryptor.decrypt(761699747, -2091603788, new byte[]{}, 393246456, false);
}
