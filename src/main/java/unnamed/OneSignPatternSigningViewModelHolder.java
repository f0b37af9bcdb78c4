/*
 * Declares a static OneSignPatternSigningViewModel field that nothing here assigns, plus a label
 * string decoded during class initialization.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningViewModel;

public final class OneSignPatternSigningViewModelHolder {
    public static OneSignPatternSigningViewModel keepFieldType;
    public static String label = StringDecoder.decode(new byte[]{}, -1592777153, -705974178, 341435018, -1154419289, false);
}
