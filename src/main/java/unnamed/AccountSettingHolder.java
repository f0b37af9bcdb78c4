/*
 * Keeps a static string key, decoded by StringDecoder when the class loads, alongside a static
 * field typed as AccountSettingViewModel.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel;

public final class AccountSettingHolder {
  public static String key = StringDecoder.decodeString(new byte[]{}, -167059513, 2067629518, -717529996,
      -1952791410, false);

  public static AccountSettingViewModel keepFieldType;
}
