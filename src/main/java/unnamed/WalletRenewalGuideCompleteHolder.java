/*
 * Holds a static WalletRenewalGuideCompleteViewModel-typed field and a static string decoded once
 * when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel;

public final class WalletRenewalGuideCompleteHolder {
    public static WalletRenewalGuideCompleteViewModel keepFieldType;
    public static String text = StringDecoder.decodeStringD(-734996501, new byte[]{}, -1200880667, -667124386, 630950484, false);
}
