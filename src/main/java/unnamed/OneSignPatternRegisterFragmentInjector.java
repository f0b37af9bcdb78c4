/*
 * Dagger injector contract: an implementation fills in the dependencies of a given
 * OneSignPatternRegisterFragment.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterFragment;

public interface OneSignPatternRegisterFragmentInjector {
  void injectOneSignPatternRegisterFragment(OneSignPatternRegisterFragment fragment);
}
