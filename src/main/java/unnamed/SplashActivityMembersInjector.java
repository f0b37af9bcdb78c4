/*
 * Dagger members injector that fills a SplashActivity's injected members from 21 providers. The
 * first twenty values go through BaseActivityMembersInjector's static setters; the last goes
 * through injectSplashDependency, which writes the activity's splashDependency field directly.
 * Each value is fetched by passing its provider and ConstantTable.providerGetCode to
 * ConstantTable.invokeByCode and casting the result, in the order of the constructor's parameters.
 * Any throwable from a fetch, cast or setter leaves unchanged through rethrow, and members set
 * before it stay set.
 */
package unnamed;

import com.dalridex.oqf.app.feature.splash.presentation.SplashActivity;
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

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    /**
     * Supplies the ActivityActionListener that goes through injectSessionManager; it is fetched
     * first.
     */
    public final Provider<ActivityActionListener> presenterProvider;

    /**
     * Supplies the AppNavigator for injectAppNavigator; it is fetched second.
     */
    public final Provider<AppNavigator> repositoryProvider;

    /**
     * Supplies the HomeRepositoryHolder for injectHomeRepositoryHolder; it is fetched tenth.
     */
    public final Provider<HomeRepositoryHolder> loggerProvider;

    /**
     * Supplies the DeviceInfoSource for injectDeviceInfoProvider; it is fetched fifth.
     */
    public final Provider<DeviceInfoSource> deviceInfoProvider;

    /**
     * Supplies the RequestExtendLoginUseCase; it is fetched eighteenth.
     */
    public final Provider<RequestExtendLoginUseCase> extendLoginUseCaseProvider;

    /**
     * Supplies the ValidityChecker for injectValidityChecker; it is fetched eighth.
     */
    public final Provider<ValidityChecker> trackerProvider;

    /**
     * Supplies the GetLocalAccessTokenUseCase; it is fetched fifteenth.
     */
    public final Provider<GetLocalAccessTokenUseCase> localAccessTokenUseCaseProvider;

    /**
     * Supplies the SendFDSOAppInfoUseCase for injectSendFdsoAppInfoUseCase; it is fetched
     * thirteenth.
     */
    public final Provider<SendFDSOAppInfoUseCase> sendFdsOAppInfoUseCaseProvider;

    /**
     * Supplies the IsSplashDoneUseCase; it is fetched sixteenth.
     */
    public final Provider<IsSplashDoneUseCase> splashDoneUseCaseProvider;

    /**
     * Supplies the SetEvidenceUseCase; it is fetched twentieth, the last value that goes through
     * the base setters.
     */
    public final Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider;

    /**
     * Supplies the ZeroPayPopupInteractor that goes through injectLoginStateStore; it is fetched
     * fourth.
     */
    public final Provider<ZeroPayPopupInteractor> interactorProvider;

    /**
     * Supplies the FakeFinderManager that goes through injectResourceProvider; it is fetched
     * eleventh.
     */
    public final Provider<FakeFinderManager> helperProvider;

    /**
     * Supplies the SecurityThreatEventUseCase that goes through injectSecurityChecker; it is
     * fetched seventh.
     */
    public final Provider<SecurityThreatEventUseCase> settingsProvider;

    /**
     * Supplies the ScreenEventTracker that goes through injectThemeManager; it is fetched third.
     */
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;

    /**
     * Supplies the SplashActivityDependency for injectSplashDependency; it is fetched last.
     */
    public final Provider<SplashActivityDependency> splashDependencyProvider;

    /**
     * Supplies the SendFDSSecInfoUseCase; it is fetched fourteenth.
     */
    public final Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider;

    /**
     * Supplies the AnalyticsTracker for injectAnalyticsTracker; it is fetched sixth.
     */
    public final Provider<AnalyticsTracker> checkerProvider;

    /**
     * Supplies the SendFDSAppInfoUseCase; it is fetched twelfth.
     */
    public final Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider;

    /**
     * Supplies the IssuanceStarter that goes through injectPreferenceStore; it is fetched ninth.
     */
    public final Provider<IssuanceStarter> cacheProvider;

    /**
     * Supplies the GetThemeUseCase; it is fetched seventeenth.
     */
    public final Provider<GetThemeUseCase> themeUseCaseProvider;

    /**
     * Supplies the CoroutineScope; it is fetched nineteenth.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * The parameter order is the fetch order in injectMembers, not the field order. All 21
     * provider types differ, so a swapped argument fails to compile rather than wiring in the
     * wrong value.
     */
    public SplashActivityMembersInjector(Provider<ActivityActionListener> presenter, Provider<AppNavigator> repository, Provider<ScreenEventTracker> screenEventTracker, Provider<ZeroPayPopupInteractor> interactor, Provider<DeviceInfoSource> deviceInfo, Provider<AnalyticsTracker> checker, Provider<SecurityThreatEventUseCase> settings, Provider<ValidityChecker> tracker, Provider<IssuanceStarter> cache, Provider<HomeRepositoryHolder> logger, Provider<FakeFinderManager> helper, Provider<SendFDSAppInfoUseCase> sendFdsAppInfo, Provider<SendFDSOAppInfoUseCase> sendFdsOAppInfo, Provider<SendFDSSecInfoUseCase> sendFdsSecInfo, Provider<GetLocalAccessTokenUseCase> localAccessToken, Provider<IsSplashDoneUseCase> splashDone, Provider<GetThemeUseCase> theme, Provider<RequestExtendLoginUseCase> extendLogin, Provider<CoroutineScope> coroutineScope, Provider<SetEvidenceUseCase> setEvidence, Provider<SplashActivityDependency> splashDependency) {
        this.presenterProvider = presenter;
        this.repositoryProvider = repository;
        this.screenEventTrackerProvider = screenEventTracker;
        this.interactorProvider = interactor;
        this.deviceInfoProvider = deviceInfo;
        this.checkerProvider = checker;
        this.settingsProvider = settings;
        this.trackerProvider = tracker;
        this.cacheProvider = cache;
        this.loggerProvider = logger;
        this.helperProvider = helper;
        this.sendFdsAppInfoUseCaseProvider = sendFdsAppInfo;
        this.sendFdsOAppInfoUseCaseProvider = sendFdsOAppInfo;
        this.sendFdsSecInfoUseCaseProvider = sendFdsSecInfo;
        this.localAccessTokenUseCaseProvider = localAccessToken;
        this.splashDoneUseCaseProvider = splashDone;
        this.themeUseCaseProvider = theme;
        this.extendLoginUseCaseProvider = extendLogin;
        this.coroutineScopeProvider = coroutineScope;
        this.setEvidenceUseCaseProvider = setEvidence;
        this.splashDependencyProvider = splashDependency;
    }

    /**
     * Static, so it can set this one member on its own without an injector instance. injectMembers
     * calls it last, after every base-class member is set.
     */
    public static void injectSplashDependency(SplashActivity activity, SplashActivityDependency splashDependency) {
        activity.splashDependency = splashDependency;
    }

    /**
     * Returns a new injector on each call. No provider is read until injectMembers runs.
     */
    public static MembersInjector<SplashActivity> create(Provider<ActivityActionListener> presenter, Provider<AppNavigator> repository, Provider<ScreenEventTracker> screenEventTracker, Provider<ZeroPayPopupInteractor> interactor, Provider<DeviceInfoSource> deviceInfo, Provider<AnalyticsTracker> checker, Provider<SecurityThreatEventUseCase> settings, Provider<ValidityChecker> tracker, Provider<IssuanceStarter> cache, Provider<HomeRepositoryHolder> logger, Provider<FakeFinderManager> helper, Provider<SendFDSAppInfoUseCase> sendFdsAppInfo, Provider<SendFDSOAppInfoUseCase> sendFdsOAppInfo, Provider<SendFDSSecInfoUseCase> sendFdsSecInfo, Provider<GetLocalAccessTokenUseCase> localAccessToken, Provider<IsSplashDoneUseCase> splashDone, Provider<GetThemeUseCase> theme, Provider<RequestExtendLoginUseCase> extendLogin, Provider<CoroutineScope> coroutineScope, Provider<SetEvidenceUseCase> setEvidence, Provider<SplashActivityDependency> splashDependency) {
        return new SplashActivityMembersInjector(presenter, repository, screenEventTracker, interactor, deviceInfo, checker, settings, tracker, cache, logger, helper, sendFdsAppInfo, sendFdsOAppInfo, sendFdsSecInfo, localAccessToken, splashDone, theme, extendLogin, coroutineScope, setEvidence, splashDependency);
    }

    @Override
    public void injectMembers(SplashActivity activity) {
        try {
            Provider<ActivityActionListener> provider = this.presenterProvider;
            // The same code is used for all 21 fetches, so only the receiver argument differs
            // between them.
            int key = ConstantTable.providerGetCode;
            // Holds 1. Only the tenth fetch uses it, as the non-zero array length.
            int i = 1;
            Object raw;
            // The argument array has one element only when the number parsed from StringDecoder
            // output exceeds 1, and is empty otherwise. Output that is not numeric makes
            // Integer.parseInt throw NumberFormatException before this provider is read.
            Object value = raw = ConstantTable.invokeByCode(provider, key, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast = (Object) raw;
            // The setter, not the type name, decides which activity member receives the value;
            // here the ActivityActionListener goes through injectSessionManager.
            BaseActivityMembersInjector.injectSessionManager(activity, (ActivityActionListener) value);
            Object raw2;
            // Same decoder call with the same arguments as the first fetch. StringDecoder is
            // called again for each of the first ten fetches.
            Object value2 = raw2 = ConstantTable.invokeByCode(this.repositoryProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast2 = (Object) raw2;
            BaseActivityMembersInjector.injectAppNavigator(activity, (AppNavigator) value2);
            Object raw3;
            Object value3 = raw3 = ConstantTable.invokeByCode(this.screenEventTrackerProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast3 = (Object) raw3;
            // The ScreenEventTracker is handed to injectThemeManager.
            BaseActivityMembersInjector.injectThemeManager(activity, (ScreenEventTracker) value3);
            Object raw4;
            Object value4 = raw4 = ConstantTable.invokeByCode(this.interactorProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast4 = (Object) raw4;
            // The ZeroPayPopupInteractor is handed to injectLoginStateStore.
            BaseActivityMembersInjector.injectLoginStateStore(activity, (ZeroPayPopupInteractor) value4);
            Object raw5;
            Object value5 = raw5 = ConstantTable.invokeByCode(this.deviceInfoProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast5 = (Object) raw5;
            BaseActivityMembersInjector.injectDeviceInfoProvider(activity, (DeviceInfoSource) value5);
            Object raw6;
            Object value6 = raw6 = ConstantTable.invokeByCode(this.checkerProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast6 = (Object) raw6;
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) value6);
            Object raw7;
            Object value7 = raw7 = ConstantTable.invokeByCode(this.settingsProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast7 = (Object) raw7;
            // The SecurityThreatEventUseCase is handed to injectSecurityChecker.
            BaseActivityMembersInjector.injectSecurityChecker(activity, (SecurityThreatEventUseCase) value7);
            Object raw8;
            Object value8 = raw8 = ConstantTable.invokeByCode(this.trackerProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast8 = (Object) raw8;
            BaseActivityMembersInjector.injectValidityChecker(activity, (ValidityChecker) value8);
            Object raw9;
            Object value9 = raw9 = ConstantTable.invokeByCode(this.cacheProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) > 1) ? 1 : 0]);
            Object cast9 = (Object) raw9;
            // The IssuanceStarter is handed to injectPreferenceStore.
            BaseActivityMembersInjector.injectPreferenceStore(activity, (IssuanceStarter) value9);
            Object raw10;
            // The inverted test gives 0 when the number is at most 1 and i (1) otherwise, which is
            // the same length as the greater-than-1 form above.
            Object value10 = raw10 = ConstantTable.invokeByCode(this.loggerProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(24947792, -1918621077, 1417532241, 1827591081, new byte[]{115}, false)) <= 1) ? 0 : i]);
            Object cast10 = (Object) raw10;
            BaseActivityMembersInjector.injectHomeRepositoryHolder(activity, (HomeRepositoryHolder) value10);
            Object raw11;
            // From here on the argument array is always empty, so these fetches no longer call
            // StringDecoder.
            Object value11 = raw11 = ConstantTable.invokeByCode(this.helperProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast11 = (Object) raw11;
            // The FakeFinderManager is handed to injectResourceProvider.
            BaseActivityMembersInjector.injectResourceProvider(activity, (FakeFinderManager) value11);
            Object raw12;
            Object value12 = raw12 = ConstantTable.invokeByCode(this.sendFdsAppInfoUseCaseProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast12 = (Object) raw12;
            BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(activity, (SendFDSAppInfoUseCase) value12);
            Object raw13;
            Object value13 = raw13 = ConstantTable.invokeByCode(this.sendFdsOAppInfoUseCaseProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast13 = (Object) raw13;
            BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(activity, (SendFDSOAppInfoUseCase) value13);
            Object raw14;
            Object value14 = raw14 = ConstantTable.invokeByCode(this.sendFdsSecInfoUseCaseProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast14 = (Object) raw14;
            BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(activity, (SendFDSSecInfoUseCase) value14);
            Object raw15;
            Object value15 = raw15 = ConstantTable.invokeByCode(this.localAccessTokenUseCaseProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast15 = (Object) raw15;
            BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(activity, (GetLocalAccessTokenUseCase) value15);
            Object raw16;
            Object value16 = raw16 = ConstantTable.invokeByCode(this.splashDoneUseCaseProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast16 = (Object) raw16;
            BaseActivityMembersInjector.injectIsSplashDoneUseCase(activity, (IsSplashDoneUseCase) value16);
            Object raw17;
            Object value17 = raw17 = ConstantTable.invokeByCode(this.themeUseCaseProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast17 = (Object) raw17;
            BaseActivityMembersInjector.injectGetThemeUseCase(activity, (GetThemeUseCase) value17);
            Object raw18;
            Object value18 = raw18 = ConstantTable.invokeByCode(this.extendLoginUseCaseProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast18 = (Object) raw18;
            BaseActivityMembersInjector.injectRequestExtendLoginUseCase(activity, (RequestExtendLoginUseCase) value18);
            Object raw19;
            Object value19 = raw19 = ConstantTable.invokeByCode(this.coroutineScopeProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast19 = (Object) raw19;
            BaseActivityMembersInjector.injectCoroutineScope(activity, (CoroutineScope) value19);
            Object raw20;
            Object value20 = raw20 = ConstantTable.invokeByCode(this.setEvidenceUseCaseProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast20 = (Object) raw20;
            BaseActivityMembersInjector.injectSetEvidenceUseCase(activity, (SetEvidenceUseCase) value20);
            Object raw21;
            Object value21 = raw21 = ConstantTable.invokeByCode(this.splashDependencyProvider, ConstantTable.providerGetCode, new Object[0]);
            Object cast21 = (Object) raw21;
            // Set last and outside the base injector. If any earlier fetch throws, this member
            // keeps its previous value.
            injectSplashDependency(activity, (SplashActivityDependency) value21);
        } catch (Throwable error) {
            // Callers see the provider's, decoder's or cast's own exception type, not a wrapper.
            throw rethrow(error);
        }
    }

    /**
     * Throws its argument as T so checked throwables escape injectMembers unwrapped. It never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
