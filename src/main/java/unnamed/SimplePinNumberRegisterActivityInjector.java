package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterActivity;

/**
 * Declares a method that injects dependencies into a given SimplePinNumberRegisterActivity
 * instance.
 */
public interface SimplePinNumberRegisterActivityInjector {

  void inject(SimplePinNumberRegisterActivity instance);

}
