/*
 * Declares the method that fills an NFilterFragment's injected dependencies.
 */
package unnamed;

import com.dalridex.oqf.nshc.presentation.ui.NFilterFragment;

public interface NFilterFragmentInjector {
  public void injectMembers(NFilterFragment instance);
}
