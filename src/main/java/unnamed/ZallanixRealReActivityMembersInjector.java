/*
 * Fills in a ZallanixRealReActivity from twenty-one providers passed in through create or the
 * constructor. injectMembers walks them in field order. For each one it asks
 * ConstantTable.invokeByCode, with the provider as target, for a value, casts it to the provider's
 * type and hands it to a setter. The first twenty go to BaseActivityMembersInjector and the last
 * to injectPermissionChecker. Setters run one after another, so if any fetch, cast or setter
 * throws, the members already set stay set and the rest are skipped.
 */
package unnamed;

import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReActivity;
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
 * Sets the base-activity members on a ZallanixRealReActivity, then this activity's own permission
 * checker. The provider names do not follow their value types. In injectMembers, each provider's
 * type decides which setter receives its value.
 */
public final class ZallanixRealReActivityMembersInjector implements MembersInjector<ZallanixRealReActivity> {

    /**
     * Each field keeps the constructor argument of the same name. Nothing checks for null here, so
     * a null provider only matters once injectMembers dispatches on it.
     */
    public final Provider<ActivityActionListener> sessionManagerProvider;
    public final Provider<AppNavigator> preferenceStoreProvider;
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;
    public final Provider<ZeroPayPopupInteractor> networkMonitorProvider;
    public final Provider<DeviceInfoSource> deviceInfoSourceProvider;
    public final Provider<FdsInfoProvider> fdsInfoProvider;
    public final Provider<SecurityThreatEventUseCase> accountRepositoryProvider;
    public final Provider<ValidityChecker> deviceInfoProvider;
    public final Provider<IssuanceStarter> securityCheckerProvider;
    public final Provider<HomeRepositoryHolder> evidenceStoreProvider;
    /**
     * From this field on, injectMembers fetches each value with a fixed empty argument array
     * instead of one sized from a parsed string.
     */
    public final Provider<FakeFinderManager> fdsEventLoggerProvider;
    public final Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider;
    public final Provider<SendFDSOAppInfoUseCase> sendFdsOAppInfoUseCaseProvider;
    public final Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider;
    public final Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider ;
    public final Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider ;
    public final Provider<GetThemeUseCase> getThemeUseCaseProvider ;
    public final Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider;
    /**
     * Only the provider is kept. The scope is fetched during injectMembers and stored on the
     * activity by injectCoroutineScope; this class neither starts nor cancels work in it.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider;

    /**
     * The only provider whose value is set through this class's own injectPermissionChecker rather
     * than a base-activity setter.
     */
    public final Provider<SuspendBooleanChecker> permissionProvider;

    /**
     * Stores each provider without calling it; no dependency value is produced until injectMembers
     * runs.
     */
    public ZallanixRealReActivityMembersInjector(
            Provider<ActivityActionListener> sessionManagerProvider,
            Provider<AppNavigator> preferenceStoreProvider,
            Provider<ScreenEventTracker> screenEventTrackerProvider,
            Provider<ZeroPayPopupInteractor> networkMonitorProvider,
            Provider<DeviceInfoSource> deviceInfoSourceProvider,
            Provider<FdsInfoProvider> fdsInfoProvider,
            Provider<SecurityThreatEventUseCase> accountRepositoryProvider,
            Provider<ValidityChecker> deviceInfoProvider,
            Provider<IssuanceStarter> securityCheckerProvider,
            Provider<HomeRepositoryHolder> evidenceStoreProvider,
            Provider<FakeFinderManager> fdsEventLoggerProvider,
            Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider,
            Provider<SendFDSOAppInfoUseCase> sendFdsOAppInfoUseCaseProvider,
            Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider,
            Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider ,
            Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider ,
            Provider<GetThemeUseCase> getThemeUseCaseProvider ,
            Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider,

            Provider<SuspendBooleanChecker> permissionProvider
            ) {

        this.sessionManagerProvider = sessionManagerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.screenEventTrackerProvider = screenEventTrackerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.deviceInfoSourceProvider = deviceInfoSourceProvider;
        this.fdsInfoProvider = fdsInfoProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.securityCheckerProvider = securityCheckerProvider;
        this.evidenceStoreProvider = evidenceStoreProvider;
        this.fdsEventLoggerProvider = fdsEventLoggerProvider;
        this.sendFdsAppInfoUseCaseProvider = sendFdsAppInfoUseCaseProvider;
        this.sendFdsOAppInfoUseCaseProvider = sendFdsOAppInfoUseCaseProvider;
        this.sendFdsSecInfoUseCaseProvider = sendFdsSecInfoUseCaseProvider;
        this.getLocalAccessTokenUseCaseProvider = getLocalAccessTokenUseCaseProvider ;
        this.isSplashDoneUseCaseProvider = isSplashDoneUseCaseProvider ;
        this.getThemeUseCaseProvider = getThemeUseCaseProvider ;
        this.requestExtendLoginUseCaseProvider = requestExtendLoginUseCaseProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.setEvidenceUseCaseProvider = setEvidenceUseCaseProvider;

        this.permissionProvider = permissionProvider;
    }

