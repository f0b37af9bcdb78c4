/*
 * Dagger members injector that fills an NfcCaptureBarcodeActivity with twenty-one dependencies,
 * each held as a Provider passed to the constructor or to create. injectMembers obtains every
 * value by calling MethodDispatcher.invoke with the provider and PROVIDER_GET, casts it, and hands
 * it to a setter. Twenty values go to BaseActivityMembersInjector setters in a fixed order. The
 * twenty-first goes last, to this class's own injectSuspendBooleanChecker. If any step throws, the
 * later setters are skipped and the throwable is rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.app.feature.smartpass.presentation.NfcCaptureBarcodeActivity;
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

/**
 * Providers stay as public final fields, and none is asked for a value until injectMembers, so
 * each injection requests every value afresh. Whether that yields a new or a shared object depends
 * on the provider, not on this class.
 */
public final class NfcCaptureBarcodeActivityMembersInjector implements MembersInjector<NfcCaptureBarcodeActivity>{
    /**
     * Supplies the AuthManager passed to injectSessionManager, the first setter to run.
     */
    public final Provider<AuthManager> authUseCaseProvider;
    /**
     * Supplies the AppNavigator passed to injectAppNavigator.
     */
    public final Provider<AppNavigator> splashDoneProvider;
    /**
     * Supplies the ScreenEventTracker passed to injectThemeManager.
     */
    public final Provider<ScreenEventTracker> themeStoreProvider;
    /**
     * Supplies the ZeroPayPopupInteractor passed to injectLoginStateStore.
     */
    public final Provider<ZeroPayPopupInteractor> loginStateStoreProvider;
    /**
     * Supplies the DeviceInfoProvider passed to injectDeviceInfoProvider.
     */
    public final Provider<DeviceInfoProvider> deviceInfoProvider;
    /**
     * Supplies the AnalyticsTracker passed to injectAnalyticsTracker.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Supplies the SecurityThreatEventUseCase passed to injectSecurityChecker.
     */
    public final Provider<SecurityThreatEventUseCase> securityCheckerProvider;
    /**
     * Supplies the ValidityChecker passed to injectValidityChecker.
     */
    public final Provider<ValidityChecker> validityCheckerProvider;
    /**
     * Supplies the IssuanceStarter passed to injectPreferenceStore.
     */
    public final Provider<IssuanceStarter> preferenceStoreProvider;
    /**
     * Supplies the HomeRepositoryHolder passed to injectHomeRepositoryHolder, the last call that
     * uses a computed argument-array length.
     */
    public final Provider<HomeRepositoryHolder> homeRepositoryHolderProvider;
    /**
     * Supplies the FakeFinderManager passed to injectResourceProvider, the first call with a fixed
     * empty argument array.
     */
    public final Provider<FakeFinderManager> resourceProvider;
    /**
     * This field and the nine after it each feed the BaseActivityMembersInjector setter named
     * after their use-case or scope type. The exception is the last one, which feeds this class's
     * injectSuspendBooleanChecker.
     */
    public final Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider;
    public final Provider<SendFDSOAppInfoUseCase> sendFdsoAppInfoUseCaseProvider;
    public final Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider;
    public final Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider;
    public final Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider;
    public final Provider<GetThemeUseCase> getThemeUseCaseProvider;
    public final Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider;
    public final Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider;

