/*
 * Keeps a static string decoded when the class loads, plus a static ExternalWebViewModel field
 * that nothing here assigns.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel;

public final class ExternalWebViewModelHolder {
    public static String tag = StringDecoder.decode(1100794733,
            new byte[]{}, 194773966, 1241120821, 1642209752, false);
    public static ExternalWebViewModel keepFieldType;
}
