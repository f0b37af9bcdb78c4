/*
 * Declares one injection entry point that fills a SecurePinKeypadFragment's members.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.SecurePinKeypadFragment;

public interface SecurePinKeypadInjector {
    void inject(SecurePinKeypadFragment fragment);
}
