/*
 * Fills the injectable members of a BaseActivity from twenty Providers held as final fields.
 * create and the constructor only store the providers. injectMembers then pulls one value from
 * each provider through MethodDispatcher, in a fixed order, and hands it to a matching public
 * static inject method that assigns the activity field directly. Failures from any provider call
 * are rethrown unchanged. Members assigned before a failure stay set and later ones are not
 * touched.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase;
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase;
import com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase;
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSAppInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SetEvidenceUseCase;
import com.dalridex.oqf.core.presentation.base.app.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * BINDING ties the injector to BaseActivity instances of one binding type at compile time only;
 * erasure means nothing checks it at runtime.
 */
public final class BaseActivityMembersInjector<BINDING extends ViewDataBinding> implements MembersInjector<BaseActivity<BINDING>> {
  /**
   * Provider field names do not always match the member they fill. In injectMembers,
   * screenEventTrackerProvider fills themeManager, featureToggleStoreProvider fills
   * validityChecker, errorReporterProvider fills homeRepositoryHolder, and
   * resourceProviderProvider fills resourceProvider, which is typed FakeFinderManager.
   */
  public final Provider<ActivityActionListener> sessionManagerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public final Provider<ScreenEventTracker> screenEventTrackerProvider;

  public final Provider<ZeroPayPopupInteractor> loginStateStoreProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SecurityThreatEventUseCase> securityCheckerProvider;

  public final Provider<ValidityChecker> featureToggleStoreProvider;

  public final Provider<IssuanceStarter> preferenceStoreProvider;

  public final Provider<HomeRepositoryHolder> errorReporterProvider;

  public final Provider<FakeFinderManager> resourceProviderProvider;

  public final Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider;

  public final Provider<SendFDSOAppInfoUseCase> sendFdsoAppInfoUseCaseProvider;

  public final Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider;

  public final Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider;

  public final Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider;

  public final Provider<GetThemeUseCase> getThemeUseCaseProvider;

  public final Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider;

