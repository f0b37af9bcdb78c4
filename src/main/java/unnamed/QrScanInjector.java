/*
 * Declares a single member-injection hook that fills the dependencies of a QrScanFragment.
 */
package unnamed;

import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanFragment;

public interface QrScanInjector {
    void inject(QrScanFragment target);
}
