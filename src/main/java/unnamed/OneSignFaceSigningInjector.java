/*
 * Contract with a single method that injects dependencies into a OneSignFaceSigningFragment.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningFragment;

public interface OneSignFaceSigningInjector {
    void inject(OneSignFaceSigningFragment fragment);
}
