/*
 * Dagger members injector for MobileIdShowEntryActivity. It keeps twenty-three providers, and on
 * injectMembers it resolves each one through CallDispatcher under PROVIDER_GET and writes the
 * result into the activity. The first twenty values go through BaseActivityMembersInjector setters
 * for members of the base activity. The last three go through this class's static setters, which
 * assign the activity's own fields. create and the constructor only store providers, and each
 * injectMembers run asks every provider again.
 */
package unnamed;

import com.dalridex.oqf.app.feature.mobileid.MobileIdShowEntryActivity;
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase;
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase;
import com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase;
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSAppInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SetEvidenceUseCase;
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MobileIdShowEntryActivityMembersInjector implements MembersInjector<MobileIdShowEntryActivity> {
    /**
     * Each field holds a provider, not a value, and the fields match the constructor parameters
     * one to one. This provider's value is handed to injectSessionManager.
     */
    public final Provider<ActivityActionListener> activityActionListenerProvider;

    public final Provider<AppNavigator> appNavigatorProvider;

    /**
     * Its value is handed to BaseActivityMembersInjector.injectThemeManager.
     */
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;

    /**
     * Its value is handed to BaseActivityMembersInjector.injectLoginStateStore.
     */
    public final Provider<ZeroPayPopupInteractor> zeroPayPopupInteractorProvider;

    public final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public final Provider<SecurityThreatEventUseCase> securityThreatEventUseCaseProvider;

    public final Provider<ValidityChecker> validityCheckerProvider;

    /**
     * Its value is handed to BaseActivityMembersInjector.injectPreferenceStore.
     */
    public final Provider<IssuanceStarter> issuanceStarterProvider;

    public final Provider<HomeRepositoryHolder> homeRepositoryHolderProvider;

    /**
     * Its value is handed to BaseActivityMembersInjector.injectResourceProvider.
     */
    public final Provider<FakeFinderManager> fakeFinderManagerProvider;

    public final Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider;

    public final Provider<SendFDSOAppInfoUseCase> sendFdsOAppInfoUseCaseProvider;

    public final Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider;

    public final Provider<GetLocalAccessTokenUseCase> localAccessTokenUseCaseProvider;

    public final Provider<IsSplashDoneUseCase> splashDoneUseCaseProvider;

    public final Provider<GetThemeUseCase> themeUseCaseProvider;

    public final Provider<RequestExtendLoginUseCase> extendLoginUseCaseProvider;

    /**
     * Supplies the value passed to injectCoroutineScope; which scope that is depends on the
     * binding behind this provider.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<SetEvidenceUseCase> evidenceUseCaseProvider;

    /**
     * Typed as the concrete IsLoggedInUseCaseImpl, so the activity field it fills must accept that
     * concrete type.
     */
    public final Provider<IsLoggedInUseCaseImpl> isLoggedInUseCaseProvider;

    public final Provider<TryNonceAccessTokenUseCase> nonceAccessTokenUseCaseProvider;

    public final Provider<SafeWalletChecker5> safeWalletCheckerProvider;

    /**
     * Stores all twenty-three providers as given without calling any of them, so building the
     * injector resolves no dependency.
     */
    public MobileIdShowEntryActivityMembersInjector(Provider<ActivityActionListener> paramProvider, Provider<AppNavigator> paramProvider1, Provider<ScreenEventTracker> paramProvider2, Provider<ZeroPayPopupInteractor> paramProvider3, Provider<DeviceInfoProvider> paramProvider4, Provider<AnalyticsTracker> paramProvider5, Provider<SecurityThreatEventUseCase> paramProvider6, Provider<ValidityChecker> paramProvider7, Provider<IssuanceStarter> paramProvider8, Provider<HomeRepositoryHolder> paramProvider9, Provider<FakeFinderManager> paramProvider10, Provider<SendFDSAppInfoUseCase> paramProvider11, Provider<SendFDSOAppInfoUseCase> paramProvider12, Provider<SendFDSSecInfoUseCase> paramProvider13, Provider<GetLocalAccessTokenUseCase> paramProvider14, Provider<IsSplashDoneUseCase> paramProvider15, Provider<GetThemeUseCase> paramProvider16, Provider<RequestExtendLoginUseCase> paramProvider17, Provider<CoroutineScope> paramProvider18, Provider<SetEvidenceUseCase> paramProvider19, Provider<IsLoggedInUseCaseImpl> paramProvider20, Provider<TryNonceAccessTokenUseCase> paramProvider21, Provider<SafeWalletChecker5> paramProvider22) {
        this.activityActionListenerProvider = paramProvider;
        this.appNavigatorProvider = paramProvider1;
        this.screenEventTrackerProvider = paramProvider2;
        this.zeroPayPopupInteractorProvider = paramProvider3;
        this.deviceInfoProviderProvider = paramProvider4;
        this.analyticsTrackerProvider = paramProvider5;
        this.securityThreatEventUseCaseProvider = paramProvider6;
        this.validityCheckerProvider = paramProvider7;
        this.issuanceStarterProvider = paramProvider8;
        this.homeRepositoryHolderProvider = paramProvider9;
        this.fakeFinderManagerProvider = paramProvider10;
        this.sendFdsAppInfoUseCaseProvider = paramProvider11;
        this.sendFdsOAppInfoUseCaseProvider = paramProvider12;
        this.sendFdsSecInfoUseCaseProvider = paramProvider13;
        this.localAccessTokenUseCaseProvider = paramProvider14;
        this.splashDoneUseCaseProvider = paramProvider15;
        this.themeUseCaseProvider = paramProvider16;
        this.extendLoginUseCaseProvider = paramProvider17;
        this.coroutineScopeProvider = paramProvider18;
        this.evidenceUseCaseProvider = paramProvider19;
        this.isLoggedInUseCaseProvider = paramProvider20;
        this.nonceAccessTokenUseCaseProvider = paramProvider21;
        this.safeWalletCheckerProvider = paramProvider22;
    }

    /**
     * Builds a new injector with every parameter forwarded in the same position. The cast targets
     * an interface the class already implements.
     */
    public static MembersInjector<MobileIdShowEntryActivity> create(Provider<ActivityActionListener> paramProvider, Provider<AppNavigator> paramProvider1, Provider<ScreenEventTracker> paramProvider2, Provider<ZeroPayPopupInteractor> paramProvider3, Provider<DeviceInfoProvider> paramProvider4, Provider<AnalyticsTracker> paramProvider5, Provider<SecurityThreatEventUseCase> paramProvider6, Provider<ValidityChecker> paramProvider7, Provider<IssuanceStarter> paramProvider8, Provider<HomeRepositoryHolder> paramProvider9, Provider<FakeFinderManager> paramProvider10, Provider<SendFDSAppInfoUseCase> paramProvider11, Provider<SendFDSOAppInfoUseCase> paramProvider12, Provider<SendFDSSecInfoUseCase> paramProvider13, Provider<GetLocalAccessTokenUseCase> paramProvider14, Provider<IsSplashDoneUseCase> paramProvider15, Provider<GetThemeUseCase> paramProvider16, Provider<RequestExtendLoginUseCase> paramProvider17, Provider<CoroutineScope> paramProvider18, Provider<SetEvidenceUseCase> paramProvider19, Provider<IsLoggedInUseCaseImpl> paramProvider20, Provider<TryNonceAccessTokenUseCase> paramProvider21, Provider<SafeWalletChecker5> paramProvider22) {
        return (MembersInjector<MobileIdShowEntryActivity>)new MobileIdShowEntryActivityMembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13, paramProvider14, paramProvider15, paramProvider16, paramProvider17, paramProvider18, paramProvider19, paramProvider20, paramProvider21, paramProvider22);
    }

    /**
     * Assigns the activity field directly. Because this class sits in another package, that field
     * must be public. A null argument is stored as is.
     */
    public static void injectIsLoggedInUseCase(MobileIdShowEntryActivity paramMobileIdShowEntryActivity, IsLoggedInUseCaseImpl paramIsLoggedInUseCaseImpl) {
        paramMobileIdShowEntryActivity.isLoggedInUseCase = paramIsLoggedInUseCaseImpl;
    }

    /**
     * Direct assignment of the activity's tryNonceAccessTokenUseCase field.
     */
    public static void injectNonceAccessTokenUseCase(MobileIdShowEntryActivity paramMobileIdShowEntryActivity, TryNonceAccessTokenUseCase paramTryNonceAccessTokenUseCase) {
        paramMobileIdShowEntryActivity.tryNonceAccessTokenUseCase = paramTryNonceAccessTokenUseCase;
    }

    /**
     * Direct assignment of the safeWalletChecker field; in injectMembers it is the last member
     * set.
     */
    public static void injectSafeWalletChecker(MobileIdShowEntryActivity paramMobileIdShowEntryActivity, SafeWalletChecker5 paramSafeWalletChecker5) {
        paramMobileIdShowEntryActivity.safeWalletChecker = paramSafeWalletChecker5;
    }

    /**
     * Resolves and sets members in a fixed order: the twenty base-activity members first, then the
     * three declared on MobileIdShowEntryActivity. Each provider is asked exactly once per call.
     */
    public void injectMembers(MobileIdShowEntryActivity paramMobileIdShowEntryActivity) {
        try {
            // Each of the first ten dispatch calls passes an argument array of length 0 or 1. The
            // length is 1 when the decoded, parsed integer exceeds 1, and 0 otherwise. A
            // non-numeric string makes parseInt throw before the matching member is set.
            BaseActivityMembersInjector.injectSessionManager(paramMobileIdShowEntryActivity, (ActivityActionListener) CallDispatcher.dispatch(this.activityActionListenerProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectAppNavigator(paramMobileIdShowEntryActivity, (AppNavigator) CallDispatcher.dispatch(this.appNavigatorProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectThemeManager(paramMobileIdShowEntryActivity, (ScreenEventTracker) CallDispatcher.dispatch(this.screenEventTrackerProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectLoginStateStore(paramMobileIdShowEntryActivity, (ZeroPayPopupInteractor) CallDispatcher.dispatch(this.zeroPayPopupInteractorProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectDeviceInfoProvider(paramMobileIdShowEntryActivity, (DeviceInfoProvider) CallDispatcher.dispatch(this.deviceInfoProviderProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectAnalyticsTracker(paramMobileIdShowEntryActivity, (AnalyticsTracker) CallDispatcher.dispatch(this.analyticsTrackerProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectSecurityChecker(paramMobileIdShowEntryActivity, (SecurityThreatEventUseCase) CallDispatcher.dispatch(this.securityThreatEventUseCaseProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectValidityChecker(paramMobileIdShowEntryActivity, (ValidityChecker) CallDispatcher.dispatch(this.validityCheckerProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectPreferenceStore(paramMobileIdShowEntryActivity, (IssuanceStarter) CallDispatcher.dispatch(this.issuanceStarterProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectHomeRepositoryHolder(paramMobileIdShowEntryActivity, (HomeRepositoryHolder) CallDispatcher.dispatch(this.homeRepositoryHolderProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[]{-73}, 934397476, -362521025, 460878843, 552138338, false)) <= 1 ? 0 : 1]));
            // From here on, every dispatch call receives an empty argument array.
            BaseActivityMembersInjector.injectResourceProvider(paramMobileIdShowEntryActivity, (FakeFinderManager) CallDispatcher.dispatch(this.fakeFinderManagerProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(paramMobileIdShowEntryActivity, (SendFDSAppInfoUseCase) CallDispatcher.dispatch(this.sendFdsAppInfoUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(paramMobileIdShowEntryActivity, (SendFDSOAppInfoUseCase) CallDispatcher.dispatch(this.sendFdsOAppInfoUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(paramMobileIdShowEntryActivity, (SendFDSSecInfoUseCase) CallDispatcher.dispatch(this.sendFdsSecInfoUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(paramMobileIdShowEntryActivity, (GetLocalAccessTokenUseCase) CallDispatcher.dispatch(this.localAccessTokenUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectIsSplashDoneUseCase(paramMobileIdShowEntryActivity, (IsSplashDoneUseCase) CallDispatcher.dispatch(this.splashDoneUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectGetThemeUseCase(paramMobileIdShowEntryActivity, (GetThemeUseCase) CallDispatcher.dispatch(this.themeUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectRequestExtendLoginUseCase(paramMobileIdShowEntryActivity, (RequestExtendLoginUseCase) CallDispatcher.dispatch(this.extendLoginUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectCoroutineScope(paramMobileIdShowEntryActivity, (CoroutineScope) CallDispatcher.dispatch(this.coroutineScopeProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectSetEvidenceUseCase(paramMobileIdShowEntryActivity, (SetEvidenceUseCase) CallDispatcher.dispatch(this.evidenceUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            // Members declared on this activity are set only after every base member.
            injectIsLoggedInUseCase(paramMobileIdShowEntryActivity, (IsLoggedInUseCaseImpl) CallDispatcher.dispatch(this.isLoggedInUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            injectNonceAccessTokenUseCase(paramMobileIdShowEntryActivity, (TryNonceAccessTokenUseCase) CallDispatcher.dispatch(this.nonceAccessTokenUseCaseProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
            injectSafeWalletChecker(paramMobileIdShowEntryActivity, (SafeWalletChecker5) CallDispatcher.dispatch(this.safeWalletCheckerProvider, CallDispatcher.PROVIDER_GET, new Object[0]));
        } catch (Throwable throwable) {
            // A failure, checked or not, leaves the activity holding the members assigned before
            // the failing call.
            throw sneakyThrow(throwable);
        }
    }

    // 체크 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
