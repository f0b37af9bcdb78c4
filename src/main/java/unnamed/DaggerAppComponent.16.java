/*
 * Builds the per-activity dependency graph for a Hilt-based Android app: an activity subcomponent
 * takes a screen, fills its injected fields, and hands out use cases built on repositories it
 * draws from its parent components. Each public inject method passes the activity to a members
 * helper, which sets one field at a time through static injector calls and resolves every argument
 * at that moment. Most use-case accessors construct a new use-case object per call around a
 * repository taken from a Provider held here, on the singleton component, or on the
 * activity-retained component. Every Provider field used below must be populated before any of
 * these methods run, because each path calls get() on them directly.
 */
package unnamed;
import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebActivity;
import com.dalridex.oqf.app.feature.deeplink.presentation.AppLinkActivity;
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkActivity;
import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesActivity;
import com.dalridex.oqf.app.feature.document.ui.OcrDocumentActivity;
import com.dalridex.oqf.app.feature.error.presentation.DeviceAuthExchangeErrorActivity;
import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixPopupActivity;
import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReActivity;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebActivity;
import com.dalridex.oqf.app.feature.login.presentation.LoginActivity;
import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterActivity;
import com.dalridex.oqf.app.feature.main.presentation.MainActivity;
import com.dalridex.oqf.app.feature.mobileid.MobileIdShowEntryActivity;
import com.dalridex.oqf.app.feature.mobileid.MobileIdVpEntryActivity;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullPopupActivity;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerActivity;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRScanActivity;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPopupActivity;
import com.dalridex.oqf.app.feature.permissionnotice.ui.PermissionNoticeActivity;
import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanActivity;
import com.dalridex.oqf.app.feature.splash.presentation.SplashActivity;
import com.dalridex.oqf.app.feature.web.presentation.ui.ExternalWebActivity;
import com.dalridex.oqf.app.feature.web.presentation.ui.PartnerWebActivity;
import com.dalridex.oqf.core.domain.usecase.DeleteAppCacheUseCase;
import com.dalridex.oqf.core.domain.usecase.DoVibrationUseCase;
import com.dalridex.oqf.core.domain.usecase.FetchTelephonyCallStateUseCase;
import com.dalridex.oqf.core.domain.usecase.GetAppNameUseCase;
import com.dalridex.oqf.core.domain.usecase.GetAppVersionUseCase;
import com.dalridex.oqf.core.domain.usecase.GetCurrentIPAddressUseCase;
import com.dalridex.oqf.core.domain.usecase.GetCurrentNetworkTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetDeviceStrongBioStatusUseCase;
import com.dalridex.oqf.core.domain.usecase.GetDeviceUuidUseCase;
import com.dalridex.oqf.core.domain.usecase.GetDisplayPixelsUseCase;
import com.dalridex.oqf.core.domain.usecase.GetHashForSmsRetrieverUseCase;
import com.dalridex.oqf.core.domain.usecase.GetNFCStatusUseCase;
import com.dalridex.oqf.core.domain.usecase.GetPhoneNumberUseCase;
import com.dalridex.oqf.core.domain.usecase.GetScreenInfoOrNullUseCase;
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase;
import com.dalridex.oqf.core.domain.usecase.GetSimOperatorUseCase;
import com.dalridex.oqf.core.domain.usecase.GetWebUserAgentUseCase;
import com.dalridex.oqf.core.domain.usecase.IsDeviceLockedUseCase;
import com.dalridex.oqf.core.domain.usecase.IsIgnoringBatteryOptimizationsUseCase;
import com.dalridex.oqf.core.domain.usecase.IsScreenReaderInUseUseCase;
import com.dalridex.oqf.core.domain.usecase.IsSignUpRequiredUseCase;
import com.dalridex.oqf.core.domain.usecase.IsTabletUseCase;
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase;
import com.dalridex.oqf.core.domain.usecase.SetMuteUseCase;
import com.dalridex.oqf.core.domain.usecase.SetSignupCustomerNoUseCase;
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppActivity;
import com.dalridex.oqf.core.presentation.deletemalware.DeleteMalwareActivity;
import com.dalridex.oqf.devsample.presentation.DevSampleActivity;
import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcActivity;
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity;
import com.dalridex.oqf.mobileid.presentation.MobileIdVpActivity;
import com.dalridex.oqf.ocr.presentation.ui.giro.CameraGiroActivity;
import com.dalridex.oqf.ocr.presentation.ui.ocr.OcrScanActivity;
import com.dalridex.oqf.pinsign.presentation.OneSignActivity;
import com.dalridex.oqf.pinsign.presentation.PinSign25Activity;
import com.dalridex.oqf.ufacenfcpassport.presentation.ui.UFaceNfcPassportActivity;
import com.dalridex.oqf.victory.presentation.TrustVideoConsultingActivity;
import com.dalridex.oqf.victory.presentation.VideoChatConsultingActivity;
import dagger.internal.Provider;

