/*
 * Static holder with an unassigned marketing dialog view model field and a lookup key decoded once
 * at class load.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel;

public final class MarketingDialogHolder {

  public static MarketingDialogViewModel keepFieldType;
  public static String lookupKey =
      StringDecoder.decodeStringC(1502890899, new byte[]{}, -359902318, -1758743229, false);
}
