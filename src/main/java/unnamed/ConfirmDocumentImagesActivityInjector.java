/*
 * Lets a dependency component inject its bindings into a ConfirmDocumentImagesActivity instance.
 */
package unnamed;

import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesActivity;

public interface ConfirmDocumentImagesActivityInjector {
  void injectConfirmDocumentImagesActivity(ConfirmDocumentImagesActivity activity);
}
