/*
 * Declares one method through which a component supplies the dependencies of an
 * AccountSettingBottomSheetDialog.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingBottomSheetDialog;

public interface AccountSettingDialogInjector {
    void injectAccountSettingDialog(AccountSettingBottomSheetDialog dialog);
}
