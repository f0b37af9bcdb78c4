/*
 * Declares one inject method that takes a VerificationProcessingFragment; implementers decide what
 * it receives.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.VerificationProcessingFragment;

public interface VerificationProcessingInjector {
    void inject(VerificationProcessingFragment verificationProcessingFragment);
}
