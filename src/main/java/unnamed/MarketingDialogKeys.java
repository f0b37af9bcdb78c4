/*
 * Holds a static lookupKey string built by StringDecoder.decode at class load, next to a static
 * MarketingDialogViewModel-typed field.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel;

public final class MarketingDialogKeys {
    public static String lookupKey = StringDecoder.decode(-1658071709,
            new byte[]{}, 2080106634, -1872373365, -1461911034, false);
    public static MarketingDialogViewModel keepFieldType;
}
