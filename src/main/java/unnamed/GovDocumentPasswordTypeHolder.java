/*
 * Declares a static tag string decoded during class initialization, and a static field typed as
 * the dialog fragment's nested CallbackHolder that this class never assigns.
 */
package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingTypeSelectDialogFragment;

public final class GovDocumentPasswordTypeHolder {
    public static String tag = StringDecoder.decode(-1163528238,
            new byte[]{}, 1462251554, -1928685021, -194290922, false);
    public static GovDocumentPasswordSettingTypeSelectDialogFragment.CallbackHolder keepFieldType;
}
