/*
 * Holds a string key decoded once in the static initialiser, plus a static
 * OneSignPatternSigningViewModel field that nothing here assigns.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningViewModel;

public final class OneSignPatternSigningViewModelHolder2 {
    public static String key;
    // Keeps a reference to the view model type.
    public static OneSignPatternSigningViewModel keepFieldType;

    static {
        OneSignPatternSigningViewModelHolder2.key = StringDecoder.decodeValueOne(new byte[0], 78526342, 1661621139, 1542110596, false);
    }
}
