/*
 * Holds two mutable static fields: a string decoded once during class initialisation, and a
 * callback holder reference that stays null until assigned.
 */
package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment;

/**
 * 민원서류 내보내기 팝업을 위한 static holder.
 */
public final class GovDocumentExportHolder {

    public static String value = EncodedStrings.decodeEntry(-835803636, -1881306432,
            new byte[]{}, 762939876, -36093975, false);

    public static GovDocumentExportTypeSelectDialogFragment.CallbackHolder keepFieldType;
}
