/*
 * Declares the single inject method for a OneSignPatternSigningFragment.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningFragment;

public interface OneSignPatternSigningFragmentInjector {
    void inject(OneSignPatternSigningFragment fragment);
}
