/*
 * Keeps a static label, computed by StringDecoder.decodeStringM when the class initializes, next
 * to a static field of the wallet renewal guide view model type.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideViewModel;

public final class WalletRenewalGuideHolder {
  public static String label;

  public static WalletRenewalGuideViewModel keepFieldType;

  static {
    WalletRenewalGuideHolder.label = StringDecoder.decodeStringM(new byte[]{}, -2106076142, 1553971452, false);
  }
}
