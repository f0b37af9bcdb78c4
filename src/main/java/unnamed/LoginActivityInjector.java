/*
 * Contract with one method that receives a LoginActivity for member injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.LoginActivity;

public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity activity);
}
