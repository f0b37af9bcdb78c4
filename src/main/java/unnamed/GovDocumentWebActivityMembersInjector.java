/*
 * Dagger members injector that fills a GovDocumentWebActivity from twenty-one providers captured
 * at construction. injectMembers reads each provider through ConstantTable.invokeByCode with the
 * same dispatch code and casts the result to that provider's type. It then hands the value to a
 * static setter: twenty setters are on BaseActivityMembersInjector, and the last is this class's
 * injectDev. The calls run in a fixed order and stop at the first failure, leaving earlier fields
 * already set. Any throwable is rethrown unchanged through sneakyThrow, so checked exceptions from
 * the dispatch escape without a throws clause.
 */
package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebActivity;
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

public final class GovDocumentWebActivityMembersInjector implements MembersInjector<GovDocumentWebActivity> {
    /**
     * Read each field by its generic type and by the constructor slot that fills it, not by its
     * name. For example, sessionProvider holds the AppNavigator provider and networkProvider holds
     * the ZeroPayPopupInteractor one. All fields are public, final and set only in the
     * constructor.
     */
    public final Provider<ActivityActionListener> authManagerProvider;
    public final Provider<LoginSessionKeepAliveManager> activityDevProvider;
    public final Provider<AnalyticsTracker> navigatorProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider<DeviceInfoProvider> deviceInfoProvider;
    public final Provider<FakeFinderManager> fdsProvider;
    public final Provider<GetLocalAccessTokenUseCase> localAccessTokenProvider;
    public final Provider<GetThemeUseCase> themeProvider;
    public final Provider<HomeRepositoryHolder> cryptoProvider;
    public final Provider<IsSplashDoneUseCase> splashDoneProvider;
    public final Provider<AppNavigator> sessionProvider;
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;
    public final Provider<IssuanceStarter> analyticsProvider;
    public final Provider<ValidityChecker> crashReporterProvider;
    public final Provider<RequestExtendLoginUseCase> extendLoginProvider;
    public final Provider<SecurityThreatEventUseCase> storageProvider;
    public final Provider<SendFDSAppInfoUseCase> sendFdsAppInfoProvider;
    public final Provider<SendFDSOAppInfoUseCase> sendFdsOAppInfoProvider;
    public final Provider<SendFDSSecInfoUseCase> sendFdsSecInfoProvider;
    public final Provider<SetEvidenceUseCase> setEvidenceProvider;
    public final Provider<ZeroPayPopupInteractor> networkProvider;

    /**
     * Parameters are numbered in the order injectMembers uses them, not in field declaration
     * order. provider is injected first and provider21 last, through injectDev, so callers must
     * pass providers in exactly this sequence.
     */
    public GovDocumentWebActivityMembersInjector(Provider<ActivityActionListener> provider, Provider<AppNavigator> provider2, Provider<ScreenEventTracker> provider3, Provider<ZeroPayPopupInteractor> provider4, Provider<DeviceInfoProvider> provider5, Provider<AnalyticsTracker> provider6, Provider<SecurityThreatEventUseCase> provider7, Provider<ValidityChecker> provider8, Provider<IssuanceStarter> provider9, Provider<HomeRepositoryHolder> provider10, Provider<FakeFinderManager> provider11, Provider<SendFDSAppInfoUseCase> provider12, Provider<SendFDSOAppInfoUseCase> provider13, Provider<SendFDSSecInfoUseCase> provider14, Provider<GetLocalAccessTokenUseCase> provider15, Provider<IsSplashDoneUseCase> provider16, Provider<GetThemeUseCase> provider17, Provider<RequestExtendLoginUseCase> provider18, Provider<CoroutineScope> provider19, Provider<SetEvidenceUseCase> provider20, Provider<LoginSessionKeepAliveManager> provider21) {
        // Only stores providers; nothing is read from any of them until injectMembers runs.
        this.authManagerProvider = provider;
        this.sessionProvider = provider2;
        this.screenEventTrackerProvider = provider3;
        this.networkProvider = provider4;
        this.deviceInfoProvider = provider5;
        this.navigatorProvider = provider6;
        this.storageProvider = provider7;
        this.crashReporterProvider = provider8;
        this.analyticsProvider = provider9;
        this.cryptoProvider = provider10;
        this.fdsProvider = provider11;
        this.sendFdsAppInfoProvider = provider12;
        this.sendFdsOAppInfoProvider = provider13;
        this.sendFdsSecInfoProvider = provider14;
        this.localAccessTokenProvider = provider15;
        this.splashDoneProvider = provider16;
        this.themeProvider = provider17;
        this.extendLoginProvider = provider18;
        this.coroutineScopeProvider = provider19;
        this.setEvidenceProvider = provider20;
        this.activityDevProvider = provider21;
    }

