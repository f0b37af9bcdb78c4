/*
 * Declares one method that receives an AppExitDialog instance for injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitDialog;

public interface AppExitDialogInjector{
    void inject(AppExitDialog instance);
}
