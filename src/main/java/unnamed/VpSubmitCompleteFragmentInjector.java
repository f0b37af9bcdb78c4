/*
 * Declares injectFragment, the single entry point for member injection into a
 * VpSubmitCompleteFragment.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.VpSubmitCompleteFragment;

public interface VpSubmitCompleteFragmentInjector {

    void injectFragment(VpSubmitCompleteFragment fragment);
}