    /**
     * Only stores the providers. None is called or checked here, so building the injector requests
     * no dependency values.
     */
    public NfcCaptureBarcodeActivityMembersInjector(
            Provider<AuthManager> authUseCaseProvider,
            Provider<AppNavigator> splashDoneProvider,
            Provider<ScreenEventTracker> themeStoreProvider,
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
            Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider) {
        this.authUseCaseProvider = authUseCaseProvider;
        this.splashDoneProvider = splashDoneProvider;
        this.themeStoreProvider = themeStoreProvider;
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
        this.suspendBooleanCheckerProvider = suspendBooleanCheckerProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and returns the injector typed as
     * MembersInjector. Every parameter has a distinct Provider type, so a swapped argument fails
     * to compile rather than misrouting a dependency.
     */
    public static MembersInjector<NfcCaptureBarcodeActivity> create(
            Provider<AuthManager> authUseCaseProvider,
            Provider<AppNavigator> splashDoneProvider,
            Provider<ScreenEventTracker> themeStoreProvider,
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
            Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider) {
        return new NfcCaptureBarcodeActivityMembersInjector(authUseCaseProvider, splashDoneProvider, themeStoreProvider, loginStateStoreProvider, deviceInfoProvider, analyticsTrackerProvider, securityCheckerProvider, validityCheckerProvider, preferenceStoreProvider, homeRepositoryHolderProvider, resourceProvider, sendFdsAppInfoUseCaseProvider, sendFdsoAppInfoUseCaseProvider, sendFdsSecInfoUseCaseProvider, getLocalAccessTokenUseCaseProvider, isSplashDoneUseCaseProvider, getThemeUseCaseProvider, requestExtendLoginUseCaseProvider, coroutineScopeProvider, setEvidenceUseCaseProvider, suspendBooleanCheckerProvider);
    }

    @Override
    public void injectMembers(NfcCaptureBarcodeActivity instance){
        // Setters run strictly in sequence. A failure part-way leaves the earlier fields of the
        // instance set and the later ones untouched, and no rollback is made.
        try {
            // Each dependency is fetched from its provider through the dispatcher.
            BaseActivityMembersInjector.injectSessionManager(instance, (AuthManager) MethodDispatcher.invoke(authUseCaseProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            // For this call and the preceding eight, the argument array has length 1 when the
            // parsed decoded count exceeds 1 and length 0 otherwise. The array is never filled, so
            // a one-slot array carries only null.
            BaseActivityMembersInjector.injectAppNavigator(instance, (AppNavigator) MethodDispatcher.invoke(splashDoneProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            // Each cast is checked only at run time. A provider whose value has another type
            // causes a ClassCastException, which reaches the catch and is rethrown.
            BaseActivityMembersInjector.injectThemeManager(instance, (ScreenEventTracker) MethodDispatcher.invoke(themeStoreProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectLoginStateStore(instance, (ZeroPayPopupInteractor) MethodDispatcher.invoke(loginStateStoreProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) MethodDispatcher.invoke(deviceInfoProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) MethodDispatcher.invoke(analyticsTrackerProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectSecurityChecker(instance, (SecurityThreatEventUseCase) MethodDispatcher.invoke(securityCheckerProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectValidityChecker(instance, (ValidityChecker) MethodDispatcher.invoke(validityCheckerProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectPreferenceStore(instance, (IssuanceStarter) MethodDispatcher.invoke(preferenceStoreProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) > 1 ? 1 : 0]));
            // The inverted test, at most 1 giving 0, yields the same array length as the
            // greater-than-1 test used in the calls above.
            BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, (HomeRepositoryHolder) MethodDispatcher.invoke(homeRepositoryHolderProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(-1638321282, new byte[]{-78}, 665701836, 101730744, false)) <= 1 ? 0 : 1]));
            // From here to the end, the dispatcher always receives a fixed empty argument array
            // rather than a computed one.
            BaseActivityMembersInjector.injectResourceProvider(instance, (FakeFinderManager) MethodDispatcher.invoke(resourceProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, (SendFDSAppInfoUseCase) MethodDispatcher.invoke(sendFdsAppInfoUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, (SendFDSOAppInfoUseCase) MethodDispatcher.invoke(sendFdsoAppInfoUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(instance, (SendFDSSecInfoUseCase) MethodDispatcher.invoke(sendFdsSecInfoUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, (GetLocalAccessTokenUseCase) MethodDispatcher.invoke(getLocalAccessTokenUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, (IsSplashDoneUseCase) MethodDispatcher.invoke(isSplashDoneUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectGetThemeUseCase(instance, (GetThemeUseCase) MethodDispatcher.invoke(getThemeUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, (RequestExtendLoginUseCase) MethodDispatcher.invoke(requestExtendLoginUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            // The CoroutineScope is injected like any other value. This injector neither starts
            // nor cancels anything in it.
            BaseActivityMembersInjector.injectCoroutineScope(instance, (CoroutineScope) MethodDispatcher.invoke(coroutineScopeProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, (SetEvidenceUseCase) MethodDispatcher.invoke(setEvidenceUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
            // This setter belongs to this class rather than BaseActivityMembersInjector and runs
            // last, after all twenty base-activity values are set.
            injectSuspendBooleanChecker(instance, (SuspendBooleanChecker) MethodDispatcher.invoke(suspendBooleanCheckerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
        } catch (Throwable thrown) {
            // Whatever a provider call, cast or setter throws leaves injectMembers as is,
            // including checked exceptions that the MembersInjector signature does not declare.
            throw rethrow(thrown);
        }
    }

    @Named("perm.camera.SMART.PASS")
    public static void injectSuspendBooleanChecker(NfcCaptureBarcodeActivity instance, SuspendBooleanChecker suspendBooleanChecker) {
        instance.suspendBooleanChecker = suspendBooleanChecker;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no run-time check happens. The original throwable
        // propagates, and the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
