/*
 * Declares one inject method that receives a VpQRFragment whose dependencies an implementation
 * fills in.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.VpQRFragment;

public interface VpQRFragmentInjector {

    void inject(VpQRFragment fragment);
}
