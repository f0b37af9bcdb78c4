/*
 * Contract with one method that hands an OcrDocumentActivity to its implementer for injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.ui.OcrDocumentActivity;

public interface OcrDocumentActivityInjector {
    void injectOcrDocumentActivity(OcrDocumentActivity activity);
}
