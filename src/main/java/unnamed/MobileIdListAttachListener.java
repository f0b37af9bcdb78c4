/*
 * Callback contract whose single method receives a MobileIdListFragment.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.MobileIdListFragment;

public interface MobileIdListAttachListener {
  void onMobileIdListAttached(MobileIdListFragment fragment);
}
