/*
 * Holds a static PinSign25PinSigningViewModel reference, left null here, and a label string
 * decoded once when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel;

public final class PinSign25PinSigningHolder {
    public static PinSign25PinSigningViewModel keepFieldType;

    public static String label = StringDecoder.decodeStringF(2014326004,
            -1384845977, new byte[]{}, -1053466924, 257909252, false);
}
