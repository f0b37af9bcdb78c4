/*
 * Holds a label string decoded once at class initialization, next to a static field typed as the
 * pattern registration view model.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterViewModel;

public final class OneSignPatternHolder {
    public static String label = StringDecoder.decodeStringF(1675719155, -597512748, -366906396, 1227747887, new byte[]{}, false);

    public static OneSignPatternRegisterViewModel keepFieldType;
}
