/*
 * Declares a single member-injection hook that fills the dependencies of a
 * WalletRenewalGuideFragment.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.WalletRenewalGuideFragment;

public interface WalletRenewalGuideComponent {
    void inject(WalletRenewalGuideFragment fragment);
}
