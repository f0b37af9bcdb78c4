package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningViewModel;

public final class FingerprintSigningViewModelHolder {
    public static String lookupKey = StringDecoder.decodeStringI(779667293, -673381417, new byte[]{}, 1227070115, -619522391, false);

    public static OneSignFingerprintSigningViewModel keepFieldType;
}
