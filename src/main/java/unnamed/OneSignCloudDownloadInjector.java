/*
 * Declares member injection for OneSignCloudDownloadFragment instances.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadFragment;

public interface OneSignCloudDownloadInjector {
  void injectOneSignCloudDownloadFragment(OneSignCloudDownloadFragment oneSignCloudDownloadFragment);
}
