/*
 * Fills the dependency fields of an ExternalWebActivity. injectMembers asks each of the twenty-one
 * stored providers for a value through ReflectiveInvoker and casts it to the expected type. Twenty
 * of the values go to BaseActivityMembersInjector setters; the last goes into the activity's own
 * dev field through setDev. The order is fixed, and every injectMembers call asks every provider
 * again. A failure escapes unwrapped through rethrow, and fields set before the failing step stay
 * assigned.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.ui.ExternalWebActivity;
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase;
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase;
import com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase;
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSAppInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SetEvidenceUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExternalWebActivityInjector implements MembersInjector<ExternalWebActivity> {
   /**
    * Field names do not match what the fields carry; go by the Provider type and the setter each
    * value feeds. Here the ActivityActionListener ends up in injectSessionManager.
    */
   public final Provider<ActivityActionListener> sessionProvider;
   /**
    * Carries the AppNavigator that injectAppNavigator receives, despite the name.
    */
   public final Provider<AppNavigator> tokenProvider;
   /**
    * Its ScreenEventTracker is handed to injectThemeManager.
    */
   public final Provider<ScreenEventTracker> screenEventTrackerProvider;
   /**
    * Its value is stored through injectLoginStateStore.
    */
   public final Provider<ZeroPayPopupInteractor> headerProvider;
   public final Provider<DeviceInfoProvider> deviceInfoProvider;
   /**
    * Carries the AnalyticsTracker, not anything network-related by type.
    */
   public final Provider<AnalyticsTracker> networkProvider;
   /**
    * Its SecurityThreatEventUseCase goes to injectSecurityChecker.
    */
   public final Provider<SecurityThreatEventUseCase> storageProvider;
   public final Provider<ValidityChecker> configProvider;
   /**
    * Supplies an IssuanceStarter, which injectPreferenceStore receives.
    */
   public final Provider<IssuanceStarter> logProvider;
   /**
    * Its HomeRepositoryHolder goes to injectHomeRepositoryHolder.
    */
   public final Provider<HomeRepositoryHolder> bridgeProvider;
   /**
    * Supplies the FakeFinderManager stored through injectResourceProvider.
    */
   public final Provider<FakeFinderManager> settingsProvider;
   public final Provider<SendFDSAppInfoUseCase> appInfoProvider;
   public final Provider<SendFDSOAppInfoUseCase> oAppInfoProvider;
   public final Provider<SendFDSSecInfoUseCase> secInfoProvider;
   public final Provider<GetLocalAccessTokenUseCase> localAccessTokenProvider;
   public final Provider<IsSplashDoneUseCase> splashDoneProvider;
   public final Provider<GetThemeUseCase> themeProvider;
   public final Provider<RequestExtendLoginUseCase> extendLoginProvider;
   public final Provider<CoroutineScope> scopeProvider;
   public final Provider<SetEvidenceUseCase> evidenceProvider;
   /**
    * This is the only dependency not handed to BaseActivityMembersInjector; injectMembers stores
    * it last through setDev.
    */
   public final Provider<LoginSessionKeepAliveManager> devProvider;

   /**
    * Only stores the providers without calling them. Values are first requested in injectMembers.
    */
   public ExternalWebActivityInjector(Provider<ActivityActionListener> sessionProvider, Provider<AppNavigator> tokenProvider, Provider<ScreenEventTracker> screenEventTrackerProvider, Provider<ZeroPayPopupInteractor> headerProvider, Provider<DeviceInfoProvider> deviceInfoProvider, Provider<AnalyticsTracker> networkProvider, Provider<SecurityThreatEventUseCase> storageProvider, Provider<ValidityChecker> configProvider, Provider<IssuanceStarter> logProvider, Provider<HomeRepositoryHolder> bridgeProvider, Provider<FakeFinderManager> settingsProvider, Provider<SendFDSAppInfoUseCase> appInfoProvider, Provider<SendFDSOAppInfoUseCase> oAppInfoProvider, Provider<SendFDSSecInfoUseCase> secInfoProvider, Provider<GetLocalAccessTokenUseCase> localAccessTokenProvider, Provider<IsSplashDoneUseCase> splashDoneProvider, Provider<GetThemeUseCase> themeProvider, Provider<RequestExtendLoginUseCase> extendLoginProvider, Provider<CoroutineScope> scopeProvider, Provider<SetEvidenceUseCase> evidenceProvider, Provider<LoginSessionKeepAliveManager> devProvider) {
      this.sessionProvider = sessionProvider;
      this.tokenProvider = tokenProvider;
      this.screenEventTrackerProvider = screenEventTrackerProvider;
      this.headerProvider = headerProvider;
      this.deviceInfoProvider = deviceInfoProvider;
      this.networkProvider = networkProvider;
      this.storageProvider = storageProvider;
      this.configProvider = configProvider;
      this.logProvider = logProvider;
      this.bridgeProvider = bridgeProvider;
      this.settingsProvider = settingsProvider;
      this.appInfoProvider = appInfoProvider;
      this.oAppInfoProvider = oAppInfoProvider;
      this.secInfoProvider = secInfoProvider;
      this.localAccessTokenProvider = localAccessTokenProvider;
      this.splashDoneProvider = splashDoneProvider;
      this.themeProvider = themeProvider;
      this.extendLoginProvider = extendLoginProvider;
      this.scopeProvider = scopeProvider;
      this.evidenceProvider = evidenceProvider;
      this.devProvider = devProvider;
   }

   /**
    * Writes the field directly rather than through a setter. The activity lives in another
    * package, so dev must be public for this to compile.
    */
   public static void setDev(ExternalWebActivity activity, LoginSessionKeepAliveManager manager) {
      activity.dev = manager;
   }

   /**
    * Returns the injector typed as MembersInjector, so callers see only injectMembers.
    */
   public static MembersInjector<ExternalWebActivity> create(Provider<ActivityActionListener> sessionProvider, Provider<AppNavigator> tokenProvider, Provider<ScreenEventTracker> screenEventTrackerProvider, Provider<ZeroPayPopupInteractor> headerProvider, Provider<DeviceInfoProvider> deviceInfoProvider, Provider<AnalyticsTracker> networkProvider, Provider<SecurityThreatEventUseCase> storageProvider, Provider<ValidityChecker> configProvider, Provider<IssuanceStarter> logProvider, Provider<HomeRepositoryHolder> bridgeProvider, Provider<FakeFinderManager> settingsProvider, Provider<SendFDSAppInfoUseCase> appInfoProvider, Provider<SendFDSOAppInfoUseCase> oAppInfoProvider, Provider<SendFDSSecInfoUseCase> secInfoProvider, Provider<GetLocalAccessTokenUseCase> localAccessTokenProvider, Provider<IsSplashDoneUseCase> splashDoneProvider, Provider<GetThemeUseCase> themeProvider, Provider<RequestExtendLoginUseCase> extendLoginProvider, Provider<CoroutineScope> scopeProvider, Provider<SetEvidenceUseCase> evidenceProvider, Provider<LoginSessionKeepAliveManager> devProvider) {
      return new ExternalWebActivityInjector(sessionProvider, tokenProvider, screenEventTrackerProvider, headerProvider, deviceInfoProvider, networkProvider, storageProvider, configProvider, logProvider, bridgeProvider, settingsProvider, appInfoProvider, oAppInfoProvider, secInfoProvider, localAccessTokenProvider, splashDoneProvider, themeProvider, extendLoginProvider, scopeProvider, evidenceProvider, devProvider);
   }

   @Override
   public void injectMembers(ExternalWebActivity activity) {
      try {
         // Each dependency is fetched from its provider through the reflective dispatcher.
         Object value = ReflectiveInvoker.invokeByCode(this.sessionProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         // The cast runs before the setter. A wrong type from the dispatcher raises
         // ClassCastException before this field is written.
         BaseActivityMembersInjector.injectSessionManager(activity, (ActivityActionListener) value);
         value = ReflectiveInvoker.invokeByCode(this.tokenProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         BaseActivityMembersInjector.injectAppNavigator(activity, (AppNavigator) value);
         value = ReflectiveInvoker.invokeByCode(this.screenEventTrackerProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         // The value is cast to ScreenEventTracker yet stored through injectThemeManager; the
         // type, not the setter name, says what is injected.
         BaseActivityMembersInjector.injectThemeManager(activity, (ScreenEventTracker) value);
         value = ReflectiveInvoker.invokeByCode(this.headerProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         BaseActivityMembersInjector.injectLoginStateStore(activity, (ZeroPayPopupInteractor) value);
         value = ReflectiveInvoker.invokeByCode(this.deviceInfoProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         BaseActivityMembersInjector.injectDeviceInfoProvider(activity, (DeviceInfoProvider) value);
         value = ReflectiveInvoker.invokeByCode(this.networkProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         BaseActivityMembersInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) value);
         value = ReflectiveInvoker.invokeByCode(this.storageProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         // The SecurityThreatEventUseCase is stored through injectSecurityChecker.
         BaseActivityMembersInjector.injectSecurityChecker(activity, (SecurityThreatEventUseCase) value);
         value = ReflectiveInvoker.invokeByCode(this.configProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         BaseActivityMembersInjector.injectValidityChecker(activity, (ValidityChecker) value);
         value = ReflectiveInvoker.invokeByCode(this.logProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) > 1 ? 1 : 0]);
         // IssuanceStarter is stored through injectPreferenceStore.
         BaseActivityMembersInjector.injectPreferenceStore(activity, (IssuanceStarter) value);
         // This is written as <= 1 ? 0 : 1 instead of > 1 ? 1 : 0, but the two agree for every
         // parsed n. n = 2 gives 1 under both, and n = 1 gives 0 under both.
         value = ReflectiveInvoker.invokeByCode(this.bridgeProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-4}, 1252339106, 1103117829, false)) <= 1 ? 0 : 1]);
         BaseActivityMembersInjector.injectHomeRepositoryHolder(activity, (HomeRepositoryHolder) value);
         // From here on, the argument array is a literal empty array rather than one sized from a
         // decoded value.
         value = ReflectiveInvoker.invokeByCode(this.settingsProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         // A FakeFinderManager is stored through injectResourceProvider.
         BaseActivityMembersInjector.injectResourceProvider(activity, (FakeFinderManager) value);
         value = ReflectiveInvoker.invokeByCode(this.appInfoProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(activity, (SendFDSAppInfoUseCase) value);
         value = ReflectiveInvoker.invokeByCode(this.oAppInfoProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(activity, (SendFDSOAppInfoUseCase) value);
         value = ReflectiveInvoker.invokeByCode(this.secInfoProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(activity, (SendFDSSecInfoUseCase) value);
         value = ReflectiveInvoker.invokeByCode(this.localAccessTokenProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(activity, (GetLocalAccessTokenUseCase) value);
         value = ReflectiveInvoker.invokeByCode(this.splashDoneProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectIsSplashDoneUseCase(activity, (IsSplashDoneUseCase) value);
         value = ReflectiveInvoker.invokeByCode(this.themeProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectGetThemeUseCase(activity, (GetThemeUseCase) value);
         value = ReflectiveInvoker.invokeByCode(this.extendLoginProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectRequestExtendLoginUseCase(activity, (RequestExtendLoginUseCase) value);
         value = ReflectiveInvoker.invokeByCode(this.scopeProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectCoroutineScope(activity, (CoroutineScope) value);
         value = ReflectiveInvoker.invokeByCode(this.evidenceProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         BaseActivityMembersInjector.injectSetEvidenceUseCase(activity, (SetEvidenceUseCase) value);
         // Fetched last, after every BaseActivityMembersInjector setter has run.
         value = ReflectiveInvoker.invokeByCode(this.devProvider, ReflectiveInvoker.decodedIntConstant092, new Object[0]);
         setDev(activity, (LoginSessionKeepAliveManager) value);
      } catch (Throwable t) {
         // An exception from any provider, cast or setter stops the sequence at that point.
         // Earlier fields keep their new values; later ones keep whatever they held.
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
      // Same pass-through as the other factories: erasure lets any Throwable out unchanged.
      throw (T) ex;
   }
}
