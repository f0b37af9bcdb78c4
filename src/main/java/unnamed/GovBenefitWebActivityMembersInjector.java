/*
 * Fills the injected members of a GovBenefitWebActivity from twenty-one providers supplied at
 * construction. create and the constructor only store the providers, and all the work happens in
 * injectMembers. injectMembers asks each provider in turn for its value, casts it, and passes it
 * to a BaseActivityMembersInjector setter for an inherited member. It ends with injectDev for the
 * activity's own dev field. The providers are consulted on every injectMembers call, in the
 * constructor's order, and any Throwable during the lookups is rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.app.feature.mois.presentation.GovBenefitWebActivity;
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

/**
 * As a dagger MembersInjector, it fills an activity that already exists instead of creating one.
 */
public final class GovBenefitWebActivityMembersInjector implements MembersInjector<GovBenefitWebActivity> {
    /**
     * The type parameter, not the field name, says what each provider yields: this one gives the
     * ActivityActionListener handed to injectSessionManager.
     */
    public final Provider<ActivityActionListener> presenterProvider;
    public final Provider<AppNavigator> stateProvider;
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;
    public final Provider<ZeroPayPopupInteractor> handlerProvider;
    public final Provider<DeviceInfoProvider> deviceInfoProvider;
    public final Provider<AnalyticsTracker> navigatorProvider;
    /**
     * Yields the SecurityThreatEventUseCase that injectSecurityChecker receives.
     */
    public final Provider<SecurityThreatEventUseCase> webClientProvider;
    public final Provider<ValidityChecker> cookieProvider;
    public final Provider<IssuanceStarter> sessionProvider;
    public final Provider<HomeRepositoryHolder> logProvider;
    public final Provider<FakeFinderManager> trackerProvider;
    public final Provider<SendFDSAppInfoUseCase> sendFDSAppInfoUseCaseProvider;
    public final Provider<SendFDSOAppInfoUseCase> sendFDSOAppInfoUseCaseProvider;
    public final Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider;
    public final Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider;
    public final Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider;
    public final Provider<GetThemeUseCase> getThemeUseCaseProvider;
    public final Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider;
    /**
     * Only provider whose value goes to a member declared on GovBenefitWebActivity itself, through
     * injectDev.
     */
    public final Provider<LoginSessionKeepAliveManager> devProvider;

    /**
     * Stores each provider as given, with no null checks and without asking it for a value, so
     * building the injector touches no dependency.
     */
    public GovBenefitWebActivityMembersInjector(Provider<ActivityActionListener> presenterProvider, Provider<AppNavigator> stateProvider, Provider<ScreenEventTracker> screenEventTrackerProvider, Provider<ZeroPayPopupInteractor> handlerProvider, Provider<DeviceInfoProvider> deviceInfoProvider, Provider<AnalyticsTracker> navigatorProvider, Provider<SecurityThreatEventUseCase> webClientProvider, Provider<ValidityChecker> cookieProvider, Provider<IssuanceStarter> sessionProvider, Provider<HomeRepositoryHolder> logProvider, Provider<FakeFinderManager> trackerProvider, Provider<SendFDSAppInfoUseCase> sendFDSAppInfoUseCaseProvider, Provider<SendFDSOAppInfoUseCase> sendFDSOAppInfoUseCaseProvider, Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider, Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider, Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider, Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider, Provider<LoginSessionKeepAliveManager> devProvider) {
        this.presenterProvider = presenterProvider;
        this.stateProvider = stateProvider;
        this.screenEventTrackerProvider = screenEventTrackerProvider;
        this.handlerProvider = handlerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.navigatorProvider = navigatorProvider;
        this.webClientProvider = webClientProvider;
        this.cookieProvider = cookieProvider;
        this.sessionProvider = sessionProvider;
        this.logProvider = logProvider;
        this.trackerProvider = trackerProvider;
        this.sendFDSAppInfoUseCaseProvider = sendFDSAppInfoUseCaseProvider;
        this.sendFDSOAppInfoUseCaseProvider = sendFDSOAppInfoUseCaseProvider;
        this.sendFDSSecInfoUseCaseProvider = sendFDSSecInfoUseCaseProvider;
        this.getLocalAccessTokenUseCaseProvider = getLocalAccessTokenUseCaseProvider;
        this.isSplashDoneUseCaseProvider = isSplashDoneUseCaseProvider;
        this.getThemeUseCaseProvider = getThemeUseCaseProvider;
        this.requestExtendLoginUseCaseProvider = requestExtendLoginUseCaseProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.setEvidenceUseCaseProvider = setEvidenceUseCaseProvider;
        this.devProvider = devProvider;
    }

    /**
     * Forwards the 21 providers unchanged and in the same order to the constructor, returning the
     * result as the MembersInjector interface.
     */
    public static MembersInjector<GovBenefitWebActivity> create(Provider<ActivityActionListener> presenterProvider, Provider<AppNavigator> stateProvider, Provider<ScreenEventTracker> screenEventTrackerProvider, Provider<ZeroPayPopupInteractor> handlerProvider, Provider<DeviceInfoProvider> deviceInfoProvider, Provider<AnalyticsTracker> navigatorProvider, Provider<SecurityThreatEventUseCase> webClientProvider, Provider<ValidityChecker> cookieProvider, Provider<IssuanceStarter> sessionProvider, Provider<HomeRepositoryHolder> logProvider, Provider<FakeFinderManager> trackerProvider, Provider<SendFDSAppInfoUseCase> sendFDSAppInfoUseCaseProvider, Provider<SendFDSOAppInfoUseCase> sendFDSOAppInfoUseCaseProvider, Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider, Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider, Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider, Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider, Provider<LoginSessionKeepAliveManager> devProvider) {
        return new GovBenefitWebActivityMembersInjector(presenterProvider, stateProvider, screenEventTrackerProvider, handlerProvider, deviceInfoProvider, navigatorProvider, webClientProvider, cookieProvider, sessionProvider, logProvider, trackerProvider, sendFDSAppInfoUseCaseProvider, sendFDSOAppInfoUseCaseProvider, sendFDSSecInfoUseCaseProvider, getLocalAccessTokenUseCaseProvider, isSplashDoneUseCaseProvider, getThemeUseCaseProvider, requestExtendLoginUseCaseProvider, coroutineScopeProvider, setEvidenceUseCaseProvider, devProvider);
    }

