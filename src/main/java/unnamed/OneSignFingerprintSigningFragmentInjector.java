/*
 * Declares the single inject method that supplies dependencies to a
 * OneSignFingerprintSigningFragment.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningFragment;

public interface OneSignFingerprintSigningFragmentInjector {
    void inject(OneSignFingerprintSigningFragment oneSignFingerprintSigningFragment);
}
