/*
 * Injects two members into a OneSignFingerprintSigningFragment. injectMembers first gets a
 * ScreenEventTracker from its provider through ReferenceGenerator.invokeByCode with PROVIDER_GET
 * and hands it to FragmentTrackerInjector.injectScreenEventTracker. It then gets a
 * BiometricAuthManager the same way and stores it in the fragment's biometricManager field. The
 * tracker is injected first, so a throwable there leaves the manager unset.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneSignFingerprintMembersInjector implements MembersInjector<OneSignFingerprintSigningFragment> {
  public final Provider<ScreenEventTracker> screenEventTrackerProvider;

  public final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  public OneSignFingerprintMembersInjector(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    this.screenEventTrackerProvider = screenEventTrackerProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
  }

  @Override
  public void injectMembers(OneSignFingerprintSigningFragment instance) {
    try {
      // This length expression, value > 1 ? 1 : 0, and the one below, value <= 1 ? 0 : 1, look
      // different but pick the same length for the same decoded value.
      Object tracker = ReferenceGenerator.invokeByCode(screenEventTrackerProvider, ReferenceGenerator.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-28}, 2046099882, -1657203200, false)) > 1
          ? 1 : 0]);
      FragmentTrackerInjector.injectScreenEventTracker(instance, (ScreenEventTracker) tracker);
      Object biometricManager = ReferenceGenerator.invokeByCode(biometricAuthManagerProvider, ReferenceGenerator.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-28}, 2046099882, -1657203200, false)) <= 1
          ? 0 : 1]);
      injectBiometricManager(instance, (BiometricAuthManager) biometricManager);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static MembersInjector<OneSignFingerprintSigningFragment> create(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    return new OneSignFingerprintMembersInjector(screenEventTrackerProvider, biometricAuthManagerProvider);
  }

  public static void injectBiometricManager(OneSignFingerprintSigningFragment instance,
      BiometricAuthManager biometricManager) {
    // This is a direct field write from another package, so biometricManager must stay public on
    // the fragment.
    instance.biometricManager = biometricManager;
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
