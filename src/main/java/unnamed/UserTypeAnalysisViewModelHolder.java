/*
 * Holds a static string decoded at class load, and a static UserTypeAnalysisViewModel field that
 * this class never assigns.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisViewModel;

public final class UserTypeAnalysisViewModelHolder {
    public static String tag = StringDecoder.decode(217160761, 150825368,
            new byte[]{}, -1127487172, false);
    public static UserTypeAnalysisViewModel keepFieldType;
}
