/*
 * Declares one method that receives an AppLinkActivity for member injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.deeplink.presentation.AppLinkActivity;

public interface AppLinkActivityInjector{
    void injectAppLinkActivity(AppLinkActivity activity);
}
