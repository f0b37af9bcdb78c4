/*
 * Holds a static string decoded once when the class initializes, and a PartnerWebViewModel
 * reference that starts as null.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel;

public final class PartnerWebViewHolder {
    public static String textValue = StringDecoder.decode(1366037930, -1606444765, 1319089487, new byte[]{}, -579606928, false);

    public static PartnerWebViewModel keepFieldType;
}
