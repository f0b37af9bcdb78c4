/*
 * Declares one method that receives a BizPayPartnerActivity so that its dependencies can be
 * injected.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerActivity;

public interface BizPayPartnerInjector {
    void injectBizPayPartner(BizPayPartnerActivity activity);
}
