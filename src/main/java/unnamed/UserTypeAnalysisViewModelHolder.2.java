/*
 * lookupKey is filled once at class initialization by StringDecoder.decodeStringE; keepFieldType,
 * typed as UserTypeAnalysisViewModel, is never assigned here.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisViewModel;

public final class UserTypeAnalysisViewModelHolder {
    public static String lookupKey = StringDecoder.decodeStringE(new byte[]{}, 826256962, 1167963929, -884227521, false);

    public static UserTypeAnalysisViewModel keepFieldType;
}
