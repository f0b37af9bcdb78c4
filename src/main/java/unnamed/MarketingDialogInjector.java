/*
 * Interface with one method that receives a MarketingDialog to inject into.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialog;

public interface MarketingDialogInjector {
    void inject(MarketingDialog dialog);
}