/**
 * Outer holder class. In this code it only encloses the activity subcomponent, which is declared
 * static so its instances hold no reference to an outer DaggerAppComponent object.
 */
public final class DaggerAppComponent {

  /**
   * Activity-level subcomponent. It serves two roles: member injection for each activity type
   * listed in its inject overrides, and factory accessors that return ready-wired use cases. It
   * keeps the dependencies it needs as Provider fields plus references to its two parent
   * components.
   */
  public static final class ActivityComponentImpl extends HiltSubcomponents.ActivitySubcomponent {
    /**
     * Supplies the value passed to injectSessionManager in the web-activity helpers. get() is
     * called once per injected activity, so whether activities share one object depends on how
     * this provider is bound.
     */
    public Provider<ActivityActionListener> activityActionListenerProvider;

    /**
     * Read on every injection to fill the appNavigator field. Like the other Provider fields here,
     * it is dereferenced without a guard, so it must be set first.
     */
    public Provider<AppNavigator> appNavigatorProvider;

    /**
     * Read by both GetMenuUseCase and UpdateMenuUseCase. Menu reads and updates therefore go
     * through the same provider.
     */
    public Provider<MenuRepository> menuRepositoryProvider;

    /**
     * Backs both the banner fetch and the banner close use cases. Each accessor calls get() anew.
     */
    public Provider<BannerRepository> bannerRepositoryProvider;

    /**
     * Backs the three event use cases: get, mark read and clear.
     */
    public Provider<EventRepository> eventRepositoryProvider;

    /**
     * Read by getPermissionStatusUseCase on each call.
     */
    public Provider<PermissionRepository> permissionRepositoryProvider;

    /**
     * Read by getPopupUseCase on each call.
     */
    public Provider<PopupRepository> popupRepositoryProvider;

    /**
     * App-wide parent component. Most repositories, the resource provider, the dispatcher provider
     * and the coroutine scope come from here. Several use cases are returned from its own factory
     * methods rather than built in this class.
     */
    public final SingletonComponentImpl singletonComponentImpl;

    /**
     * Parent in Hilt's activity-retained scope. The four session use cases take their repository
     * from its sessionRepositoryProvider, not from the singleton component, so session state is
     * tied to that scope's provider.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Sets the twenty web-activity fields of a UFaceNfcPassportActivity through the
     * ExternalWebActivity injector. The two consulting-activity helpers below run the same
     * sequence. It returns the same instance it was given, already filled.
     */
    private UFaceNfcPassportActivity injectUFaceNfcPassportActivityMembers(UFaceNfcPassportActivity activity) {
      // Each argument is evaluated just before its setter runs. If resolving a later dependency
      // throws, the fields set on earlier lines stay set on the activity.
      ExternalWebActivity_MembersInjector.injectSessionManager(activity, activityActionListenerProvider.get());
      ExternalWebActivity_MembersInjector.injectAppNavigator(activity, appNavigatorProvider.get());
      // A fresh ScreenEventTracker is constructed here on every injection instead of coming from a
      // provider, so no two activities share this object.
      ExternalWebActivity_MembersInjector.injectThemeManager(activity, new ScreenEventTracker());
      // The login-state, device-info, analytics, security, validity, preference and
      // home-repository values come from this component's own factory methods. They are therefore
      // resolved per injection rather than read from a stored Provider.
      ExternalWebActivity_MembersInjector.injectLoginStateStore(activity, loginStateStore());
      ExternalWebActivity_MembersInjector.injectDeviceInfoProvider(activity, deviceInfoProvider());
      ExternalWebActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker());
      ExternalWebActivity_MembersInjector.injectSecurityChecker(activity, securityChecker());
      ExternalWebActivity_MembersInjector.injectValidityChecker(activity, validityChecker());
      ExternalWebActivity_MembersInjector.injectPreferenceStore(activity, preferenceStore());
      ExternalWebActivity_MembersInjector.injectHomeRepositoryHolder(activity, homeRepositoryHolder());
      // The resource provider and coroutine scope are read from singleton-level Provider fields.
      // Dispatcher, access-token, splash-config and extend-login dependencies come from singleton
      // factory methods instead. All of them are resolved now, at injection time.
      ExternalWebActivity_MembersInjector.injectResourceProvider(activity, singletonComponentImpl.resourceProvider.get());
      // Two separate send use cases are injected, one for each of the two setters, and each is
      // built by its own factory method.
      ExternalWebActivity_MembersInjector.injectSendFdsAppInfoUseCase(activity, sendFDSAppInfoUseCase());
      ExternalWebActivity_MembersInjector.injectSendFdsoAppInfoUseCase(activity, sendFDSOAppInfoUseCase());
      ExternalWebActivity_MembersInjector.injectDispatcherProvider(activity, singletonComponentImpl.dispatcherProvider());
      ExternalWebActivity_MembersInjector.injectGetLocalAccessTokenUseCase(activity, singletonComponentImpl.getLocalAccessTokenUseCase());
      ExternalWebActivity_MembersInjector.injectIsSplashDoneUseCase(activity, isSplashDoneUseCase());
      ExternalWebActivity_MembersInjector.injectSplashConfigProvider(activity, singletonComponentImpl.splashConfigProvider());
      ExternalWebActivity_MembersInjector.injectRequestExtendLoginUseCase(activity, singletonComponentImpl.requestExtendLoginUseCase());
      ExternalWebActivity_MembersInjector.injectCoroutineScope(activity, singletonComponentImpl.provideCoroutineScopeProvider.get());
      ExternalWebActivity_MembersInjector.injectSetEvidenceUseCase(activity, setEvidenceUseCase());
      return activity;
    }

