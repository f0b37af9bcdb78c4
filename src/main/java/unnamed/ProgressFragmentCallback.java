/*
 * Callback interface through which an implementer receives a VpProgressFragment instance.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.VpProgressFragment;

public interface ProgressFragmentCallback {
  void onFragmentReady(VpProgressFragment fragment);
}
