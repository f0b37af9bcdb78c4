/*
 * lookupKey is set once at class initialization from StringDecoder.decodeStringG; keepFieldType is
 * never assigned in this class.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterViewModel;

public final class PatternRegisterViewModelHolder {
    public static String lookupKey = StringDecoder.decodeStringG(-752592856, 1640842238, new byte[]{}, -1015534451, false);

    public static OneSignPatternRegisterViewModel keepFieldType;
}