    /**
     * The setters run strictly in sequence. If one lookup, cast or setter throws, members set
     * before it stay set on the instance and the remaining ones are left untouched.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(GovBenefitWebActivity instance) {
        try {
            // Each dependency is fetched from its provider through the reflective dispatcher
            BaseActivityMembersInjector.injectSessionManager(instance, (ActivityActionListener) ConstantTable.invokeByCode(this.presenterProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectAppNavigator(instance, (AppNavigator) ConstantTable.invokeByCode(this.stateProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            // Setter names and value types differ here: the ScreenEventTracker goes to
            // injectThemeManager, and on the next line the ZeroPayPopupInteractor goes to
            // injectLoginStateStore, so match each pair by the cast.
            BaseActivityMembersInjector.injectThemeManager(instance, (ScreenEventTracker) ConstantTable.invokeByCode(this.screenEventTrackerProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectLoginStateStore(instance, (ZeroPayPopupInteractor) ConstantTable.invokeByCode(this.handlerProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) ConstantTable.invokeByCode(this.deviceInfoProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) ConstantTable.invokeByCode(this.navigatorProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectSecurityChecker(instance, (SecurityThreatEventUseCase) ConstantTable.invokeByCode(this.webClientProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectValidityChecker(instance, (ValidityChecker) ConstantTable.invokeByCode(this.cookieProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            // The IssuanceStarter from sessionProvider fills the member set by
            // injectPreferenceStore.
            BaseActivityMembersInjector.injectPreferenceStore(instance, (IssuanceStarter) ConstantTable.invokeByCode(this.sessionProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) > 1 ? 1 : 0]));
            // Written as <= 1 ? 0 : 1, which gives the same array length as the > 1 ? 1 : 0 form
            // above for every decoded value.
            BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, (HomeRepositoryHolder) ConstantTable.invokeByCode(this.logProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(1367527972, 1438886449, new byte[]{-9}, 978242615, false)) <= 1 ? 0 : 1]));
            // From here on the argument array is a literal empty array, so these lookups do not
            // depend on any decoded number.
            BaseActivityMembersInjector.injectResourceProvider(instance, (FakeFinderManager) ConstantTable.invokeByCode(this.trackerProvider, ConstantTable.providerGetCode, new Object[0]));
            // The three FDS use cases (app info, the SendFDSOAppInfo variant and security info)
            // are fetched and set in separate calls, in that order.
            BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, (SendFDSAppInfoUseCase) ConstantTable.invokeByCode(this.sendFDSAppInfoUseCaseProvider, ConstantTable.providerGetCode, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, (SendFDSOAppInfoUseCase) ConstantTable.invokeByCode(this.sendFDSOAppInfoUseCaseProvider, ConstantTable.providerGetCode, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(instance, (SendFDSSecInfoUseCase) ConstantTable.invokeByCode(this.sendFDSSecInfoUseCaseProvider, ConstantTable.providerGetCode, new Object[0]));
            BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, (GetLocalAccessTokenUseCase) ConstantTable.invokeByCode(this.getLocalAccessTokenUseCaseProvider, ConstantTable.providerGetCode, new Object[0]));
            BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, (IsSplashDoneUseCase) ConstantTable.invokeByCode(this.isSplashDoneUseCaseProvider, ConstantTable.providerGetCode, new Object[0]));
            BaseActivityMembersInjector.injectGetThemeUseCase(instance, (GetThemeUseCase) ConstantTable.invokeByCode(this.getThemeUseCaseProvider, ConstantTable.providerGetCode, new Object[0]));
            BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, (RequestExtendLoginUseCase) ConstantTable.invokeByCode(this.requestExtendLoginUseCaseProvider, ConstantTable.providerGetCode, new Object[0]));
            // The CoroutineScope is fetched here and stored by injectCoroutineScope; this code
            // neither starts nor cancels it.
            BaseActivityMembersInjector.injectCoroutineScope(instance, (CoroutineScope) ConstantTable.invokeByCode(this.coroutineScopeProvider, ConstantTable.providerGetCode, new Object[0]));
            BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, (SetEvidenceUseCase) ConstantTable.invokeByCode(this.setEvidenceUseCaseProvider, ConstantTable.providerGetCode, new Object[0]));
            // The last step fills the activity's own dev field, after every inherited member is
            // set.
            injectDev(instance, (LoginSessionKeepAliveManager) ConstantTable.invokeByCode(this.devProvider, ConstantTable.providerGetCode, new Object[0]));
        } catch (Throwable throwable) {
            // Passes on the original Throwable from any lookup, cast or setter, checked ones
            // included, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Assigns the field directly, with no null check or other logic. Because it is public and
     * static, it can be called without an injector instance, as injectMembers does.
     */
    public static void injectDev(GovBenefitWebActivity instance, LoginSessionKeepAliveManager dev) {
        instance.dev = dev;
    }

    /**
     * The cast is erased, so the Throwable is thrown as it is. The RuntimeException return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