    /**
     * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails
     * to compile rather than wiring a value into the wrong field. The result is typed only as the
     * MembersInjector interface.
     */
    public static MembersInjector<ZallanixRealReActivity> create(
            Provider<ActivityActionListener> sessionManagerProvider,
            Provider<AppNavigator> preferenceStoreProvider,
            Provider<ScreenEventTracker> screenEventTrackerProvider,
            Provider<ZeroPayPopupInteractor> networkMonitorProvider,
            Provider<DeviceInfoSource> deviceInfoSourceProvider,
            Provider<FdsInfoProvider> fdsInfoProvider,
            Provider<SecurityThreatEventUseCase> accountRepositoryProvider,
            Provider<ValidityChecker> deviceInfoProvider,
            Provider<IssuanceStarter> securityCheckerProvider,
            Provider<HomeRepositoryHolder> evidenceStoreProvider,
            Provider<FakeFinderManager> fdsEventLoggerProvider,
            Provider<SendFDSAppInfoUseCase> sendFdsAppInfoUseCaseProvider,
            Provider<SendFDSOAppInfoUseCase> sendFdsOAppInfoUseCaseProvider,
            Provider<SendFDSSecInfoUseCase> sendFdsSecInfoUseCaseProvider,
            Provider<GetLocalAccessTokenUseCase> getLocalAccessTokenUseCaseProvider ,
            Provider<IsSplashDoneUseCase> isSplashDoneUseCaseProvider ,
            Provider<GetThemeUseCase> getThemeUseCaseProvider ,
            Provider<RequestExtendLoginUseCase> requestExtendLoginUseCaseProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<SetEvidenceUseCase> setEvidenceUseCaseProvider,

            Provider<SuspendBooleanChecker> permissionProvider
            ) {

        return new ZallanixRealReActivityMembersInjector(
                sessionManagerProvider ,
                preferenceStoreProvider ,
                screenEventTrackerProvider,
                networkMonitorProvider,
                deviceInfoSourceProvider,
                fdsInfoProvider,
                accountRepositoryProvider,
                deviceInfoProvider,
                securityCheckerProvider,
                evidenceStoreProvider,
                fdsEventLoggerProvider,
                sendFdsAppInfoUseCaseProvider,
                sendFdsOAppInfoUseCaseProvider,
                sendFdsSecInfoUseCaseProvider,
                getLocalAccessTokenUseCaseProvider,
                isSplashDoneUseCaseProvider,
                getThemeUseCaseProvider,
                requestExtendLoginUseCaseProvider,
                coroutineScopeProvider,
                setEvidenceUseCaseProvider,

                permissionProvider
        );
    }

