/*
 * Holds a static tag string decoded at class load, and a static MainSettingViewModel field that
 * stays null until assigned.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.mainsetting.MainSettingViewModel;

public final class MainSettingHolder2 {
  public static String tag = StringDecoder.decode(new byte[]{}, -1671370181, 2077772727, 259749759,
      -1792503532, false);

  public static MainSettingViewModel keepFieldType;
}
