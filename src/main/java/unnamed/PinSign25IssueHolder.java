/*
 * Holds a static PinSign25IssueViewModel reference, null until assigned, and a label decoded once
 * at class initialization.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueViewModel;

public final class PinSign25IssueHolder {
    public static PinSign25IssueViewModel keepFieldType;

    public static String label = StringDecoder.decodeStringI(1253772132,
            1746743492, -1122204055, new byte[]{}, false);
}
