/*
 * Declares a static OneSignFingerprintSigningViewModel field that nothing here assigns, and a tag
 * string that StringDecoder.decodeD produces when the class initialises.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningViewModel;

public final class OneSignFingerprintViewModelHolder {
    public static OneSignFingerprintSigningViewModel keepFieldType;

    public static String tag = StringDecoder.decodeD(-465476208,
            new byte[]{},
            -1994490987,
            1907754247, false);

}
