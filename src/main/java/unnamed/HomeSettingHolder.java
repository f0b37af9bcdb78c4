/*
 * Holds two static fields: a HomeSettingViewModel reference that is not assigned here, and a
 * string decoded once at class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingViewModel;

public final class HomeSettingHolder {
    public static HomeSettingViewModel keepFieldType;
    public static String homeSettingKey = StringDecoder.decodePrivacy(new byte[]{}, 990682006, -2058762069,
            -1246762015, 756648268, false);
}
