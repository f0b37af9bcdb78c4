/*
 * Dagger members injector for ZeroPayPaymentFragment that sets two dependencies in a fixed order.
 * First a ScreenEventTracker is fetched through CallDispatcher.invoke and handed to
 * ScreenEventTrackerInjector. Then a SuspendBooleanChecker is fetched the same way and written by
 * setPaymentDependency. If the first fetch throws, the second never runs. Every throwable is
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentFragment;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ZeroPayPaymentFragmentMembersInjector implements MembersInjector<ZeroPayPaymentFragment> {
  public final Provider<ScreenEventTracker> trackerProvider;

  public final Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider;

  public ZeroPayPaymentFragmentMembersInjector(Provider<ScreenEventTracker> trackerProvider,
      Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider) {
    this.trackerProvider = trackerProvider;
    this.suspendBooleanCheckerProvider = suspendBooleanCheckerProvider;
  }

  @Override
  public void injectMembers(ZeroPayPaymentFragment instance) {
    try {
      // The argument array has one slot when the parsed decoded value exceeds 1 and none
      // otherwise. Both fetches compute it from the same decoded string.
      Object tracker = CallDispatcher.invoke(this.trackerProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1707881011, 540177475, 203711108,
              new byte[]{-71}, false)) > 1 ? 1 : 0]);
      ScreenEventTrackerInjector.injectScreenEventTracker(instance, (ScreenEventTracker) tracker);
      // Runs only after the tracker is injected, so a tracker failure leaves the checker field
      // unset.
      Object checker = CallDispatcher.invoke(this.suspendBooleanCheckerProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1707881011, 540177475, 203711108,
              new byte[]{-71}, false)) <= 1 ? 0 : 1]);
      setPaymentDependency(instance, (SuspendBooleanChecker) checker);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The qualifier marks which SuspendBooleanChecker binding feeds this field. The method assigns
   * it directly and needs a non-null fragment.
   */
  @Named("perm.zeropay.PAYMENT")
  public static void setPaymentDependency(ZeroPayPaymentFragment instance,
      SuspendBooleanChecker paymentDependency) {
    instance.suspendBooleanChecker = paymentDependency;
  }

  public static MembersInjector<ZeroPayPaymentFragment> create(
      Provider<ScreenEventTracker> trackerProvider, Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider) {
    return new ZeroPayPaymentFragmentMembersInjector(trackerProvider, suspendBooleanCheckerProvider);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
