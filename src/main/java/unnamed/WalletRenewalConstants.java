/*
 * Holds a key string decoded once at class load and a static field of the wallet renewal
 * completion view model type. Neither field is final, and the view model field starts null until
 * assigned.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel;

public final class WalletRenewalConstants {
   public static String walletRenewalKey = StringDecoder.decode(new byte[]{}, 947290931, -38308796, -125392032, -458282640, false);
   public static WalletRenewalGuideCompleteViewModel keepFieldType;
}
