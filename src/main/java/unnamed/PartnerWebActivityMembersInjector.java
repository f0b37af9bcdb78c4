/*
 * Fills a PartnerWebActivity with its dependencies by pulling one value from each of twenty-one
 * stored providers and handing it to a static setter. Construction, directly or through create,
 * only stores the providers, and nothing is fetched until injectMembers runs. injectMembers reads
 * each provider through ConstantTable.invokeByCode with the same code and casts the result to the
 * provider's type. Twenty of these values go to BaseActivityMembersInjector setters and the last
 * goes to this class's own injectDeviceProvider. The steps run in a fixed sequence inside one try
 * block, and any Throwable, checked or not, is rethrown unchanged through rethrow.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.ui.PartnerWebActivity;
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
 * As a Dagger MembersInjector, an instance needs all twenty-one providers before injectMembers is
 * called, and it keeps no other state.
 */
public final class PartnerWebActivityMembersInjector implements MembersInjector<PartnerWebActivity> {

    /**
     * injectMembers pairs each field below with one setter, and this field's
     * ActivityActionListener goes to injectSessionManager.
     */
    public final Provider<ActivityActionListener> authViewModelProvider;

    /**
     * Its AppNavigator value goes to injectAppNavigator.
     */
    public final Provider<AppNavigator> webViewModelProvider;

    /**
     * Its ScreenEventTracker value goes to injectThemeManager.
     */
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;

    /**
     * Its ZeroPayPopupInteractor value goes to injectLoginStateStore.
     */
    public final Provider<ZeroPayPopupInteractor> bridgeProvider;

    /**
     * Its DeviceInfoProvider value goes to injectDeviceInfoProvider.
     */
    public final Provider<DeviceInfoProvider> deviceInfoProvider;

    /**
     * Its AnalyticsTracker value goes to injectAnalyticsTracker.
     */
    public final Provider<AnalyticsTracker> cookieProvider;

    /**
     * Its SecurityThreatEventUseCase value goes to injectSecurityChecker.
     */
    public final Provider<SecurityThreatEventUseCase> tokenProvider;

    /**
     * Its ValidityChecker value goes to injectValidityChecker.
     */
    public final Provider<ValidityChecker> loggerProvider;

    /**
     * Its IssuanceStarter value goes to injectPreferenceStore.
     */
    public final Provider<IssuanceStarter> resourceProvider;

    /**
     * Its HomeRepositoryHolder value goes to injectHomeRepository.
     */
    public final Provider<HomeRepositoryHolder> themeProvider;

    /**
     * Its FakeFinderManager value goes to injectResourceProvider.
     */
    public final Provider<FakeFinderManager> analyticsProvider;

    /**
     * This provider and the six use-case providers after it each feed the
     * BaseActivityMembersInjector setter named after their use-case type.
     */
    public final Provider<SendFDSAppInfoUseCase> sendFDSAppInfoUseCaseProvider;

    public final Provider<SendFDSOAppInfoUseCase> sendFDSOAppInfoUseCaseProvider;

    public final Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider;

    public final Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider;

    public final Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider;

    public final Provider<GetThemeUseCase> getThemeUseCaseProvider;

    public final Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider;

    /**
     * Its CoroutineScope value goes to injectCoroutineScope.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider;

    /**
     * This is the only provider whose value this class writes itself, through injectDeviceProvider
     * into PartnerWebActivity.deviceProvider.
     */
    public final Provider<LoginSessionKeepAliveManager> deviceProvider;