    /**
     * Matches the UFaceNfcPassportActivity helper field for field. When the web-activity injection
     * list changes, all three helpers need the same edit to stay aligned.
     */
    private TrustVideoConsultingActivity injectTrustVideoConsultingActivityMembers(TrustVideoConsultingActivity activity) {
      ExternalWebActivity_MembersInjector.injectSessionManager(activity, activityActionListenerProvider.get());
      ExternalWebActivity_MembersInjector.injectAppNavigator(activity, appNavigatorProvider.get());
      // Again a new ScreenEventTracker per activity, not a shared one.
      ExternalWebActivity_MembersInjector.injectThemeManager(activity, new ScreenEventTracker());
      ExternalWebActivity_MembersInjector.injectLoginStateStore(activity, loginStateStore());
      ExternalWebActivity_MembersInjector.injectDeviceInfoProvider(activity, deviceInfoProvider());
      ExternalWebActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker());
      ExternalWebActivity_MembersInjector.injectSecurityChecker(activity, securityChecker());
      ExternalWebActivity_MembersInjector.injectValidityChecker(activity, validityChecker());
      ExternalWebActivity_MembersInjector.injectPreferenceStore(activity, preferenceStore());
      ExternalWebActivity_MembersInjector.injectHomeRepositoryHolder(activity, homeRepositoryHolder());
      ExternalWebActivity_MembersInjector.injectResourceProvider(activity, singletonComponentImpl.resourceProvider.get());
      ExternalWebActivity_MembersInjector.injectSendFdsAppInfoUseCase(activity, sendFDSAppInfoUseCase());
      ExternalWebActivity_MembersInjector.injectSendFdsoAppInfoUseCase(activity, sendFDSOAppInfoUseCase());
      ExternalWebActivity_MembersInjector.injectDispatcherProvider(activity, singletonComponentImpl.dispatcherProvider());
      ExternalWebActivity_MembersInjector.injectGetLocalAccessTokenUseCase(activity, singletonComponentImpl.getLocalAccessTokenUseCase());
      ExternalWebActivity_MembersInjector.injectIsSplashDoneUseCase(activity, isSplashDoneUseCase());
      ExternalWebActivity_MembersInjector.injectSplashConfigProvider(activity, singletonComponentImpl.splashConfigProvider());
      ExternalWebActivity_MembersInjector.injectRequestExtendLoginUseCase(activity, singletonComponentImpl.requestExtendLoginUseCase());
      ExternalWebActivity_MembersInjector.injectCoroutineScope(activity, singletonComponentImpl.provideCoroutineScopeProvider.get());
      ExternalWebActivity_MembersInjector.injectSetEvidenceUseCase(activity, setEvidenceUseCase());
      return activity;
    }

    /**
     * Third copy of the same twenty-step sequence, here applied to VideoChatConsultingActivity.
     */
    private VideoChatConsultingActivity injectVideoChatConsultingActivityMembers(VideoChatConsultingActivity activity) {
      ExternalWebActivity_MembersInjector.injectSessionManager(activity, activityActionListenerProvider.get());
      ExternalWebActivity_MembersInjector.injectAppNavigator(activity, appNavigatorProvider.get());
      // New ScreenEventTracker per injection, matching the other two helpers.
      ExternalWebActivity_MembersInjector.injectThemeManager(activity, new ScreenEventTracker());
      ExternalWebActivity_MembersInjector.injectLoginStateStore(activity, loginStateStore());
      ExternalWebActivity_MembersInjector.injectDeviceInfoProvider(activity, deviceInfoProvider());
      ExternalWebActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker());
      ExternalWebActivity_MembersInjector.injectSecurityChecker(activity, securityChecker());
      ExternalWebActivity_MembersInjector.injectValidityChecker(activity, validityChecker());
      ExternalWebActivity_MembersInjector.injectPreferenceStore(activity, preferenceStore());
      ExternalWebActivity_MembersInjector.injectHomeRepositoryHolder(activity, homeRepositoryHolder());
      ExternalWebActivity_MembersInjector.injectResourceProvider(activity, singletonComponentImpl.resourceProvider.get());
      ExternalWebActivity_MembersInjector.injectSendFdsAppInfoUseCase(activity, sendFDSAppInfoUseCase());
      ExternalWebActivity_MembersInjector.injectSendFdsoAppInfoUseCase(activity, sendFDSOAppInfoUseCase());
      ExternalWebActivity_MembersInjector.injectDispatcherProvider(activity, singletonComponentImpl.dispatcherProvider());
      ExternalWebActivity_MembersInjector.injectGetLocalAccessTokenUseCase(activity, singletonComponentImpl.getLocalAccessTokenUseCase());
      ExternalWebActivity_MembersInjector.injectIsSplashDoneUseCase(activity, isSplashDoneUseCase());
      ExternalWebActivity_MembersInjector.injectSplashConfigProvider(activity, singletonComponentImpl.splashConfigProvider());
      ExternalWebActivity_MembersInjector.injectRequestExtendLoginUseCase(activity, singletonComponentImpl.requestExtendLoginUseCase());
      ExternalWebActivity_MembersInjector.injectCoroutineScope(activity, singletonComponentImpl.provideCoroutineScopeProvider.get());
      // setEvidenceUseCase is resolved last. No field set here reads another, so the order only
      // affects which fields are already set if a later resolution fails.
      ExternalWebActivity_MembersInjector.injectSetEvidenceUseCase(activity, setEvidenceUseCase());
      return activity;
    }

    /**
     * Hilt entry point for this activity type. The activity is filled in place by its members
     * helper, and the helper's return value is not used.
     */
    @Override
    public void injectBizPayFullPopupActivity(BizPayFullPopupActivity activity) {
      injectBizPayFullPopupActivityMembers(activity);
    }

    @Override
    public void injectPartnerWebActivity(PartnerWebActivity activity) {
      injectPartnerWebActivityMembers(activity);
    }

    @Override
    public void injectZeroPayPopupActivity(ZeroPayPopupActivity activity) {
      injectZeroPayPopupActivityMembers(activity);
    }

    /**
     * Each call builds the whole login-type graph from scratch. One call invokes
     * loginTypeRepository() four times (here and in each of the three nested use cases),
     * getBasicLoginTypeUseCase() three times, bioLoginStatusUseCase() twice and
     * pinLoginStatusUseCase() twice.
     */
    @Override
    public LoginTypeSelector loginTypeSelector() {
      return new LoginTypeSelector(singletonComponentImpl.loginTypeRepository(), loginTypeMapper(), isBioLoginAvailableUseCase(), isPinLoginAvailableUseCase(), getPreferredLoginTypeUseCase());
    }

    /**
     * Builds a new availability check from the login-type repository, the basic-login-type use
     * case and the bio status use case, each resolved again on this call.
     */
    @Override
    public IsBioLoginAvailableUseCase isBioLoginAvailableUseCase() {
      return new IsBioLoginAvailableUseCase(singletonComponentImpl.loginTypeRepository(), getBasicLoginTypeUseCase(), bioLoginStatusUseCase());
    }

    /**
     * Same shape as the bio check, but it takes the pin status use case in place of the bio one.
     */
    @Override
    public IsPinLoginAvailableUseCase isPinLoginAvailableUseCase() {
      return new IsPinLoginAvailableUseCase(singletonComponentImpl.loginTypeRepository(), getBasicLoginTypeUseCase(), pinLoginStatusUseCase());
    }

    /**
     * Unlike the two availability checks, which take one status use case each, this takes both the
     * bio and the pin status use cases alongside the basic login type.
     */
    @Override
    public GetPreferredLoginTypeUseCase getPreferredLoginTypeUseCase() {
      return new GetPreferredLoginTypeUseCase(singletonComponentImpl.loginTypeRepository(), getBasicLoginTypeUseCase(), bioLoginStatusUseCase(), pinLoginStatusUseCase());
    }

    /**
     * Combines the last-login-type use case with a signup-customer-number use case. The latter is
     * built by getSignupCustomerNoUseCase below over signupRepositoryProvider.
     */
    @Override
    public IsSignUpRequiredUseCase isSignUpRequiredUseCase() {
      return new IsSignUpRequiredUseCase(getLastLoginTypeUseCase(), getSignupCustomerNoUseCase());
    }

    /**
     * Splash screen injection goes through its own members helper.
     */
    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivityMembers(activity);
    }

    @Override
    public void injectConfirmDocumentImagesActivity(ConfirmDocumentImagesActivity activity) {
      injectConfirmDocumentImagesActivityMembers(activity);
    }

    @Override
    public void injectChatbotWebActivity(ChatbotWebActivity activity) {
      injectChatbotWebActivityMembers(activity);
    }

    @Override
    public void injectAppLinkActivity(AppLinkActivity activity) {
      injectAppLinkActivityMembers(activity);
    }

    @Override
    public void injectOcrDocumentActivity(OcrDocumentActivity activity) {
      injectOcrDocumentActivityMembers(activity);
    }

    @Override
    public void injectZallanixPopupActivity(ZallanixPopupActivity activity) {
      injectZallanixPopupActivityMembers(activity);
    }

    @Override
    public void injectGovDocumentWebActivity(GovDocumentWebActivity activity) {
      injectGovDocumentWebActivityMembers(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
      injectLoginActivityMembers(activity);
    }

    @Override
    public void injectSimplePinNumberRegisterActivity(SimplePinNumberRegisterActivity activity) {
      injectSimplePinNumberRegisterActivityMembers(activity);
    }

    @Override
    public void injectMobileIdShowEntryActivity(MobileIdShowEntryActivity activity) {
      injectMobileIdShowEntryActivityMembers(activity);
    }

    @Override
    public void injectMobileIdVpEntryActivity(MobileIdVpEntryActivity activity) {
      injectMobileIdVpEntryActivityMembers(activity);
    }

    @Override
    public void injectBizPayPartnerActivity(BizPayPartnerActivity activity) {
      injectBizPayPartnerActivityMembers(activity);
    }

    @Override
    public void injectMobileGiftQRScanActivity(MobileGiftQRScanActivity activity) {
      injectMobileGiftQRScanActivityMembers(activity);
    }

    @Override
    public void injectPermissionNoticeActivity(PermissionNoticeActivity activity) {
      injectPermissionNoticeActivityMembers(activity);
    }

    @Override
    public void injectQrScanActivity(QrScanActivity activity) {
      injectQrScanActivityMembers(activity);
    }

    /**
     * ExternalWebActivity has its own helper, distinct from the three web-style helpers above that
     * reuse its injector.
     */
    @Override
    public void injectExternalWebActivity(ExternalWebActivity activity) {
      injectExternalWebActivityMembers(activity);
    }

    @Override
    public void injectDeleteFakeAppActivity(DeleteFakeAppActivity activity) {
      injectDeleteFakeAppActivityMembers(activity);
    }

    @Override
    public void injectDeleteMalwareActivity(DeleteMalwareActivity activity) {
      injectDeleteMalwareActivityMembers(activity);
    }

    @Override
    public void injectDevSampleActivity(DevSampleActivity activity) {
      injectDevSampleActivityMembers(activity);
    }

    @Override
    public void injectTestCompareOcrToNfcActivity(TestCompareOcrToNfcActivity activity) {
      injectTestCompareOcrToNfcActivityMembers(activity);
    }

    @Override
    public void injectMobileIdActivity(MobileIdActivity activity) {
      injectMobileIdActivityMembers(activity);
    }

    @Override
    public void injectCameraGiroActivity(CameraGiroActivity activity) {
      injectCameraGiroActivityMembers(activity);
    }

    @Override
    public void injectOcrScanActivity(OcrScanActivity activity) {
      injectOcrScanActivityMembers(activity);
    }

    @Override
    public void injectOneSignActivity(OneSignActivity activity) {
      injectOneSignActivityMembers(activity);
    }

    @Override
    public void injectPinSign25Activity(PinSign25Activity activity) {
      injectPinSign25ActivityMembers(activity);
    }

    /**
     * Routes to the helper shown above, so this activity receives the full ExternalWebActivity
     * field set.
     */
    @Override
    public void injectTrustVideoConsultingActivity(TrustVideoConsultingActivity activity) {
      injectTrustVideoConsultingActivityMembers(activity);
    }

    @Override
    public void injectMobileIdVpActivity(MobileIdVpActivity activity) {
      injectMobileIdVpActivityMembers(activity);
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity activity) {
      injectDeepLinkActivityMembers(activity);
    }

    @Override
    public void injectDeviceAuthExchangeErrorActivity(DeviceAuthExchangeErrorActivity activity) {
      injectDeviceAuthExchangeErrorActivityMembers(activity);
    }

    @Override
    public void injectZallanixRealReActivity(ZallanixRealReActivity activity) {
      injectZallanixRealReActivityMembers(activity);
    }

    /**
     * The main screen is injected through its own members helper, like every other activity listed
     * here.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivityMembers(activity);
    }

    /**
     * The device model is read through deviceRepositoryProvider, the same provider the
     * device-state use cases further down use.
     */
    @Override
    public GetDeviceModelUseCase getDeviceModelUseCase() {
      return new GetDeviceModelUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public GetSettingsUseCase getSettingsUseCase() {
      return new GetSettingsUseCase(singletonComponentImpl.settingsRepositoryProvider.get());
    }

    /**
     * The repository comes from this component's pushTokenRepository() method rather than from a
     * Provider field.
     */
    @Override
    public RegisterPushTokenUseCase registerPushTokenUseCase() {
      return new RegisterPushTokenUseCase(pushTokenRepository());
    }

    /**
     * Each call creates a new GetMenuUseCase and calls menuRepositoryProvider.get() again.
     */
    @Override
    public GetMenuUseCase getMenuUseCase() {
      return new GetMenuUseCase(menuRepositoryProvider.get());
    }

    @Override
    public UpdateMenuUseCase updateMenuUseCase() {
      return new UpdateMenuUseCase(menuRepositoryProvider.get());
    }

    /**
     * The banner fetch and close accessors both take bannerRepositoryProvider, so closing acts on
     * whatever repository that provider supplies.
     */
    @Override
    public GetBannerUseCase getBannerUseCase() {
      return new GetBannerUseCase(bannerRepositoryProvider.get());
    }

    @Override
    public CloseBannerUseCase closeBannerUseCase() {
      return new CloseBannerUseCase(bannerRepositoryProvider.get());
    }

    /**
     * The five account use cases (get all, get main, set main, refresh, clear) all wrap
     * singletonComponentImpl.accountRepositoryProvider.
     */
    @Override
    public GetAccountsUseCase getAccountsUseCase() {
      return new GetAccountsUseCase(singletonComponentImpl.accountRepositoryProvider.get());
    }

    @Override
    public GetMainAccountUseCase getMainAccountUseCase() {
      return new GetMainAccountUseCase(singletonComponentImpl.accountRepositoryProvider.get());
    }

    @Override
    public SetMainAccountUseCase setMainAccountUseCase() {
      return new SetMainAccountUseCase(singletonComponentImpl.accountRepositoryProvider.get());
    }

    @Override
    public RefreshAccountsUseCase refreshAccountsUseCase() {
      return new RefreshAccountsUseCase(singletonComponentImpl.accountRepositoryProvider.get());
    }

    @Override
    public ClearAccountsUseCase clearAccountsUseCase() {
      return new ClearAccountsUseCase(singletonComponentImpl.accountRepositoryProvider.get());
    }

    /**
     * The event accessors read this component's eventRepositoryProvider, not a singleton-level
     * one.
     */
    @Override
    public GetEventsUseCase getEventsUseCase() {
      return new GetEventsUseCase(eventRepositoryProvider.get());
    }

    @Override
    public MarkEventReadUseCase markEventReadUseCase() {
      return new MarkEventReadUseCase(eventRepositoryProvider.get());
    }

    @Override
    public ClearEventsUseCase clearEventsUseCase() {
      return new ClearEventsUseCase(eventRepositoryProvider.get());
    }

    /**
     * The four notification use cases (list, unread count, mark read, delete) share the singleton
     * notificationRepositoryProvider.
     */
    @Override
    public GetNotificationsUseCase getNotificationsUseCase() {
      return new GetNotificationsUseCase(singletonComponentImpl.notificationRepositoryProvider.get());
    }

    @Override
    public GetUnreadNotificationCountUseCase getUnreadNotificationCountUseCase() {
      return new GetUnreadNotificationCountUseCase(singletonComponentImpl.notificationRepositoryProvider.get());
    }

    @Override
    public MarkNotificationReadUseCase markNotificationReadUseCase() {
      return new MarkNotificationReadUseCase(singletonComponentImpl.notificationRepositoryProvider.get());
    }

    @Override
    public DeleteNotificationUseCase deleteNotificationUseCase() {
      return new DeleteNotificationUseCase(singletonComponentImpl.notificationRepositoryProvider.get());
    }

    /**
     * Unlike its neighbours, this is returned from the singleton component's factory method
     * instead of being constructed here. The app-config and server-time accessors below follow the
     * same pattern.
     */
    @Override
    public GetLoginStatusUseCase getLoginStatusUseCase() {
      return singletonComponentImpl.getLoginStatusUseCase();
    }

    @Override
    public GetAppConfigUseCase getAppConfigUseCase() {
      return singletonComponentImpl.getAppConfigUseCase();
    }

    @Override
    public GetServerTimeUseCase getServerTimeUseCase() {
      return singletonComponentImpl.getServerTimeUseCase();
    }

    /**
     * Cache clearing goes through the singleton cacheRepositoryProvider.
     */
    @Override
    public ClearCacheUseCase clearCacheUseCase() {
      return new ClearCacheUseCase(singletonComponentImpl.cacheRepositoryProvider.get());
    }

    /**
     * The get, start, extend and end session use cases all take
     * activityRetainedComponentImpl.sessionRepositoryProvider, so they act on that scope's session
     * repository.
     */
    @Override
    public GetSessionUseCase getSessionUseCase() {
      return new GetSessionUseCase(activityRetainedComponentImpl.sessionRepositoryProvider.get());
    }

    @Override
    public StartSessionUseCase startSessionUseCase() {
      return new StartSessionUseCase(activityRetainedComponentImpl.sessionRepositoryProvider.get());
    }

    @Override
    public ExtendSessionUseCase extendSessionUseCase() {
      return new ExtendSessionUseCase(activityRetainedComponentImpl.sessionRepositoryProvider.get());
    }

    @Override
    public EndSessionUseCase endSessionUseCase() {
      return new EndSessionUseCase(activityRetainedComponentImpl.sessionRepositoryProvider.get());
    }

    /**
     * The call-state, SIM operator, IP address, network type and phone number use cases all wrap
     * the singleton telephonyRepositoryProvider.
     */
    @Override
    public FetchTelephonyCallStateUseCase fetchTelephonyCallStateUseCase() {
      return new FetchTelephonyCallStateUseCase(singletonComponentImpl.telephonyRepositoryProvider.get());
    }

    @Override
    public GetSimOperatorUseCase getSimOperatorUseCase() {
      return new GetSimOperatorUseCase(singletonComponentImpl.telephonyRepositoryProvider.get());
    }

    @Override
    public GetCurrentIPAddressUseCase getCurrentIPAddressUseCase() {
      return new GetCurrentIPAddressUseCase(singletonComponentImpl.telephonyRepositoryProvider.get());
    }

    @Override
    public GetCurrentNetworkTypeUseCase getCurrentNetworkTypeUseCase() {
      return new GetCurrentNetworkTypeUseCase(singletonComponentImpl.telephonyRepositoryProvider.get());
    }

    @Override
    public GetPhoneNumberUseCase getPhoneNumberUseCase() {
      return new GetPhoneNumberUseCase(singletonComponentImpl.telephonyRepositoryProvider.get());
    }

    /**
     * Certificates are read through the singleton certificateRepositoryProvider.
     */
    @Override
    public GetCertificatesUseCase getCertificatesUseCase() {
      return new GetCertificatesUseCase(singletonComponentImpl.certificateRepositoryProvider.get());
    }

    /**
     * The app version, app name, web user agent and SMS-retriever hash use cases share
     * appInfoRepositoryProvider.
     */
    @Override
    public GetAppVersionUseCase getAppVersionUseCase() {
      return new GetAppVersionUseCase(singletonComponentImpl.appInfoRepositoryProvider.get());
    }

    @Override
    public GetAppNameUseCase getAppNameUseCase() {
      return new GetAppNameUseCase(singletonComponentImpl.appInfoRepositoryProvider.get());
    }

    @Override
    public GetWebUserAgentUseCase getWebUserAgentUseCase() {
      return new GetWebUserAgentUseCase(singletonComponentImpl.appInfoRepositoryProvider.get());
    }

    @Override
    public GetHashForSmsRetrieverUseCase getHashForSmsRetrieverUseCase() {
      return new GetHashForSmsRetrieverUseCase(singletonComponentImpl.appInfoRepositoryProvider.get());
    }

    /**
     * The set and get accessors for the signup customer number both take signupRepositoryProvider,
     * and isSignUpRequiredUseCase reads through the getter.
     */
    @Override
    public SetSignupCustomerNoUseCase setSignupCustomerNoUseCase() {
      return new SetSignupCustomerNoUseCase(singletonComponentImpl.signupRepositoryProvider.get());
    }

    @Override
    public GetSignupCustomerNoUseCase getSignupCustomerNoUseCase() {
      return new GetSignupCustomerNoUseCase(singletonComponentImpl.signupRepositoryProvider.get());
    }

    /**
     * Returned straight from a singleton Provider, so unlike most accessors here it constructs no
     * new use case. Whether the same instance comes back each time depends on that binding.
     */
    @Override
    public ResetCustomerUseCase resetCustomerUseCase() {
      return singletonComponentImpl.resetCustomerUseCaseProvider.get();
    }

    /**
     * The seven user use cases, from user name through isLoggedIn, all wrap the singleton
     * userRepositoryProvider.
     */
    @Override
    public GetUserNameUseCase getUserNameUseCase() {
      return new GetUserNameUseCase(singletonComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public GetUserInfoUseCase getUserInfoUseCase() {
      return new GetUserInfoUseCase(singletonComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public SetUserInfoUseCase setUserInfoUseCase() {
      return new SetUserInfoUseCase(singletonComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public ClearUserInfoUseCase clearUserInfoUseCase() {
      return new ClearUserInfoUseCase(singletonComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public GetCustomerNoUseCase getCustomerNoUseCase() {
      return new GetCustomerNoUseCase(singletonComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public SetCustomerNoUseCase setCustomerNoUseCase() {
      return new SetCustomerNoUseCase(singletonComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public IsLoggedInUseCase isLoggedInUseCase() {
      return new IsLoggedInUseCase(singletonComponentImpl.userRepositoryProvider.get());
    }

    /**
     * The device UUID, battery-optimization, lock, screen-reader, vibration, mute, app-cache,
     * tablet and display-pixel use cases all take deviceRepositoryProvider.
     */
    @Override
    public GetDeviceUuidUseCase getDeviceUuidUseCase() {
      return new GetDeviceUuidUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public IsIgnoringBatteryOptimizationsUseCase isIgnoringBatteryOptimizationsUseCase() {
      return new IsIgnoringBatteryOptimizationsUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public IsDeviceLockedUseCase isDeviceLockedUseCase() {
      return new IsDeviceLockedUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public IsScreenReaderInUseUseCase isScreenReaderInUseUseCase() {
      return new IsScreenReaderInUseUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public DoVibrationUseCase doVibrationUseCase() {
      return new DoVibrationUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public SetMuteUseCase setMuteUseCase() {
      return new SetMuteUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public DeleteAppCacheUseCase deleteAppCacheUseCase() {
      return new DeleteAppCacheUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public IsTabletUseCase isTabletUseCase() {
      return new IsTabletUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public GetDisplayPixelsUseCase getDisplayPixelsUseCase() {
      return new GetDisplayPixelsUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    /**
     * Unlike the neighbouring device use cases, this one gets its repository from
     * singletonComponentImpl.biometricRepository() rather than from deviceRepositoryProvider.
     */
    @Override
    public GetDeviceStrongBioStatusUseCase getDeviceStrongBioStatusUseCase() {
      return new GetDeviceStrongBioStatusUseCase(singletonComponentImpl.biometricRepository());
    }

    /**
     * NFC status goes back to deviceRepositoryProvider.
     */
    @Override
    public GetNFCStatusUseCase getNFCStatusUseCase() {
      return new GetNFCStatusUseCase(singletonComponentImpl.deviceRepositoryProvider.get());
    }

    /**
     * Each call pairs a new status use case with permissionRepositoryProvider.get().
     */
    @Override
    public GetPermissionStatusUseCase getPermissionStatusUseCase() {
      return new GetPermissionStatusUseCase(permissionRepositoryProvider.get());
    }

    /**
     * The popup use case reads this component's own popupRepositoryProvider.
     */
    @Override
    public GetPopupUseCase getPopupUseCase() {
      return new GetPopupUseCase(popupRepositoryProvider.get());
    }

    /**
     * Composed from two dependencies that this component resolves on each call: a group-SSO nonce
     * use case and an SSO token store.
     */
    @Override
    public RequestGroupSsoUseCase requestGroupSsoUseCase() {
      return new RequestGroupSsoUseCase(getGroupSsoNonceUseCase(), ssoTokenStore());
    }

    /**
     * Delegates to the singleton component's factory instead of building the use case here.
     */
    @Override
    public GetScreenInfoOrNullUseCase getScreenInfoOrNullUseCase() {
      return singletonComponentImpl.getScreenInfoOrNullUseCase();
    }

    /**
     * The URL, menu, cookie and history use cases all take the singleton webRepositoryProvider.
     */
    @Override
    public GetWebUrlUseCase getWebUrlUseCase() {
      return new GetWebUrlUseCase(singletonComponentImpl.webRepositoryProvider.get());
    }

    @Override
    public GetWebMenuUseCase getWebMenuUseCase() {
      return new GetWebMenuUseCase(singletonComponentImpl.webRepositoryProvider.get());
    }

    /**
     * Web config is the exception among the web use cases: it reads webConfigRepositoryProvider, a
     * separate provider from the one behind the URL, menu, cookie and history use cases.
     */
    @Override
    public GetWebConfigUseCase getWebConfigUseCase() {
      return new GetWebConfigUseCase(singletonComponentImpl.webConfigRepositoryProvider.get());
    }

    /**
     * The get, set and clear cookie accessors share webRepositoryProvider, so cookies written
     * through one are read through that same provider's repository.
     */
    @Override
    public GetCookiesUseCase getCookiesUseCase() {
      return new GetCookiesUseCase(singletonComponentImpl.webRepositoryProvider.get());
    }

    @Override
    public SetCookiesUseCase setCookiesUseCase() {
      return new SetCookiesUseCase(singletonComponentImpl.webRepositoryProvider.get());
    }

    @Override
    public ClearCookiesUseCase clearCookiesUseCase() {
      return new ClearCookiesUseCase(singletonComponentImpl.webRepositoryProvider.get());
    }

    /**
     * Web history uses the same webRepositoryProvider as the URL and cookie use cases.
     */
    @Override
    public GetWebHistoryUseCase getWebHistoryUseCase() {
      return new GetWebHistoryUseCase(singletonComponentImpl.webRepositoryProvider.get());
    }
  }
}
