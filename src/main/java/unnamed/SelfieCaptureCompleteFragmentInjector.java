package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.SelfieCaptureCompleteFragment;

/**
 * Exposes field injection into a SelfieCaptureCompleteFragment instance.
 */
public interface SelfieCaptureCompleteFragmentInjector {
    void injectFragment(SelfieCaptureCompleteFragment fragment);
}
