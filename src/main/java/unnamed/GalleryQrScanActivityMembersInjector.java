/*
 * Implements Dagger's MembersInjector for GalleryQrScanActivity. It holds twenty-one providers,
 * and injectMembers takes one value from each and writes it into the activity. Every value is
 * fetched with ConstantTable.invokeByCode, given the provider and ConstantTable.providerGetCode,
 * then cast to the type the setter expects. The first twenty values go to the matching
 * BaseActivityMembersInjector.inject* helper, and the last goes to this class's
 * injectSmartPassHandler. An injector comes from create or the constructor and can be used once
 * the activity object exists.
 */
package unnamed;

import com.dalridex.oqf.app.feature.smartpass.presentation.GalleryQrScanActivity;
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase;
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase;
import com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase;
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSAppInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SetEvidenceUseCase;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GalleryQrScanActivityMembersInjector implements MembersInjector<GalleryQrScanActivity> {
  /**
   * Within this class the provider fields are read only by injectMembers, which fetches from each
   * one on every call, so repeated injections ask each provider again.
   */
  public final Provider<ActivityActionListener> sessionManagerProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  /**
   * The field name and the provider type differ here and in several fields below; the type decides
   * the cast in injectMembers, and the field name matches the setter it feeds.
   */
  public final Provider<ScreenEventTracker> themeManagerProvider;

  public final Provider<ZeroPayPopupInteractor> loginStateStoreProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SecurityThreatEventUseCase> securityCheckerProvider;

  public final Provider<ValidityChecker> validityCheckerProvider;

  public final Provider<IssuanceStarter> preferenceStoreProvider;

  public final Provider<HomeRepositoryHolder> homeRepositoryHolderProvider;

  /**
   * This provider holds FakeFinderManager values, and injectMembers hands them to
   * injectResourceProvider.
   */
  public final Provider<FakeFinderManager> resourceProvider;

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
   * This is the only provider whose value is not routed through BaseActivityMembersInjector.
   */
  public final Provider<SuspendBooleanChecker> smartPassHandlerProvider;

  /**
   * The providers are stored as given, with no null checks here; they are only used later, in
   * injectMembers.
   */
  public GalleryQrScanActivityMembersInjector(Provider<ActivityActionListener> sessionManagerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ScreenEventTracker> themeManagerProvider,
      Provider<ZeroPayPopupInteractor> loginStateStoreProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SecurityThreatEventUseCase> securityCheckerProvider,
      Provider<ValidityChecker> validityCheckerProvider,
      Provider<IssuanceStarter> preferenceStoreProvider,
      Provider<HomeRepositoryHolder> homeRepositoryHolderProvider,
      Provider<FakeFinderManager> resourceProvider,
      Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider,
      Provider<SendFDSOAppInfoUseCase> sendFdsoAppInfoUseCaseProvider,
      Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider,
      Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider,
      Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider,
      Provider<SuspendBooleanChecker> smartPassHandlerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.loginStateStoreProvider = loginStateStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.securityCheckerProvider = securityCheckerProvider;
    this.validityCheckerProvider = validityCheckerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.homeRepositoryHolderProvider = homeRepositoryHolderProvider;
    this.resourceProvider = resourceProvider;
    this.sendFdsAppInfoUseCaseProvider = sendFdsAppInfoUseCaseProvider;
    this.sendFdsoAppInfoUseCaseProvider = sendFdsoAppInfoUseCaseProvider;
    this.sendFdsSecInfoUseCaseProvider = sendFdsSecInfoUseCaseProvider;
    this.getLocalAccessTokenUseCaseProvider = getLocalAccessTokenUseCaseProvider;
    this.isSplashDoneUseCaseProvider = isSplashDoneUseCaseProvider;
    this.getThemeUseCaseProvider = getThemeUseCaseProvider;
    this.requestExtendLoginUseCaseProvider = requestExtendLoginUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.setEvidenceUseCaseProvider = setEvidenceUseCaseProvider;
    this.smartPassHandlerProvider = smartPassHandlerProvider;
  }

  /**
   * Arguments go to the constructor by position in the same order. Every provider type is
   * distinct, so swapping two of them fails to compile rather than miswiring.
   */
  public static MembersInjector<GalleryQrScanActivity> create(
      Provider<ActivityActionListener> sessionManagerProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<ScreenEventTracker> themeManagerProvider,
      Provider<ZeroPayPopupInteractor> loginStateStoreProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SecurityThreatEventUseCase> securityCheckerProvider,
      Provider<ValidityChecker> validityCheckerProvider,
      Provider<IssuanceStarter> preferenceStoreProvider,
      Provider<HomeRepositoryHolder> homeRepositoryHolderProvider,
      Provider<FakeFinderManager> resourceProvider,
      Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider,
      Provider<SendFDSOAppInfoUseCase> sendFdsoAppInfoUseCaseProvider,
      Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider,
      Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider,
      Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider,
      Provider<SuspendBooleanChecker> smartPassHandlerProvider) {
    return new GalleryQrScanActivityMembersInjector(sessionManagerProvider, appNavigatorProvider, themeManagerProvider, loginStateStoreProvider, deviceInfoProvider, analyticsTrackerProvider, securityCheckerProvider, validityCheckerProvider, preferenceStoreProvider, homeRepositoryHolderProvider, resourceProvider, sendFdsAppInfoUseCaseProvider, sendFdsoAppInfoUseCaseProvider, sendFdsSecInfoUseCaseProvider, getLocalAccessTokenUseCaseProvider, isSplashDoneUseCaseProvider, getThemeUseCaseProvider, requestExtendLoginUseCaseProvider, coroutineScopeProvider, setEvidenceUseCaseProvider, smartPassHandlerProvider);
  }

  @Named("perm.storage.SMART.PASS")
  public static void injectSmartPassHandler(GalleryQrScanActivity instance, SuspendBooleanChecker smartPassHandler) {
    instance.smartPassHandler = smartPassHandler;
  }

  @Override
  public void injectMembers(GalleryQrScanActivity instance) {
    // Fields are set one at a time in this order. If a fetch or cast throws midway, the earlier
    // fields stay assigned and the later ones are left untouched.
    try {
      // Each provider's value is obtained through the runtime dispatcher.
      BaseActivityMembersInjector.injectSessionManager(instance,
          (ActivityActionListener) ConstantTable.invokeByCode(sessionManagerProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      BaseActivityMembersInjector.injectAppNavigator(instance,
          (AppNavigator) ConstantTable.invokeByCode(appNavigatorProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      // The value from themeManagerProvider is cast to ScreenEventTracker, and a value of any
      // other type throws ClassCastException here.
      BaseActivityMembersInjector.injectThemeManager(instance,
          (ScreenEventTracker) ConstantTable.invokeByCode(themeManagerProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      BaseActivityMembersInjector.injectLoginStateStore(instance,
          (ZeroPayPopupInteractor) ConstantTable.invokeByCode(loginStateStoreProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance,
          (DeviceInfoProvider) ConstantTable.invokeByCode(deviceInfoProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      BaseActivityMembersInjector.injectAnalyticsTracker(instance,
          (AnalyticsTracker) ConstantTable.invokeByCode(analyticsTrackerProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      // securityCheckerProvider yields a SecurityThreatEventUseCase, which injectSecurityChecker
      // receives.
      BaseActivityMembersInjector.injectSecurityChecker(instance,
          (SecurityThreatEventUseCase) ConstantTable.invokeByCode(securityCheckerProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      BaseActivityMembersInjector.injectValidityChecker(instance,
          (ValidityChecker) ConstantTable.invokeByCode(validityCheckerProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      BaseActivityMembersInjector.injectPreferenceStore(instance,
          (IssuanceStarter) ConstantTable.invokeByCode(preferenceStoreProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance,
          (HomeRepositoryHolder) ConstantTable.invokeByCode(homeRepositoryHolderProvider, ConstantTable.providerGetCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(-1140259686, -1114605014, 1400479061, new byte[]{31},
                  -1558447806, false)) > 1 ? 1 : 0]));
      // From here on the argument array is always new Object[0], so no string is decoded for the
      // remaining eleven fetches.
      BaseActivityMembersInjector.injectResourceProvider(instance,
          (FakeFinderManager) ConstantTable.invokeByCode(resourceProvider, ConstantTable.providerGetCode, new Object[0]));
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance,
          (SendFDSAppInfoUseCase) ConstantTable.invokeByCode(sendFdsAppInfoUseCaseProvider, ConstantTable.providerGetCode,
              new Object[0]));
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance,
          (SendFDSOAppInfoUseCase) ConstantTable.invokeByCode(sendFdsoAppInfoUseCaseProvider, ConstantTable.providerGetCode,
              new Object[0]));
      BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(instance,
          (SendFDSSecInfoUseCase) ConstantTable.invokeByCode(sendFdsSecInfoUseCaseProvider, ConstantTable.providerGetCode,
              new Object[0]));
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance,
          (GetLocalAccessTokenUseCase) ConstantTable.invokeByCode(getLocalAccessTokenUseCaseProvider,
              ConstantTable.providerGetCode, new Object[0]));
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance,
          (IsSplashDoneUseCase) ConstantTable.invokeByCode(isSplashDoneUseCaseProvider, ConstantTable.providerGetCode,
              new Object[0]));
      BaseActivityMembersInjector.injectGetThemeUseCase(instance,
          (GetThemeUseCase) ConstantTable.invokeByCode(getThemeUseCaseProvider, ConstantTable.providerGetCode,
              new Object[0]));
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance,
          (RequestExtendLoginUseCase) ConstantTable.invokeByCode(requestExtendLoginUseCaseProvider,
              ConstantTable.providerGetCode, new Object[0]));
      // The CoroutineScope is fetched from its provider on each injection like every other value;
      // whether it is shared depends on how that provider was bound.
      BaseActivityMembersInjector.injectCoroutineScope(instance,
          (CoroutineScope) ConstantTable.invokeByCode(coroutineScopeProvider, ConstantTable.providerGetCode,
              new Object[0]));
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance,
          (SetEvidenceUseCase) ConstantTable.invokeByCode(setEvidenceUseCaseProvider, ConstantTable.providerGetCode,
              new Object[0]));
      // This fetch comes last and is written through this class's own setter instead of
      // BaseActivityMembersInjector.
      injectSmartPassHandler(instance,
          (SuspendBooleanChecker) ConstantTable.invokeByCode(smartPassHandlerProvider, ConstantTable.providerGetCode,
              new Object[0]));
    } catch (Throwable throwable) {
      // Catches everything, including ClassCastException from the casts and NumberFormatException
      // from parseInt, and rethrows it unchanged, although injectMembers declares no checked
      // exceptions.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast to T does nothing at run time, so the original throwable is
    // rethrown as is.
    throw (T) thrown;
  }
}
