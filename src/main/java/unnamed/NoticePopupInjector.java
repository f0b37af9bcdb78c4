/*
 * Contract with a single method that injects dependencies into a NoticePopupBottomSheetDialog.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupBottomSheetDialog;

public interface NoticePopupInjector {
    void inject(NoticePopupBottomSheetDialog fragment);
}
