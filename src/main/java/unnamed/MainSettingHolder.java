/*
 * Holds a static MainSettingViewModel reference, left null here, and a label string decoded once
 * when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.mainsetting.MainSettingViewModel;

public final class MainSettingHolder {
    public static MainSettingViewModel keepFieldType;

    public static String label = StringDecoder.decodeStringG(-1372429863,
            893447487, 1238872349, new byte[]{}, 2106797742, false);
}
