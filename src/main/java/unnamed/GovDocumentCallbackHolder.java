/*
 * Holds one static string that StringDecoder builds from two int keys when the class is
 * initialized, next to a static field typed as
 * GovDocumentExportTypeSelectDialogFragment.CallbackHolder.
 */
package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment;

public final class GovDocumentCallbackHolder {
    public static String lookupKey;

    public static GovDocumentExportTypeSelectDialogFragment.CallbackHolder keepFieldType;

    static {
        lookupKey = StringDecoder.decodeAfterTwoKeys(-1815955735, 1778774785, new byte[]{}, false);
    }
}
