/*
 * Keeps a static HomeSettingViewModel reference and a string decoded once at class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingViewModel;

public final class HomeSettingViewModelHolder {

    public static HomeSettingViewModel keepFieldType;

    public static String keyString = StringDecoder.decodeWithThreeKeys(-208933137, 490506308, -247606246, new byte[]{}, false);
}
