/*
 * Holds a static string decoded once at class initialization, and a PinSign25PinChangeViewModel
 * reference that starts as null.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeViewModel;

public final class PinChangeHolder {
    public static String textValue = StringDecoder.decode(new byte[]{}, -14662814, 790977501, -508141901, false);

    public static PinSign25PinChangeViewModel keepFieldType;
}