    /**
     * Stores each provider as given, without null checks or eager reads. All twenty-one fields are
     * final, so the set cannot change after construction.
     */
    public PartnerWebActivityMembersInjector(Provider<ActivityActionListener> authViewModelProvider,
            Provider<AppNavigator> webViewModelProvider,
            Provider<ScreenEventTracker> screenEventTrackerProvider,
            Provider<ZeroPayPopupInteractor> bridgeProvider,
            Provider<DeviceInfoProvider> deviceInfoProvider,
            Provider<AnalyticsTracker> cookieProvider,
            Provider<SecurityThreatEventUseCase> tokenProvider,
            Provider<ValidityChecker> loggerProvider,
            Provider<IssuanceStarter> resourceProvider,
            Provider<HomeRepositoryHolder> themeProvider,
            Provider<FakeFinderManager> analyticsProvider,
            Provider<SendFDSAppInfoUseCase> sendFDSAppInfoUseCaseProvider,
            Provider<SendFDSOAppInfoUseCase> sendFDSOAppInfoUseCaseProvider,
            Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider,
            Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider,
            Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider,
            Provider<GetThemeUseCase> getThemeUseCaseProvider,
            Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider,
            Provider<LoginSessionKeepAliveManager> deviceProvider) {
        this.authViewModelProvider = authViewModelProvider;
        this.webViewModelProvider = webViewModelProvider;
        this.screenEventTrackerProvider = screenEventTrackerProvider;
        this.bridgeProvider = bridgeProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.cookieProvider = cookieProvider;
        this.tokenProvider = tokenProvider;
        this.loggerProvider = loggerProvider;
        this.resourceProvider = resourceProvider;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
        this.sendFDSAppInfoUseCaseProvider = sendFDSAppInfoUseCaseProvider;
        this.sendFDSOAppInfoUseCaseProvider = sendFDSOAppInfoUseCaseProvider;
        this.sendFDSSecInfoUseCaseProvider = sendFDSSecInfoUseCaseProvider;
        this.getLocalAccessTokenUseCaseProvider = getLocalAccessTokenUseCaseProvider;
        this.isSplashDoneUseCaseProvider = isSplashDoneUseCaseProvider;
        this.getThemeUseCaseProvider = getThemeUseCaseProvider;
        this.requestExtendLoginUseCaseProvider = requestExtendLoginUseCaseProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.setEvidenceUseCaseProvider = setEvidenceUseCaseProvider;
        this.deviceProvider = deviceProvider;
    }

    /**
     * Static entry point equivalent to the constructor. The twenty-one Provider types are all
     * distinct, so passing arguments in the wrong order fails to compile rather than wiring a
     * value to the wrong setter.
     */
    public static MembersInjector<PartnerWebActivity> create(
            Provider<ActivityActionListener> authViewModelProvider,
            Provider<AppNavigator> webViewModelProvider,
            Provider<ScreenEventTracker> screenEventTrackerProvider,
            Provider<ZeroPayPopupInteractor> bridgeProvider,
            Provider<DeviceInfoProvider> deviceInfoProvider,
            Provider<AnalyticsTracker> cookieProvider,
            Provider<SecurityThreatEventUseCase> tokenProvider,
            Provider<ValidityChecker> loggerProvider,
            Provider<IssuanceStarter> resourceProvider,
            Provider<HomeRepositoryHolder> themeProvider,
            Provider<FakeFinderManager> analyticsProvider,
            Provider<SendFDSAppInfoUseCase> sendFDSAppInfoUseCaseProvider,
            Provider<SendFDSOAppInfoUseCase> sendFDSOAppInfoUseCaseProvider,
            Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider,
            Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider,
            Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider,
            Provider<GetThemeUseCase> getThemeUseCaseProvider,
            Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider,
            Provider<LoginSessionKeepAliveManager> deviceProvider) {
        return new PartnerWebActivityMembersInjector(authViewModelProvider, webViewModelProvider, screenEventTrackerProvider, bridgeProvider, deviceInfoProvider, cookieProvider, tokenProvider, loggerProvider, resourceProvider, themeProvider, analyticsProvider, sendFDSAppInfoUseCaseProvider, sendFDSOAppInfoUseCaseProvider, sendFDSSecInfoUseCaseProvider, getLocalAccessTokenUseCaseProvider, isSplashDoneUseCaseProvider, getThemeUseCaseProvider, requestExtendLoginUseCaseProvider, coroutineScopeProvider, setEvidenceUseCaseProvider, deviceProvider);
    }

