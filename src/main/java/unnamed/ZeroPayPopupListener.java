/*
 * Callback contract with one method that receives the ZeroPayPopupActivity instance it concerns.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPopupActivity;

public interface ZeroPayPopupListener {
    public void onZeroPayPopup (ZeroPayPopupActivity activity);
}
