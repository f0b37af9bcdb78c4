/*
 * Fills two dependencies into a fingerprint-registration fragment once it exists. Each provider is
 * asked for its value through a CallDispatcher PROVIDER_GET dispatch. The screen tracker is then
 * written by FragmentInjector, and the biometric manager by this class's own static setter. Any
 * throwable raised along the way, checked or not, leaves injectMembers unwrapped.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintRegisterFragmentInjector implements MembersInjector<OneSignFingerprintRegisterFragment> {
  /**
   * Read once per injectMembers call, before the biometric provider.
   */
  public final Provider<ScreenEventTracker> screenEventTrackerProvider;

  public final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  public FingerprintRegisterFragmentInjector(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    this.screenEventTrackerProvider = screenEventTrackerProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
  }

  @Override
  public void injectMembers(OneSignFingerprintRegisterFragment instance) {
    try {
      // The dispatch gets an argument array of length 0 or 1, chosen by parsing a decoded string
      // and comparing it with 1. The tracker goes in first, so if this lookup throws, the
      // biometric field is left unset.
      Object screenEventTracker = CallDispatcher.invoke(screenEventTrackerProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoTrailingKeys(new byte[] {-27}, 1106082935,
              1084801250, false)) > 1 ? 1 : 0]);
      FragmentInjector.injectScreenEventTracker(instance, (ScreenEventTracker) screenEventTracker);
      // The comparison is inverted here, but for any parsed value it yields the same length as the
      // one above: 1 gives 0 in both, and 2 gives 1 in both.
      Object biometricManager = CallDispatcher.invoke(biometricAuthManagerProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoTrailingKeys(new byte[] {-27}, 1106082935,
              1084801250, false)) <= 1 ? 0 : 1]);
      injectBiometricManager(instance, (BiometricAuthManager) biometricManager);
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw only lets the compiler see that the block ends.
      throw sneakyThrow(thrown);
    }
  }

  public static MembersInjector<OneSignFingerprintRegisterFragment> create(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    return new FingerprintRegisterFragmentInjector(screenEventTrackerProvider, biometricAuthManagerProvider);
  }

  /**
   * Assigns the fragment field directly, so it can also be called on its own with a ready-made
   * manager.
   */
  public static void injectBiometricManager(OneSignFingerprintRegisterFragment instance,
      BiometricAuthManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is rethrown as it is.
    throw (T) thrown;
  }
}
