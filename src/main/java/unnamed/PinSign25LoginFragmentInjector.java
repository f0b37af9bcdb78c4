/*
 * Single-method contract that a component implements to inject dependencies into a
 * PinSign25LoginFragment.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginFragment;

public interface PinSign25LoginFragmentInjector {
    void injectPinSign25LoginFragment(PinSign25LoginFragment fragment);
}
