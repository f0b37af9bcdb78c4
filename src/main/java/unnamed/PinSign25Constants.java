/*
 * Keeps a static signing view-model field, initially null, and a string decoded once when the
 * class initialises.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel;

public final class PinSign25Constants {
    public static PinSign25PinSigningViewModel keepFieldType = null;

    public static String decodedText = StringDecoder.decodeStringH(175202248, new byte[]{}, 829713532, -122587412, 955773819, false);
}