    /**
     * Each call reads every provider again, so whether repeated injection yields the same objects
     * depends on the providers, not on this class.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(GovDocumentWebActivity govDocumentWebActivity) {
        // The try treats the twenty-one steps as a unit: a failure in step n leaves steps 1 to n-1
        // applied and skips the rest.
        try {
            // The argument array length comes from a decoded string. If Integer.parseInt gives a
            // value above 1, the array holds one null element; otherwise it is empty. For example,
            // a parsed 2 gives new Object[1], and a parsed 0 or 1 gives new Object[0]. A
            // non-numeric result throws NumberFormatException, which the catch passes on
            // unchanged. The same expression is repeated for the first ten providers.
            BaseActivityMembersInjector.injectSessionManager(govDocumentWebActivity, (ActivityActionListener) ConstantTable.invokeByCode(this.authManagerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectAppNavigator(govDocumentWebActivity, (AppNavigator) ConstantTable.invokeByCode(this.sessionProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            // The cast type, not the setter name, decides what is stored: injectThemeManager
            // receives the ScreenEventTracker read from screenEventTrackerProvider. A wrong
            // runtime type throws ClassCastException here.
            BaseActivityMembersInjector.injectThemeManager(govDocumentWebActivity, (ScreenEventTracker) ConstantTable.invokeByCode(this.screenEventTrackerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectLoginStateStore(govDocumentWebActivity, (ZeroPayPopupInteractor) ConstantTable.invokeByCode(this.networkProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectDeviceInfoProvider(govDocumentWebActivity, (DeviceInfoProvider) ConstantTable.invokeByCode(this.deviceInfoProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectAnalyticsTracker(govDocumentWebActivity, (AnalyticsTracker) ConstantTable.invokeByCode(this.navigatorProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectSecurityChecker(govDocumentWebActivity, (SecurityThreatEventUseCase) ConstantTable.invokeByCode(this.storageProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectValidityChecker(govDocumentWebActivity, (ValidityChecker) ConstantTable.invokeByCode(this.crashReporterProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectPreferenceStore(govDocumentWebActivity, (IssuanceStarter) ConstantTable.invokeByCode(this.analyticsProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            BaseActivityMembersInjector.injectHomeRepositoryHolder(govDocumentWebActivity, (HomeRepositoryHolder) ConstantTable.invokeByCode(this.cryptoProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFour(-1250561982, -1456722714, new byte[]{-33}, -1281288924, -347691494, false)) > 1 ? 1 : 0]));
            // From here on the dispatch always gets an empty argument array, unlike the first ten
            // calls, whose array size depends on the decoded value.
            BaseActivityMembersInjector.injectResourceProvider(govDocumentWebActivity, (FakeFinderManager) ConstantTable.invokeByCode(this.fdsProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(govDocumentWebActivity, (SendFDSAppInfoUseCase) ConstantTable.invokeByCode(this.sendFdsAppInfoProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(govDocumentWebActivity, (SendFDSOAppInfoUseCase) ConstantTable.invokeByCode(this.sendFdsOAppInfoProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(govDocumentWebActivity, (SendFDSSecInfoUseCase) ConstantTable.invokeByCode(this.sendFdsSecInfoProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(govDocumentWebActivity, (GetLocalAccessTokenUseCase) ConstantTable.invokeByCode(this.localAccessTokenProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectIsSplashDoneUseCase(govDocumentWebActivity, (IsSplashDoneUseCase) ConstantTable.invokeByCode(this.splashDoneProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectGetThemeUseCase(govDocumentWebActivity, (GetThemeUseCase) ConstantTable.invokeByCode(this.themeProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectRequestExtendLoginUseCase(govDocumentWebActivity, (RequestExtendLoginUseCase) ConstantTable.invokeByCode(this.extendLoginProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectCoroutineScope(govDocumentWebActivity, (CoroutineScope) ConstantTable.invokeByCode(this.coroutineScopeProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            BaseActivityMembersInjector.injectSetEvidenceUseCase(govDocumentWebActivity, (SetEvidenceUseCase) ConstantTable.invokeByCode(this.setEvidenceProvider, ConstantTable.decodedIntConstant092, new Object[0]));
            // The only field this class sets itself; it runs last, after every base-class member
            // is in place.
            injectDev(govDocumentWebActivity, (LoginSessionKeepAliveManager) ConstantTable.invokeByCode(this.activityDevProvider, ConstantTable.decodedIntConstant092, new Object[0]));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this branch
            // ends. The caught throwable, checked or not, reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static factory with the same parameter order as the constructor; it adds no checks and
     * returns a fresh injector on every call.
     */
    public static MembersInjector<GovDocumentWebActivity> create(Provider<ActivityActionListener> provider, Provider<AppNavigator> provider2, Provider<ScreenEventTracker> provider3, Provider<ZeroPayPopupInteractor> provider4, Provider<DeviceInfoProvider> provider5, Provider<AnalyticsTracker> provider6, Provider<SecurityThreatEventUseCase> provider7, Provider<ValidityChecker> provider8, Provider<IssuanceStarter> provider9, Provider<HomeRepositoryHolder> provider10, Provider<FakeFinderManager> provider11, Provider<SendFDSAppInfoUseCase> provider12, Provider<SendFDSOAppInfoUseCase> provider13, Provider<SendFDSSecInfoUseCase> provider14, Provider<GetLocalAccessTokenUseCase> provider15, Provider<IsSplashDoneUseCase> provider16, Provider<GetThemeUseCase> provider17, Provider<RequestExtendLoginUseCase> provider18, Provider<CoroutineScope> provider19, Provider<SetEvidenceUseCase> provider20, Provider<LoginSessionKeepAliveManager> provider21) {
        return new GovDocumentWebActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
    }

    /**
     * Writes the activity's dev field directly with no null check, so passing null leaves the
     * field null. Being public and static, it can be called without an injector instance.
     */
    public static void injectDev(GovDocumentWebActivity govDocumentWebActivity, LoginSessionKeepAliveManager loginSessionKeepAliveManager) {
        govDocumentWebActivity.dev = loginSessionKeepAliveManager;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked and never fails, so the original
        // throwable propagates. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