    /**
     * The instance is not null-checked here; it is passed straight to every setter in turn.
     */
    @Override
    public void injectMembers(ZallanixRealReActivity instanceResearch) {
        try {
            Object woven;
            // The decoder is called with the same arguments in each of the first ten blocks, and
            // each block parses its result anew. A non-integer string throws NumberFormatException
            // here, before any setter has run.
            String templineZ = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args;
            // A parsed value of 2 or more gives a one-slot array holding null; 1 or less gives an
            // empty array, so the dispatch receives no arguments.
            if (Integer.parseInt(templineZ) > 1) {
                args = new Object[1];
            }else {
                args = new Object[0];
            }
            // The provider is the dispatch target; the returned object must match the cast on the
            // next line, or ClassCastException stops injection.
            woven = ConstantTable.invokeByCode(sessionManagerProvider, ConstantTable.decodedIntConstant092, args);
            ActivityActionListener ret1WovenObj = (ActivityActionListener) woven;
            // The first base-activity member is set here; from this point on, a later failure
            // leaves the activity partly injected.
            BaseActivityMembersInjector.injectSessionManager(instanceResearch , ret1WovenObj);

            Object woven2;
            // Each block repeats the parse, size, fetch, cast and set steps with its own locals,
            // so blocks share no state beyond the activity being filled.
            String templineZ2 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args2;
            if (Integer.parseInt(templineZ2) > 1) {
                args2 = new Object[1];
            }else {
                args2 = new Object[0];
            }
            woven2 = ConstantTable.invokeByCode(preferenceStoreProvider, ConstantTable.decodedIntConstant092, args2);
            AppNavigator ret2WovenObj = (AppNavigator) woven2;
            BaseActivityMembersInjector.injectAppNavigator(instanceResearch , ret2WovenObj);

            Object woven3;
            String templineZ3 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args3;
            if (Integer.parseInt(templineZ3) > 1) {
                args3 = new Object[1];
            }else {
                args3 = new Object[0];
            }
            // The value from screenEventTrackerProvider is passed to injectThemeManager. The
            // compiler checks only that the cast type matches the setter's parameter, so a change
            // to either type must be mirrored in the other.
            woven3 = ConstantTable.invokeByCode(screenEventTrackerProvider, ConstantTable.decodedIntConstant092, args3);
            ScreenEventTracker ret3WovenObj = (ScreenEventTracker) woven3;
            BaseActivityMembersInjector.injectThemeManager(instanceResearch , ret3WovenObj);

            Object woven4;
            String templineZ4 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args4;
            if (Integer.parseInt(templineZ4) > 1) {
                args4 = new Object[1];
            }else {
                args4 = new Object[0];
            }
            woven4 = ConstantTable.invokeByCode(networkMonitorProvider, ConstantTable.decodedIntConstant092, args4);
            ZeroPayPopupInteractor ret4WovenObj = (ZeroPayPopupInteractor) woven4;
            BaseActivityMembersInjector.injectLoginStateStore(instanceResearch , ret4WovenObj);

            Object woven5;
            String templineZ5 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args5;
            if (Integer.parseInt(templineZ5) > 1) {
                args5 = new Object[1];
            }else {
                args5 = new Object[0];
            }
            // Fetch and set alternate rather than fetching everything first, so the provider
            // called here runs after four members are already on the activity.
            woven5 = ConstantTable.invokeByCode(deviceInfoSourceProvider, ConstantTable.decodedIntConstant092, args5);
            DeviceInfoSource ret5WovenObj = (DeviceInfoSource) woven5;
            BaseActivityMembersInjector.injectDeviceInfoProvider(instanceResearch , ret5WovenObj);

            Object woven6;
            String templineZ6 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args6;
            if (Integer.parseInt(templineZ6) > 1) {
                args6 = new Object[1];
            }else {
                args6 = new Object[0];
            }
            woven6 = ConstantTable.invokeByCode(fdsInfoProvider, ConstantTable.decodedIntConstant092, args6);
            FdsInfoProvider ret6WovenObj = (FdsInfoProvider) woven6;
            BaseActivityMembersInjector.injectAnalyticsTracker(instanceResearch , ret6WovenObj);

            Object woven7;
            String templineZ7 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args7;
            if (Integer.parseInt(templineZ7) > 1) {
                args7 = new Object[1];
            }else {
                args7 = new Object[0];
            }
            woven7 = ConstantTable.invokeByCode(accountRepositoryProvider, ConstantTable.decodedIntConstant092, args7);
            SecurityThreatEventUseCase ret7WovenObj = (SecurityThreatEventUseCase) woven7;
            BaseActivityMembersInjector.injectSecurityChecker(instanceResearch , ret7WovenObj);

            Object woven8;
            String templineZ8 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args8;
            if (Integer.parseInt(templineZ8) > 1) {
                args8 = new Object[1];
            }else {
                args8 = new Object[0];
            }
            // The cast names the type declared on the field's Provider, so changing a field's type
            // means changing its cast and its setter call together.
            woven8 = ConstantTable.invokeByCode(deviceInfoProvider, ConstantTable.decodedIntConstant092, args8);
            ValidityChecker ret8WovenObj = (ValidityChecker) woven8;
            BaseActivityMembersInjector.injectFeatureToggleStore(instanceResearch , ret8WovenObj);

            Object woven9;
            String templineZ9 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args9;
            if (Integer.parseInt(templineZ9) > 1) {
                args9 = new Object[1];
            }else {
                args9 = new Object[0];
            }
            woven9 = ConstantTable.invokeByCode(securityCheckerProvider, ConstantTable.decodedIntConstant092, args9);
            IssuanceStarter ret9WovenObj = (IssuanceStarter) woven9;
            BaseActivityMembersInjector.injectPreferenceStore(instanceResearch , ret9WovenObj);

            Object woven10;
            String templineZ10 = StringDecoder.decodeStringA(-376605049, -781007888, new byte[]{-85},false);
            Object[] args10;
            if (Integer.parseInt(templineZ10) > 1) {
                args10 = new Object[1];
            }else {
                args10 = new Object[0];
            }
            woven10 = ConstantTable.invokeByCode(evidenceStoreProvider, ConstantTable.decodedIntConstant092, args10);
            HomeRepositoryHolder ret10WovenObj = (HomeRepositoryHolder) woven10;
            // After this line, the ten members fetched with parsed argument arrays are all set on
            // the activity.
            BaseActivityMembersInjector.injectErrorReporter(instanceResearch , ret10WovenObj);

            Object woven11;
            // This fetch and the ten after it pass an empty array directly, so none of these
            // eleven calls can fail on parsing; only the dispatch, the cast or the setter can
            // throw.
            woven11 = ConstantTable.invokeByCode(fdsEventLoggerProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            FakeFinderManager ret11WovenObj = (FakeFinderManager) woven11;
            BaseActivityMembersInjector.injectResourceProvider(instanceResearch , ret11WovenObj);

            Object woven12;
            woven12 = ConstantTable.invokeByCode(sendFdsAppInfoUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            SendFDSAppInfoUseCase ret12WovenObj = (SendFDSAppInfoUseCase) woven12;
            // The three FDS use-case setters run in a fixed order: app info, then the O variant,
            // then security info.
            BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instanceResearch, ret12WovenObj);

            Object woven13;
            woven13 = ConstantTable.invokeByCode(sendFdsOAppInfoUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            SendFDSOAppInfoUseCase ret13WovenObj = (SendFDSOAppInfoUseCase) woven13;
            BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instanceResearch, ret13WovenObj);

            Object woven14;
            woven14 = ConstantTable.invokeByCode(sendFdsSecInfoUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            SendFDSSecInfoUseCase ret14WovenObj = (SendFDSSecInfoUseCase) woven14;
            BaseActivityMembersInjector.injectSendFdsSecInfoUseCase(instanceResearch, ret14WovenObj);

            Object woven15;
            woven15 = ConstantTable.invokeByCode(getLocalAccessTokenUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            GetLocalAccessTokenUseCase ret15WovenObj = (GetLocalAccessTokenUseCase) woven15;
            BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instanceResearch, ret15WovenObj);

            Object woven16;
            woven16 = ConstantTable.invokeByCode(isSplashDoneUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            IsSplashDoneUseCase ret16WovenObj = (IsSplashDoneUseCase) woven16;
            BaseActivityMembersInjector.injectIsSplashDoneUseCase(instanceResearch, ret16WovenObj);

            Object woven17;
            woven17 = ConstantTable.invokeByCode(getThemeUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            GetThemeUseCase ret17WovenObj = (GetThemeUseCase) woven17;
            BaseActivityMembersInjector.injectGetThemeUseCase(instanceResearch, ret17WovenObj);

            Object woven18;
            woven18 = ConstantTable.invokeByCode(requestExtendLoginUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            RequestExtendLoginUseCase ret18WovenObj = (RequestExtendLoginUseCase) woven18;
            BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instanceResearch, ret18WovenObj);

            Object woven19;
            woven19 = ConstantTable.invokeByCode(coroutineScopeProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            CoroutineScope ret19WovenObj = (CoroutineScope) woven19;
            BaseActivityMembersInjector.injectCoroutineScope(instanceResearch, ret19WovenObj);

            Object woven20;
            woven20 = ConstantTable.invokeByCode(setEvidenceUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            SetEvidenceUseCase ret20WovenObj = (SetEvidenceUseCase) woven20;
            // Once this call returns, every base-activity setter has run; only the activity's own
            // permission checker remains.
            BaseActivityMembersInjector.injectSetEvidenceUseCase(instanceResearch, ret20WovenObj);

            Object woven21;
            woven21 = ConstantTable.invokeByCode(permissionProvider, ConstantTable.decodedIntConstant092, new Object[0]);
            SuspendBooleanChecker ret21WovenObj = (SuspendBooleanChecker) woven21;
            // Set last and through this class's own static method, so the permission checker
            // appears only after all base members are in place.
            injectPermissionChecker(instanceResearch, ret21WovenObj);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves with its original type; nothing set before the
            // failure is undone.
            throw rethrow(thrown);
        }
    }

    /**
     * This writes the field directly from package unnamed, so permissionChecker must stay public
     * on ZallanixRealReActivity, which is in another package. There is no null check: a null provider
     * result is stored as is.
     */
    @Named("perm.zallanix.REALRE")
    public static void injectPermissionChecker(ZallanixRealReActivity instance, SuspendBooleanChecker permissionChecker) {
        instance.permissionChecker = permissionChecker;
    }

    // Rethrows any exception from the dispatcher without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it cannot fail itself; the throw always propagates
        // the original throwable.
        throw (T) thrown;
    }
}
