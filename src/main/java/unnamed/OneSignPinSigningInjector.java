/*
 * Declares one method that receives a OneSignPinSigningFullFragment so that its dependencies can
 * be injected.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningFullFragment;

public interface OneSignPinSigningInjector {
    void injectOneSignPinSigning(OneSignPinSigningFullFragment fragment);
}
