/*
 * Static holder with a BizPayFullViewModel field, null until assigned, and lookupKey, set once at
 * class load by StringDecoder.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel;

public final class BizPayFullViewModelHolder {
  public static BizPayFullViewModel keepFieldType;

  public static String lookupKey = StringDecoder.unscrambleString(682333815, new byte[]{}, 19900744, 1237144980, 1996680534, false);
}
