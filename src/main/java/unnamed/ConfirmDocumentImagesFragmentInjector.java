/*
 * Declares one method that receives a ConfirmDocumentImagesFragment for member injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesFragment;

public interface ConfirmDocumentImagesFragmentInjector{
    void injectConfirmDocumentImagesFragment(ConfirmDocumentImagesFragment fragment);
}
