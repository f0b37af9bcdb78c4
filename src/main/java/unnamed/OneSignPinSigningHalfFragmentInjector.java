/*
 * Declares injectFragment, the single entry point for member injection into a
 * OneSignPinSigningHalfFragment.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningHalfFragment;

public interface OneSignPinSigningHalfFragmentInjector {

    void injectFragment(OneSignPinSigningHalfFragment fragment);
}
