/*
 * Declares a single inject method that takes a QrScanActivity, for whatever supplies that
 * activity's dependencies.
 */
package unnamed;

import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanActivity;

public interface QrScanActivityInjector {
  void inject(QrScanActivity activity);
}
