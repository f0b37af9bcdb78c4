/*
 * Holds a static lookupKey string built by StringDecoder.reveal at class load, beside a static
 * PinSign25PinChangeViewModel-typed field.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeViewModel;

public final class PinSign25PinChangeKeys {
    public static String lookupKey = StringDecoder.reveal(916223566, -1355262457,
            new byte[]{},
            false);
    public static PinSign25PinChangeViewModel keepFieldType;
}
