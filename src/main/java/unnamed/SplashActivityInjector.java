/*
 * Lets a dependency component inject its bindings into a SplashActivity instance.
 */
package unnamed;

import com.dalridex.oqf.app.feature.splash.presentation.SplashActivity;

public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity activity);
}
