/*
 * Holds two public static fields: a ZeroPayPaymentViewModel slot and a string decoded once when
 * the class initialises, from fixed arguments.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel;

public final class ZeroPayPaymentHolder {
  public static ZeroPayPaymentViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lookupKey = StringDecoder.decodeThreeKeysBytesFirst(new byte[] {}, 256890345, 1327490955, -588666022, false);
}
