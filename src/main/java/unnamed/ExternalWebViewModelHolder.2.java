/*
 * Holds one static string that StringDecoder builds from three int keys when the class is
 * initialized, next to a static field typed as ExternalWebViewModel.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel;

public final class ExternalWebViewModelHolder {
    public static String lookupKey;

    public static ExternalWebViewModel keepFieldType;

    static {
        lookupKey = StringDecoder.decodeAfterThreeKeys(1876759187, -924283759, -1531718797, new byte[]{}, false);
    }
}
