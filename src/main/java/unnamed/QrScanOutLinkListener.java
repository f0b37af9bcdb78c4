/*
 * Callback interface that receives a QrScanOutLinkBottomSheetFragment through onScanOutLink.
 */
package unnamed;

import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanOutLinkBottomSheetFragment;

public interface QrScanOutLinkListener {
    void onScanOutLink(QrScanOutLinkBottomSheetFragment fragment);

}
