/*
 * Declares member injection for ScanDocumentFragment instances.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.ui.ScanDocumentFragment;

public interface ScanDocumentFragmentInjector {
  void injectScanDocumentFragment(ScanDocumentFragment scanDocumentFragment);
}
