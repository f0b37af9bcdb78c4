/*
 * Declares one method that accepts a MobileGiftQRScanActivity instance for member injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRScanActivity;

public interface MobileGiftQRScanActivityInjector {

    void inject(MobileGiftQRScanActivity instance);
}
