/*
 * Sets a HomeFragment's injected fields from three providers. injectMembers takes each value
 * through CallDispatcher.invoke with the PROVIDER_GET id and hands it to a static setter. The
 * screen event tracker goes first, through BaseFragmentMembersInjector; the two use cases are then
 * written straight to the fragment's fields. A throwable from an earlier fetch stops the later
 * ones and leaves those fields unset. The static setters can also be called alone to set a single
 * field.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<ScreenEventTracker> screenEventTrackerProvider;

  public final Provider<LoginStateUseCase> presenterProvider;

  /**
   * Despite its name, this provider supplies the PinSign25CertLoginRequirementsUseCase, not an
   * analytics object.
   */
  public final Provider<PinSign25CertLoginRequirementsUseCase> analyticsProvider;

  public HomeFragmentMembersInjector(Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<LoginStateUseCase> presenterProvider,
      Provider<PinSign25CertLoginRequirementsUseCase> analyticsProvider) {
    this.screenEventTrackerProvider = screenEventTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    try {
      // Each argument array's length comes from comparing a parsed decoded number with 1 at run
      // time.
      BaseFragmentMembersInjector.injectScreenEventTracker(instance,
          (ScreenEventTracker) CallDispatcher.invoke(screenEventTrackerProvider, CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-120}, 948744308, 1571493522,
                  -623556197, false)) > 1 ? 1 : 0]));
      injectPresenter(instance,
          (LoginStateUseCase) CallDispatcher.invoke(presenterProvider, CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-120}, 948744308, 1571493522,
                  -623556197, false)) > 1 ? 1 : 0]));
      injectAnalytics(instance,
          (PinSign25CertLoginRequirementsUseCase) CallDispatcher.invoke(analyticsProvider,
              CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-120}, 948744308, 1571493522,
                  -623556197, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<LoginStateUseCase> presenterProvider,
      Provider<PinSign25CertLoginRequirementsUseCase> analyticsProvider) {
    return new HomeFragmentMembersInjector(screenEventTrackerProvider, presenterProvider, analyticsProvider);
  }

  /**
   * The presenter value lands in bankCertLoginNavigationRequirementsUseCase, not in a field named
   * after the parameter.
   */
  public static void injectPresenter(HomeFragment instance, LoginStateUseCase presenter) {
    instance.bankCertLoginNavigationRequirementsUseCase = presenter;
  }

  /**
   * Likewise, the analytics value is stored in pinSign25CertLoginNavigationRequirementsUseCase.
   */
  public static void injectAnalytics(HomeFragment instance, PinSign25CertLoginRequirementsUseCase analytics) {
    instance.pinSign25CertLoginNavigationRequirementsUseCase = analytics;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
