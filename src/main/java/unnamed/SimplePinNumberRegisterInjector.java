/*
 * Receives an existing SimplePinNumberRegisterFragment and returns nothing, so implementers work
 * on that instance in place.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterFragment;

public interface SimplePinNumberRegisterInjector {
    void injectSimplePinNumberRegisterFragment(SimplePinNumberRegisterFragment fragment);
}
