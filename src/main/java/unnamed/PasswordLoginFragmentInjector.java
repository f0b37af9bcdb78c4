/*
 * Declares one method, inject, which takes a PasswordLoginFragment as its target.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginFragment;

public interface PasswordLoginFragmentInjector {
  void inject(PasswordLoginFragment target);
}
