/*
 * Declares member injection for PinAttemptExceededFragment instances.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.PinAttemptExceededFragment;

public interface PinAttemptExceededFragmentInjector {
  void injectPinAttemptExceededFragment(PinAttemptExceededFragment pinAttemptExceededFragment);
}
