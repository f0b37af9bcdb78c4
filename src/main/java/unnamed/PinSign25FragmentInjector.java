/*
 * Contract with one method that hands a PinSign25PinSigningFullFragment to its implementer for
 * member injection.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningFullFragment;

public interface PinSign25FragmentInjector {
    void injectPinSign25PinSigningFullFragment(PinSign25PinSigningFullFragment fragment);
}
