/*
 * Single-method callback that is handed a BizPayFullPopupActivity through onPopupRequested.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullPopupActivity;

public interface BizPayFullPopupCallback {
    void onPopupRequested(BizPayFullPopupActivity popupActivity);
}
