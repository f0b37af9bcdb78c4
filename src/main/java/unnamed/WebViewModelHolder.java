/*
 * Holds two static fields: a string decoded once during class initialization, and a
 * PartnerWebViewModel reference that nothing here assigns.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel;

public final class WebViewModelHolder {
    /**
     * Decoded in the static initializer, so a decoding failure surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static String encodedText = StringDecoder.decodeEncoded(-1612376001, -67090568, new byte[]{85, 13, -29, -84, 94, 3, -32, -29, 84, 3, -32, -23, 24, 13, -1, -28, 24, 3, -2, -14, 24, 4, -21, -29, 66, 23, -4, -25, 24, 21, -21, -32, 24, 18, -4, -25, 69, 7, -32, -10, 87, 22, -25, -19, 88, 76, -8, -21, 83, 21, -29, -19, 82, 7, -30, -84, 102, 3, -4, -10, 88, 7, -4, -43, 83, 0, -40, -21, 83, 21, -61, -19, 82, 7, -30}, 2005600704, -1639293232, false);
    /**
     * Stays null unless other code assigns it.
     */
    public static PartnerWebViewModel keepFieldType;
}
