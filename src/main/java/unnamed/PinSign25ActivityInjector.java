package unnamed;

import com.dalridex.oqf.pinsign.presentation.PinSign25Activity;

/**
 * Declares a method that injects dependencies into a given PinSign25Activity.
 */
public interface PinSign25ActivityInjector {

  void inject(PinSign25Activity instance);

}
