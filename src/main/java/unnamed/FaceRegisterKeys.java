/*
 * Holds a string key computed once by StringDecryptor at class initialisation, alongside a field
 * typed as OneSignFaceRegisterViewModel.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterViewModel;

public final class FaceRegisterKeys {
    public static OneSignFaceRegisterViewModel keepFieldType;
    public static String key = StringDecryptor.decrypt(793761936, new byte[]{}, -67230710, false);
}
