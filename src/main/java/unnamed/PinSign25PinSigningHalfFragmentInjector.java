/*
 * Dagger injector contract for filling the dependencies of a PinSign25PinSigningHalfFragment.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningHalfFragment;

public interface PinSign25PinSigningHalfFragmentInjector {
  void injectPinSign25PinSigningHalfFragment(PinSign25PinSigningHalfFragment fragment);
}
