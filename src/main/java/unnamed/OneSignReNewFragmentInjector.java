/*
 * Declares one inject method taking a OneSignReNewFragment; its implementations decide what is
 * filled in.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewFragment;

public interface OneSignReNewFragmentInjector {
    void inject(OneSignReNewFragment fragment);
}
