/*
 * Holds a static AccountSettingViewModel-typed field that nothing here assigns, and a tag string
 * produced once by StringDecoder.decodeStringC.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel;

public final class AccountSettingViewModelHolder {
    public static AccountSettingViewModel keepFieldType;
    public static String tag = StringDecoder.decodeStringC(new byte[0], 1805544356, 1076302695, -409644329, false);
}
