/*
 * Holds a static string decoded when the class loads and a static field typed as
 * OcrDocumentViewModel.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;

public final class OcrDocumentViewModelHolder {
    public static String value = StringDecoder.decode(1217393528, new byte[]{}, 144402352, false);

    public static OcrDocumentViewModel keepFieldType;

}
