/*
 * Declares a single method that receives an AppExitCmsDialog for member injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialog;

public interface AppExitCmsListener {
  void injectAppExitCmsDialog(AppExitCmsDialog instance);
}
