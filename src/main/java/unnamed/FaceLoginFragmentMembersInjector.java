/*
 * Fills the dependencies of a FaceLoginFragment from three injected providers. The constructor or
 * create only stores the providers. injectMembers then takes one value from each provider through
 * ConstantTable.invokeByCode and writes it into the fragment: the screen tracker through
 * FragmentInjector, the other two through the static setters below. Those setters can also be
 * called directly to set a single field.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginFragment;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FaceLoginFragmentMembersInjector implements MembersInjector<FaceLoginFragment> {
  public final Provider<ScreenEventTracker> screenEventTrackerProvider;

  public final Provider<FaceLoginEventTracker> faceLoginTrackerProvider;

  public final Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider;

  public FaceLoginFragmentMembersInjector(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<FaceLoginEventTracker> faceLoginTrackerProvider,
      Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider) {
    this.screenEventTrackerProvider = screenEventTrackerProvider;
    this.faceLoginTrackerProvider = faceLoginTrackerProvider;
    this.suspendBooleanCheckerProvider = suspendBooleanCheckerProvider;
  }

  public static MembersInjector<FaceLoginFragment> create(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<FaceLoginEventTracker> faceLoginTrackerProvider,
      Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider) {
    return new FaceLoginFragmentMembersInjector(screenEventTrackerProvider, faceLoginTrackerProvider, suspendBooleanCheckerProvider);
  }

  @Override
  public void injectMembers(FaceLoginFragment instance) {
    // Values are fetched and stored one at a time, in this order. If any step throws, the fields
    // after it stay unset and the throwable leaves unchanged through rethrow.
    try {
      // The Object array passed has length 0 or 1, chosen by comparing a decoded integer with 1.
      // The same test is repeated for each of the three fields.
      FragmentInjector.injectScreenTracker(instance, (ScreenEventTracker) ConstantTable.invokeByCode(screenEventTrackerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(1248381945, 709694206, (new byte[]{96}), 1695737497, false)) > 1 ? 1 : 0]));
      injectFaceLoginTracker(instance, (FaceLoginEventTracker) ConstantTable.invokeByCode(faceLoginTrackerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(1248381945, 709694206, (new byte[]{96}), 1695737497, false)) > 1 ? 1 : 0]));
      injectSuspendBooleanChecker(instance, (SuspendBooleanChecker) ConstantTable.invokeByCode(suspendBooleanCheckerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(1248381945, 709694206, (new byte[]{96}), 1695737497, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static void injectFaceLoginTracker(FaceLoginFragment instance,
      FaceLoginEventTracker faceLoginTracker) {
    instance.faceLoginTracker = faceLoginTracker;
  }

  /**
   * The qualifier marks which SuspendBooleanChecker binding this setter expects. injectMembers
   * supplies whatever it obtains from suspendBooleanCheckerProvider.
   */
  @Named("permission.login.FACE")
  public static void injectSuspendBooleanChecker(FaceLoginFragment instance,
      SuspendBooleanChecker suspendBooleanChecker) {
    instance.suspendBooleanChecker = suspendBooleanChecker;
  }

  // Rethrows any throwable as is, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
