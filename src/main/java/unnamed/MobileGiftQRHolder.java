/*
 * Declares a static MobileGiftQRViewModel field that nothing here assigns, and a tag string
 * produced by StringDecoder.decodeI when the class initialises.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel;

public final class MobileGiftQRHolder {
    public static MobileGiftQRViewModel keepFieldType;

    public static String tag = StringDecoder.decodeI(
            new byte[]{},
            -750399082, -302728976, false);

}
