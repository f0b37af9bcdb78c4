/*
 * Declares member injection for NetFunnelDialogFragment instances.
 */
package unnamed;

import com.dalridex.oqf.netfunnel.presentation.NetFunnelDialogFragment;

public interface NetFunnelDialogFragmentInjector {
  void injectNetFunnelDialogFragment(NetFunnelDialogFragment netFunnelDialogFragment);
}
