/*
 * Holds a static field typed MobileGiftQRViewModel that is left null, and a string key decoded
 * once when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel;

public final class MobileGiftQRViewModelHolder {
  public static MobileGiftQRViewModel keepFieldType = null;

  public static String key = StringDecoder.decodeStringJ(478983564, -371387971, -570843346, -1105462689, new byte[] { }, false);
}
