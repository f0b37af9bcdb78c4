/*
 * Exposes a string key, computed once by StringDecoder when the class initializes, next to a null
 * field of type OneSignIssueViewModel.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueViewModel;

public final class OneSignIssueKeys {
    public static String issueKey = StringDecoder.decode(
        888390955,
        -665824673,
        new byte[]{},
        false
    );
    public static OneSignIssueViewModel keepFieldType = null;
}