  /**
   * No provider is called or null-checked here; nothing is fetched until injectMembers runs.
   */
  public BaseActivityMembersInjector(Provider<ActivityActionListener> sessionManagerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<ZeroPayPopupInteractor> loginStateStoreProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SecurityThreatEventUseCase> securityCheckerProvider,
      Provider<ValidityChecker> featureToggleStoreProvider,
      Provider<IssuanceStarter> preferenceStoreProvider,
      Provider<HomeRepositoryHolder> errorReporterProvider,
      Provider<FakeFinderManager> resourceProviderProvider,
      Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider,
      Provider<SendFDSOAppInfoUseCase> sendFdsoAppInfoUseCaseProvider,
      Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider,
      Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider,
      Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider) {
    // Every field is final, so the providers are fixed for the life of the injector and visible to
    // any thread that sees the injector after construction.
    this.sessionManagerProvider = sessionManagerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.screenEventTrackerProvider = screenEventTrackerProvider;
    this.loginStateStoreProvider = loginStateStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.securityCheckerProvider = securityCheckerProvider;
    this.featureToggleStoreProvider = featureToggleStoreProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.sendFdsAppInfoUseCaseProvider = sendFdsAppInfoUseCaseProvider;
    this.sendFdsoAppInfoUseCaseProvider = sendFdsoAppInfoUseCaseProvider;
    this.sendFdsSecInfoUseCaseProvider = sendFdsSecInfoUseCaseProvider;
    this.getLocalAccessTokenUseCaseProvider = getLocalAccessTokenUseCaseProvider;
    this.isSplashDoneUseCaseProvider = isSplashDoneUseCaseProvider;
    this.getThemeUseCaseProvider = getThemeUseCaseProvider;
    this.requestExtendLoginUseCaseProvider = requestExtendLoginUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.setEvidenceUseCaseProvider = setEvidenceUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through the Dagger
   * MembersInjector interface so callers depend only on injectMembers.
   */
  public static <BINDING extends ViewDataBinding> MembersInjector<BaseActivity<BINDING>> create(
      Provider<ActivityActionListener> sessionManagerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<ZeroPayPopupInteractor> loginStateStoreProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SecurityThreatEventUseCase> securityCheckerProvider,
      Provider<ValidityChecker> featureToggleStoreProvider,
      Provider<IssuanceStarter> preferenceStoreProvider,
      Provider<HomeRepositoryHolder> errorReporterProvider,
      Provider<FakeFinderManager> resourceProviderProvider,
      Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider,
      Provider<SendFDSOAppInfoUseCase> sendFdsoAppInfoUseCaseProvider,
      Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider,
      Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider,
      Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider) {
    // Arguments go in the constructor's order; since each Provider has a distinct type argument,
    // swapping two of them fails to compile.
    return new BaseActivityMembersInjector<BINDING>(sessionManagerProvider, appNavigatorProvider, screenEventTrackerProvider, loginStateStoreProvider, deviceInfoProvider, analyticsTrackerProvider, securityCheckerProvider, featureToggleStoreProvider, preferenceStoreProvider, errorReporterProvider, resourceProviderProvider, sendFdsAppInfoUseCaseProvider, sendFdsoAppInfoUseCaseProvider, sendFdsSecInfoUseCaseProvider, getLocalAccessTokenUseCaseProvider, isSplashDoneUseCaseProvider, getThemeUseCaseProvider, requestExtendLoginUseCaseProvider, coroutineScopeProvider, setEvidenceUseCaseProvider);
  }

  // Each dependency is fetched from its provider through the method dispatcher.
  @Override
  public void injectMembers(BaseActivity<BINDING> instance) {
    // Every call asks every provider again, so injecting a second activity makes a fresh get on
    // each one; whether it receives the same objects depends on how each provider was bound.
    try {
      // The first ten lookups pass an argument array whose length comes from parsing a decoded
      // string: 1 when the value is above 1, otherwise 0. So 1 yields an empty array and 2 yields
      // one null element, and the decode and parse run again for every lookup. Each result is cast
      // to the member's type, so a provider returning another type throws ClassCastException here,
      // which the catch rethrows.
      injectSessionManager(instance, (ActivityActionListener) MethodDispatcher.invoke(sessionManagerProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      injectAppNavigator(instance, (AppNavigator) MethodDispatcher.invoke(appNavigatorProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      // The ScreenEventTracker from screenEventTrackerProvider is stored through
      // injectThemeManager in the themeManager member.
      injectThemeManager(instance, (ScreenEventTracker) MethodDispatcher.invoke(screenEventTrackerProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      injectLoginStateStore(instance, (ZeroPayPopupInteractor) MethodDispatcher.invoke(loginStateStoreProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      injectDeviceInfoProvider(instance, (DeviceInfoProvider) MethodDispatcher.invoke(deviceInfoProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      injectAnalyticsTracker(instance, (AnalyticsTracker) MethodDispatcher.invoke(analyticsTrackerProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      injectSecurityChecker(instance, (SecurityThreatEventUseCase) MethodDispatcher.invoke(securityCheckerProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      injectValidityChecker(instance, (ValidityChecker) MethodDispatcher.invoke(featureToggleStoreProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      injectPreferenceStore(instance, (IssuanceStarter) MethodDispatcher.invoke(preferenceStoreProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) > 1 ? 1 : 0]));
      // This lookup writes the test as <= 1 ? 0 : 1, which yields the same length as the > 1 ? 1 :
      // 0 form above it.
      injectHomeRepositoryHolder(instance, (HomeRepositoryHolder) MethodDispatcher.invoke(errorReporterProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(251399856, new byte[]{-49}, -14108524, false)) <= 1 ? 0 : 1]));
      // From here on the lookups pass a fixed empty argument array and do no decoding or parsing.
      injectResourceProvider(instance, (FakeFinderManager) MethodDispatcher.invoke(resourceProviderProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      // The three FDS use cases are fetched back to back and stored in sendFDSAppInfoUseCase,
      // sendFDSOAppInfoUseCase and sendFDSSecInfoUseCase.
      injectSendFdsAppInfoUseCase(instance, (SendFDSAppInfoUseCase) MethodDispatcher.invoke(sendFdsAppInfoUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      injectSendFdsoAppInfoUseCase(instance, (SendFDSOAppInfoUseCase) MethodDispatcher.invoke(sendFdsoAppInfoUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      injectSendFdsSecInfoUseCase(instance, (SendFDSSecInfoUseCase) MethodDispatcher.invoke(sendFdsSecInfoUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      // Reordering these lines changes which members are already set when a later provider throws.
      injectGetLocalAccessTokenUseCase(instance, (GetLocalAccessTokenUseCase) MethodDispatcher.invoke(getLocalAccessTokenUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      injectIsSplashDoneUseCase(instance, (IsSplashDoneUseCase) MethodDispatcher.invoke(isSplashDoneUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      injectGetThemeUseCase(instance, (GetThemeUseCase) MethodDispatcher.invoke(getThemeUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      injectRequestExtendLoginUseCase(instance, (RequestExtendLoginUseCase) MethodDispatcher.invoke(requestExtendLoginUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      injectCoroutineScope(instance, (CoroutineScope) MethodDispatcher.invoke(coroutineScopeProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
      // Being last, this member keeps its prior value whenever any earlier lookup throws.
      injectSetEvidenceUseCase(instance, (SetEvidenceUseCase) MethodDispatcher.invoke(setEvidenceUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    } catch (Throwable undeclared) {
      // Rethrows the original throwable, checked or not, instead of wrapping it, so callers see
      // the provider's own exception type even though injectMembers declares none.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Like every inject method here, it assigns the field directly with no null check: a null
   * instance throws NullPointerException and a null value is stored as is. The assignment compiles
   * only because the member is public on BaseActivity, which sits in another package.
   */
  public static <BINDING extends ViewDataBinding> void injectSessionManager(
      BaseActivity<BINDING> instance, ActivityActionListener sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static <BINDING extends ViewDataBinding> void injectAppNavigator(
      BaseActivity<BINDING> instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static <BINDING extends ViewDataBinding> void injectThemeManager(
      BaseActivity<BINDING> instance, ScreenEventTracker themeManager) {
    instance.themeManager = themeManager;
  }

  public static <BINDING extends ViewDataBinding> void injectLoginStateStore(
      BaseActivity<BINDING> instance, ZeroPayPopupInteractor loginStateStore) {
    instance.loginStateStore = loginStateStore;
  }

  public static <BINDING extends ViewDataBinding> void injectDeviceInfoProvider(
      BaseActivity<BINDING> instance, DeviceInfoProvider deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static <BINDING extends ViewDataBinding> void injectAnalyticsTracker(
      BaseActivity<BINDING> instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static <BINDING extends ViewDataBinding> void injectSecurityChecker(
      BaseActivity<BINDING> instance, SecurityThreatEventUseCase securityChecker) {
    instance.securityChecker = securityChecker;
  }

  public static <BINDING extends ViewDataBinding> void injectValidityChecker(
      BaseActivity<BINDING> instance, ValidityChecker validityChecker) {
    instance.validityChecker = validityChecker;
  }

  public static <BINDING extends ViewDataBinding> void injectPreferenceStore(
      BaseActivity<BINDING> instance, IssuanceStarter preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static <BINDING extends ViewDataBinding> void injectHomeRepositoryHolder(
      BaseActivity<BINDING> instance, HomeRepositoryHolder homeRepositoryHolder) {
    instance.homeRepositoryHolder = homeRepositoryHolder;
  }

  public static <BINDING extends ViewDataBinding> void injectResourceProvider(
      BaseActivity<BINDING> instance, FakeFinderManager resourceProvider) {
    // The member named resourceProvider is typed FakeFinderManager and is filled from
    // resourceProviderProvider.
    instance.resourceProvider = resourceProvider;
  }

  public static <BINDING extends ViewDataBinding> void injectSendFdsAppInfoUseCase(
      BaseActivity<BINDING> instance, SendFDSAppInfoUseCase sendFDSAppInfoUseCase) {
    instance.sendFDSAppInfoUseCase = sendFDSAppInfoUseCase;
  }

  public static <BINDING extends ViewDataBinding> void injectSendFdsoAppInfoUseCase(
      BaseActivity<BINDING> instance, SendFDSOAppInfoUseCase sendFDSOAppInfoUseCase) {
    instance.sendFDSOAppInfoUseCase = sendFDSOAppInfoUseCase;
  }

  public static <BINDING extends ViewDataBinding> void injectSendFdsSecInfoUseCase(
      BaseActivity<BINDING> instance, SendFDSSecInfoUseCase sendFDSSecInfoUseCase) {
    instance.sendFDSSecInfoUseCase = sendFDSSecInfoUseCase;
  }

  public static <BINDING extends ViewDataBinding> void injectGetLocalAccessTokenUseCase(
      BaseActivity<BINDING> instance, GetLocalAccessTokenUseCase getLocalAccessTokenUseCase) {
    instance.getLocalAccessTokenUseCase = getLocalAccessTokenUseCase;
  }

  public static <BINDING extends ViewDataBinding> void injectIsSplashDoneUseCase(
      BaseActivity<BINDING> instance, IsSplashDoneUseCase isSplashDoneUseCase) {
    instance.isSplashDoneUseCase = isSplashDoneUseCase;
  }

  public static <BINDING extends ViewDataBinding> void injectGetThemeUseCase(
      BaseActivity<BINDING> instance, GetThemeUseCase getThemeUseCase) {
    instance.getThemeUseCase = getThemeUseCase;
  }

  public static <BINDING extends ViewDataBinding> void injectRequestExtendLoginUseCase(
      BaseActivity<BINDING> instance, RequestExtendLoginUseCase requestExtendLoginUseCase) {
    instance.requestExtendLoginUseCase = requestExtendLoginUseCase;
  }

  /**
   * Public and static like the others, so code holding an activity can set the scope alone without
   * running injectMembers.
   */
  @PropertyAnnotation
  public static <BINDING extends ViewDataBinding> void injectCoroutineScope(
      BaseActivity<BINDING> instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  public static <BINDING extends ViewDataBinding> void injectSetEvidenceUseCase(
      BaseActivity<BINDING> instance, SetEvidenceUseCase setEvidenceUseCase) {
    instance.setEvidenceUseCase = setEvidenceUseCase;
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so no throws clause is needed, and at
    // runtime the erased cast does nothing and the original throwable propagates. The
    // RuntimeException return type lets callers write throw sneakyThrow(...), which the compiler
    // treats as ending the block.
    throw (T) thrown;
  }
}