    /**
     * The steps run one after another. If a read, cast or setter throws, the setters already
     * called keep their effect and the remaining ones are skipped, which leaves the activity
     * partly injected.
     */
    @Override
    public void injectMembers(PartnerWebActivity instance) {
        try {
            // invokeByCode receives the provider and code decodedIntConstant092. Its argument
            // array has zero or one null slot, chosen by comparing a parsed decoded number with 1:
            // for example, 2 gives one slot, and 1 or less gives none. A non-numeric decoded
            // string makes parseInt throw NumberFormatException, which reaches the catch below.
            Object value = ConstantTable.invokeByCode(this.authViewModelProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            // The cast fixes the expected type, so a value of another type throws
            // ClassCastException before its setter runs.
            BaseActivityMembersInjector.injectSessionManager(instance, (ActivityActionListener) value);
            value = ConstantTable.invokeByCode(this.webViewModelProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            BaseActivityMembersInjector.injectAppNavigator(instance, (AppNavigator) value);
            value = ConstantTable.invokeByCode(this.screenEventTrackerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            BaseActivityMembersInjector.injectThemeManager(instance, (ScreenEventTracker) value);
            value = ConstantTable.invokeByCode(this.bridgeProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            BaseActivityMembersInjector.injectLoginStateStore(instance, (ZeroPayPopupInteractor) value);
            value = ConstantTable.invokeByCode(this.deviceInfoProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            BaseActivityMembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) value);
            value = ConstantTable.invokeByCode(this.cookieProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            BaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) value);
            value = ConstantTable.invokeByCode(this.tokenProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            BaseActivityMembersInjector.injectSecurityChecker(instance, (SecurityThreatEventUseCase) value);
            value = ConstantTable.invokeByCode(this.loggerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            BaseActivityMembersInjector.injectValidityChecker(instance, (ValidityChecker) value);
            value = ConstantTable.invokeByCode(this.resourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) > 1 ? 1 : 0]);
            BaseActivityMembersInjector.injectPreferenceStore(instance, (IssuanceStarter) value);
            // The inverted test, <= 1 ? 0 : 1, yields the same array length as the > 1 ? 1 : 0
            // form used above for the same parsed value.
            value = ConstantTable.invokeByCode(this.themeProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(1363725063, 504254814, new byte[]{32}, false)) <= 1 ? 0 : 1]);
            BaseActivityMembersInjector.injectHomeRepository(instance, (HomeRepositoryHolder) value);
            // From here on the argument array is always empty, with no decoded comparison.
            value = ConstantTable.invokeByCode(this.analyticsProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectResourceProvider(instance, (FakeFinderManager) value);
            value = ConstantTable.invokeByCode(this.sendFDSAppInfoUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, (SendFDSAppInfoUseCase) value);
            value = ConstantTable.invokeByCode(this.sendFDSOAppInfoUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, (SendFDSOAppInfoUseCase) value);
            value = ConstantTable.invokeByCode(this.sendFDSSecInfoUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(instance, (SendFDSSecInfoUseCase) value);
            value = ConstantTable.invokeByCode(this.getLocalAccessTokenUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, (GetLocalAccessTokenUseCase) value);
            value = ConstantTable.invokeByCode(this.isSplashDoneUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, (IsSplashDoneUseCase) value);
            value = ConstantTable.invokeByCode(this.getThemeUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectGetThemeUseCase(instance, (GetThemeUseCase) value);
            value = ConstantTable.invokeByCode(this.requestExtendLoginUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, (RequestExtendLoginUseCase) value);
            value = ConstantTable.invokeByCode(this.coroutineScopeProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectCoroutineScope(instance, (CoroutineScope) value);
            value = ConstantTable.invokeByCode(this.setEvidenceUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, (SetEvidenceUseCase) value);
            value = ConstantTable.invokeByCode(this.deviceProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            // Unlike the twenty setter calls before it, this one uses the setter declared below
            // rather than one on BaseActivityMembersInjector.
            injectDeviceProvider(instance, (LoginSessionKeepAliveManager) value);
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword here only tells the compiler that
            // the catch block ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Public and static, so the field can also be set outside injectMembers. It writes the field
     * directly: a null instance throws NullPointerException, and a null value is stored as is.
     */
    public static void injectDeviceProvider(PartnerWebActivity instance,
            LoginSessionKeepAliveManager deviceProvider) {
        instance.deviceProvider = deviceProvider;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing and the original Throwable, checked or
        // not, propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
