/*
 * Injects three dependencies into a OneSignFaceRegisterFragment, each fetched from its own
 * Provider through MethodDispatcher.invoke. injectMembers sets them in a fixed order: the screen
 * event tracker, then the OneSign helper, then the face checker. The tracker goes through
 * ScreenEventTrackerInjector, while the other two are written straight to the fragment by the
 * static inject methods here. Any failure stops the injection at that point and is rethrown
 * unchanged, so later fields stay unset.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterFragment;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class OneSignFaceRegisterFragmentMembersInjector implements MembersInjector<OneSignFaceRegisterFragment> {
  public final Provider<ScreenEventTracker> screenEventTrackerProvider;

  public final Provider<OneSignHelper> oneSignHelperProvider;

  /**
   * Supplies the SuspendBooleanChecker bound under the name oneSign.Face, which ends up in the
   * fragment's oneSignFace field.
   */
  public final Provider<SuspendBooleanChecker> oneSignFaceProvider;

  public OneSignFaceRegisterFragmentMembersInjector(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<OneSignHelper> oneSignHelperProvider,
      Provider<SuspendBooleanChecker> oneSignFaceProvider) {
    this.screenEventTrackerProvider = screenEventTrackerProvider;
    this.oneSignHelperProvider = oneSignHelperProvider;
    this.oneSignFaceProvider = oneSignFaceProvider;
  }

  public static MembersInjector<OneSignFaceRegisterFragment> create(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<OneSignHelper> oneSignHelperProvider,
      Provider<SuspendBooleanChecker> oneSignFaceProvider) {
    return new OneSignFaceRegisterFragmentMembersInjector(screenEventTrackerProvider, oneSignHelperProvider, oneSignFaceProvider);
  }

  @Override
  public void injectMembers(OneSignFaceRegisterFragment instance) {
    try {
      // Each of the three calls builds an argument array of length 0 or 1 from the same decoded
      // value. The two ternary forms used here and below pick the same length.
      ScreenEventTrackerInjector.injectScreenEventTracker(instance,
          (ScreenEventTracker) MethodDispatcher.invoke(screenEventTrackerProvider, MethodDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(1024982676, 937094608, new byte[]{55}, -538342657,
                  -291319972, false)) > 1 ? 1 : 0]));
      injectOneSignHelper(instance,
          (OneSignHelper) MethodDispatcher.invoke(oneSignHelperProvider, MethodDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(1024982676, 937094608, new byte[]{55}, -538342657,
                  -291319972, false)) > 1 ? 1 : 0]));
      // The face checker is set last; if an earlier provider or cast fails, this call never runs.
      injectOneSignFace(instance,
          (SuspendBooleanChecker) MethodDispatcher.invoke(oneSignFaceProvider, MethodDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(1024982676, 937094608, new byte[]{55}, -538342657,
                  -291319972, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static void injectOneSignHelper(OneSignFaceRegisterFragment instance,
      OneSignHelper oneSignHelper) {
    // The field is written directly, so it must be accessible from this package.
    instance.oneSignHelper = oneSignHelper;
  }

  /**
   * The name qualifier matches this method to the oneSign.Face binding, so that binding's checker
   * is the one injected.
   */
  @Named("oneSign.Face")
  public static void injectOneSignFace(OneSignFaceRegisterFragment instance,
      SuspendBooleanChecker oneSignFace) {
    instance.oneSignFace = oneSignFace;
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
