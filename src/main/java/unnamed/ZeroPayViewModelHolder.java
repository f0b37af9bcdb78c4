/*
 * Holds a static string set once by StringDecoder.decodeStringG at class initialization, and a
 * static ZeroPayPaymentViewModel field.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel;

public final class ZeroPayViewModelHolder {
    public static String text = StringDecoder.decodeStringG(994966648, 621139910, 1125648661, new byte[]{}, false);

    public static ZeroPayPaymentViewModel keepFieldType;
}
