/*
 * Declares member injection for SimplePinLoginFragment instances.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginFragment;

public interface SimplePinLoginFragmentInjector {
  void injectSimplePinLoginFragment(SimplePinLoginFragment simplePinLoginFragment);
}
