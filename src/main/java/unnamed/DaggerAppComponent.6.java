/*
 * Builds objects on demand for a Dagger Hilt view-model component, picking what to build by an
 * integer id. A SwitchingProvider carries a fixed id, and createInstance selects one of 100 cases,
 * numbered 0 to 99, each of which constructs one object. Constructor arguments come from three
 * places: factory methods and fields on the view-model component, getters and provider fields on
 * the singleton component, and the activity-retained component's session provider. Most cases
 * yield a view model, but some yield repositories, a use case, an API object, a document helper or
 * dialog callback holders. The id is the only selector, so the numbering must match the ids the
 * providers are created with, and an id outside 0 to 99 ends in an AssertionError.
 */
package unnamed;
import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel;
import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebViewModel;
import com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheckViewModel;
import com.dalridex.oqf.app.feature.dev.presentation.NteViewModel;
import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesViewModel;
import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment;
import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment;
import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReViewModel;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingTypeSelectDialogFragment;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebViewModel;
import com.dalridex.oqf.app.feature.login.presentation.LoginSharedViewModel;
import com.dalridex.oqf.app.feature.login.presentation.LoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.bottom.OtherLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterViewModel;
import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginViewModel;
import com.dalridex.oqf.app.feature.main.presentation.MainViewModel;
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel;
import com.dalridex.oqf.app.feature.main.presentation.mainsetting.MainSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialogViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoViewModel;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel;
import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerViewModel;
import com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel;
import com.dalridex.oqf.app.uihelper.viewmodel.WebDataViewModel;
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel;
import com.dalridex.oqf.core.presentation.deletemalware.DeleteMalwareViewModel;
import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel;
import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel;
import com.dalridex.oqf.devsample.presentation.DevSampleViewModel;
import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpProgressViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpQrViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpSubmitCompleteViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideViewModel;
import com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel;
import com.dalridex.oqf.nshc.presentation.test.TestNFilterViewModel;
import com.dalridex.oqf.nshc.presentation.viewmodel.NFilterViewModel;
import com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel;
import com.dalridex.oqf.ocr.presentation.viewmodel.OcrScanViewModel;
import com.dalridex.oqf.patternlock.presentation.PatternLockViewModel;
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel;
import com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel;
import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeViewModel;
import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeViewModel;
import com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadViewModel;
import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueViewModel;
import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueViewModel;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterViewModel;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterViewModel;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterViewModel;
import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel;
import com.dalridex.oqf.scrap.presentation.ScrapingDialogViewModel;
import com.dalridex.oqf.ufacenfcpassport.presentation.viewmodel.UFaceNfcPassportViewModel;
import com.dalridex.oqf.victory.presentation.TrustVideoConsultingViewModel;
import com.dalridex.oqf.victory.presentation.VideoChatConsultingViewModel;
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Outer holder whose nested ViewModelComponentImpl wires view-model-level objects against the
 * singleton and activity-retained components.
 */
public final class DaggerAppComponent {

  /**
   * View-model-level component. It keeps references to its two parent components so that the
   * switch below can mix dependencies from every level in one constructor call.
   */
  public static final class ViewModelComponentImpl extends AppHiltComponents.ViewModelComponent {
    /**
     * Points at this same instance. Code that builds arguments can then always write
     * viewModelComponentImpl.createX(), both here and inside SwitchingProvider, which keeps its
     * own field of the same name.
     */
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Parent singleton component. It is the source of every getX() and xProvider argument in the
     * switch, such as getBizPayUseCase, which both case 3 and case 21 use.
     */
    public final SingletonComponentImpl singletonImpl;

    /**
     * Parent activity-retained component. In the switch it is reached through SwitchingProvider's
     * copy, solely for sessionProvider in cases 92, 93 and 94.
     */
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * One generic provider class serves every type this component can build. The caller fixes T,
     * the id fixes which branch runs, and nothing checks that the two agree.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Singleton component used for shared getters and provider fields inside createInstance.
       */
      public final SingletonComponentImpl singletonImpl;

      /**
       * Activity-retained component, read for its sessionProvider by the mobile-id claim and
       * presentation cases.
       */
      public final ActivityRetainedComponentImpl activityRetainedImpl;

      /**
       * Component whose create methods, savedStateHandle and keyStoreProvider supply most
       * constructor arguments.
       */
      public final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Selects the branch in createInstance. Valid values run from 0 to 99. For example, id 30
       * yields a LoginSharedViewModel built with no arguments, while id 100 reaches the default
       * branch.
       */
      public final int id;

      /**
       * Each return casts a concrete object to T, which needs the unchecked suppression. Under
       * erasure that cast does nothing at run time, so a provider whose T disagrees with its id
       * fails with a ClassCastException only where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      private T createInstance() {
        // Every case returns directly, so there is no fall-through between branches. Any id
        // without a case lands on the default branch and throws.
        switch (id) {
          // Takes a security helper and a security key helper from the view-model component. The
          // same pair, in the same order, is also passed to HomeViewModel in case 26.
          case 0: // com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel 
          return (T) new AccountSettingViewModel(viewModelComponentImpl.createSecurityHelper(), viewModelComponentImpl.createSecurityKeyHelper());

          // The constructor has no parameters, so nothing from the graph is requested for this id.
          case 1: // com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialogViewModel 
          return (T) new AppExitCmsDialogViewModel();

          // Ten positional arguments, which must follow the constructor's parameter order. The
          // single singleton-level value, the auto-login policy, sits fifth among nine
          // view-model-level helpers and use cases.
          case 2: // com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel 
          return (T) new AutoLoginViewModel(viewModelComponentImpl.createPassportHelper(), viewModelComponentImpl.createSessionHelper(), viewModelComponentImpl.createSetBasicLoginTypeUseCase(), viewModelComponentImpl.createAccountHelper(), singletonImpl.getAutoLoginPolicy(), viewModelComponentImpl.createSignupFlowHelper(), viewModelComponentImpl.createMobileIdHelper(), viewModelComponentImpl.createAuthHelper(), viewModelComponentImpl.createLoginStateHelper(), viewModelComponentImpl.createGetAppConfigUseCase());

          // The BizPay use case is read from the singleton component, the same getter case 21
          // calls, and the user id use case comes from the view-model component.
          case 3: // com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel 
          return (T) new BizPayFullViewModel(singletonImpl.getBizPayUseCase(), viewModelComponentImpl.createGetUserIdUseCase());

          // Needs only the user id use case.
          case 4: // com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel 
          return (T) new BizPayPartnerViewModel(viewModelComponentImpl.createGetUserIdUseCase());

          // Built from a single camera giro helper supplied by the view-model component.
          case 5: // com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel 
          return (T) new CameraGiroViewModel(viewModelComponentImpl.createCameraGiroHelper());

          // Device check, root check and user id come from the view-model component. The chatbot
          // web helper, last, is read from the singleton component.
          case 6: // com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebViewModel 
          return (T) new ChatbotWebViewModel(viewModelComponentImpl.createDeviceCheckHelper(), viewModelComponentImpl.createRootCheckHelper(), viewModelComponentImpl.createGetUserIdUseCase(), singletonImpl.getChatbotWebHelper());

          // The argument is whatever the singleton's confirmDocumentProvider yields at this
          // moment. It is not built here, so its lifetime follows that provider.
          case 7: // com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesViewModel 
          return (T) new ConfirmDocumentImagesViewModel(singletonImpl.confirmDocumentProvider.get());

          // Receives a use case for sending dangerous-app deletion info, and nothing else.
          case 8: // com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel 
          return (T) new DeleteFakeAppViewModel(viewModelComponentImpl.createSendFdsDangerAppDeleteInfoUseCase());

          case 9: // com.dalridex.oqf.core.presentation.deletemalware.DeleteMalwareViewModel 
          return (T) new DeleteMalwareViewModel(viewModelComponentImpl.createDeleteMalwareHelper());

          // Gets a dev-sample API helper and a repository helper. Cases 11 and 12 build the
          // related dev-sample repository and API objects through this same switch.
          case 10: // com.dalridex.oqf.devsample.presentation.DevSampleViewModel 
          return (T) new DevSampleViewModel(viewModelComponentImpl.createDevSampleApiHelper(), viewModelComponentImpl.createZeroPayRepositoryHelper());

          // Not a view model. Each call creates a fresh TransactionIdGenerator and pairs it with
          // network and dev-sample repository helpers from the view-model component.
          case 11:
          return (T) new SampleRepositoryImpl(new TransactionIdGenerator(), viewModelComponentImpl.createNetworkHelper(), viewModelComponentImpl.createDevSampleRepositoryHelper());

          // Delegates to a static factory method, passing the component's devSampleModule and the
          // current value of the singleton's devSampleRetrofitProvider. The result is returned as
          // is, cast to T.
          case 12:
          return (T) DevSampleApiFactory.provide(viewModelComponentImpl.devSampleModule, singletonImpl.devSampleRetrofitProvider.get());

          // Two similarly named device-session helpers come from different levels: the singleton
          // getter goes first and the view-model factory third. Swapping them would still compile
          // only if their types match, so keep the order.
          case 13: // com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel 
          return (T) new DeviceSessionViewModel(singletonImpl.getDeviceSessionHelper(), viewModelComponentImpl.createClearDeviceSessionUseCase(), viewModelComponentImpl.createDeviceSessionHelper(), viewModelComponentImpl.createGetDeviceSessionStateFlowUseCase(), viewModelComponentImpl.createGetCustomerForceResetEventFlowUseCase(), viewModelComponentImpl.createGetGlobalStateFlowUseCase());

          // Seven arguments. The singleton's dock bar helper is sixth, between view-model-level
          // helpers and the dock bar use case, which cases 26 and 84 also receive.
          case 14: // com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel 
          return (T) new DockBarViewModel(viewModelComponentImpl.createDockBarMenuHelper(), viewModelComponentImpl.createAuthStateHelper(), viewModelComponentImpl.createDockBarBadgeHelper(), viewModelComponentImpl.createDockBarStateHelper(), viewModelComponentImpl.createDockBarEventHelper(), singletonImpl.getDockBarHelper(), viewModelComponentImpl.createDockBarUseCase());

          // Parameterless constructor.
          case 15: // com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel 
          return (T) new ExternalWebViewModel();

          // The repository and the component's savedStateHandle are passed together. Case 17 does
          // the same, while case 18 passes only the repository.
          case 16: // com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel 
          return (T) new FOcrAlienBackInfoViewModel(viewModelComponentImpl.provideRepository(), viewModelComponentImpl.savedStateHandle);

          // Same two arguments as case 16: the repository from provideRepository and the
          // view-model savedStateHandle.
          case 17: // com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel 
          return (T) new FOcrPassportInfoViewModel(viewModelComponentImpl.provideRepository(), viewModelComponentImpl.savedStateHandle);

          // Takes the repository alone, without the saved state handle that cases 16 and 17 pass.
          case 18: // com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel 
          return (T) new FOcrReaderAlienBackViewModel(viewModelComponentImpl.provideRepository());

          // Eleven arguments, all from the view-model component. The face auth helper is also what
          // case 47 passes for face registration.
          case 19: // com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginViewModel 
          return (T) new FaceLoginViewModel(viewModelComponentImpl.createGetBasicLoginTypeUseCase(), viewModelComponentImpl.createSetBasicLoginTypeUseCase(), viewModelComponentImpl.createGetEnableAutoLoginTypeUseCase(), viewModelComponentImpl.createFaceAuthHelper(), viewModelComponentImpl.createSignupFlowHelper(), viewModelComponentImpl.createIsDeviceSecureUseCase(), viewModelComponentImpl.createAuthHelper(), viewModelComponentImpl.createAccountHelper(), viewModelComponentImpl.createMobileIdHelper(), viewModelComponentImpl.createFaceHelper(), viewModelComponentImpl.createLoginCompletionHelper());

          // Nine arguments that share many helpers with case 19 but in a different order, such as
          // the signup flow helper first here. Match each constructor separately.
          case 20: // com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginViewModel 
          return (T) new FingerPrintLoginViewModel(viewModelComponentImpl.createSignupFlowHelper(), viewModelComponentImpl.createFingerprintAuthHelper(), viewModelComponentImpl.createLoginCompletionHelper(), viewModelComponentImpl.createAuthHelper(), viewModelComponentImpl.createAccountHelper(), viewModelComponentImpl.createIsDeviceSecureUseCase(), viewModelComponentImpl.createMobileIdHelper(), viewModelComponentImpl.createSetBasicLoginTypeUseCase(), viewModelComponentImpl.createGetEnableAutoLoginTypeUseCase());

          // Mixes three view-model-level arguments with two singleton getters, trust consulting
          // and BizPay, in the middle positions, ending with the user id use case.
          case 21: // com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReViewModel 
          return (T) new ZallanixRealReViewModel(viewModelComponentImpl.createGetGroupSsoNonceUseCase(), viewModelComponentImpl.createAuthHelper(), singletonImpl.getTrustConsultingHelper(), singletonImpl.getBizPayUseCase(), viewModelComponentImpl.createGetUserIdUseCase());

          // Builds a callback holder nested in a dialog fragment rather than a view model. Cases
          // 23, 75 and 87 follow the same pattern with no arguments.
          case 22: // com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment.CallbackHolder 
          return (T) new GovDocumentExportTypeSelectDialogFragment.CallbackHolder();

          // Parameterless callback holder of the password setting type dialog fragment.
          case 23: // com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingTypeSelectDialogFragment.CallbackHolder 
          return (T) new GovDocumentPasswordSettingTypeSelectDialogFragment.CallbackHolder();

          // Parameterless constructor.
          case 24: // com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebViewModel 
          return (T) new GovDocumentWebViewModel();

          // Parameterless constructor.
          case 25: // com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingViewModel 
          return (T) new HomeSettingViewModel();

          // Sixty-two positional arguments. All but the third, the singleton's home provider, come
          // from the view-model component. Inserting or reordering a constructor parameter means
          // editing this list at the exact matching position; MainViewModel in case 33 takes the
          // same home provider.
          case 26: // com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel 
          return (T) new HomeViewModel(viewModelComponentImpl.createMainStateHelper(), viewModelComponentImpl.createHomeStateHelper(), singletonImpl.getHomeProvider(), viewModelComponentImpl.createDeviceInfoHelper(), viewModelComponentImpl.createHomeAccountHelper(), viewModelComponentImpl.createHomeBannerHelper(), viewModelComponentImpl.createHomeMenuHelper(), viewModelComponentImpl.createHomeNoticeHelper(), viewModelComponentImpl.createHomeWidgetHelper(), viewModelComponentImpl.createHomeProductHelper(), viewModelComponentImpl.createHomeCardHelper(), viewModelComponentImpl.createHomeRecommendHelper(), viewModelComponentImpl.createHomeEventHelper(), viewModelComponentImpl.createHomeLoanHelper(), viewModelComponentImpl.createHomeSavingHelper(), viewModelComponentImpl.createSecurityHelper(), viewModelComponentImpl.createSecurityKeyHelper(), viewModelComponentImpl.createHomeSupportHelper(), viewModelComponentImpl.createHomeContentHelper(), viewModelComponentImpl.createHomeDisplayHelper(), viewModelComponentImpl.createHomeFeedHelper(), viewModelComponentImpl.createHomeAlarmHelper(), viewModelComponentImpl.createHomeLogHelper(), viewModelComponentImpl.createHomeTrackHelper(), viewModelComponentImpl.createHomeOptionHelper(), viewModelComponentImpl.createHomePolicyHelper(), viewModelComponentImpl.createHomeTabHelper(), viewModelComponentImpl.createHomeSettingHelper(), viewModelComponentImpl.createHomeExtraHelper(), viewModelComponentImpl.createHomeTabStateHelper(), viewModelComponentImpl.createHomeTabBannerHelper(), viewModelComponentImpl.createHomeTabMenuHelper(), viewModelComponentImpl.createHomeTabNoticeHelper(), viewModelComponentImpl.createHomeTabFeedHelper(), viewModelComponentImpl.createHomeTabAlarmHelper(), viewModelComponentImpl.createHomeTabLogHelper(), viewModelComponentImpl.createHomeTabTrackHelper(), viewModelComponentImpl.createHomeTabDetailHelper(), viewModelComponentImpl.createHomeTabOptionHelper(), viewModelComponentImpl.createCopyClipboardUseCase(), viewModelComponentImpl.createGetUserIdUseCase(), viewModelComponentImpl.createHomeTabPolicyHelper(), viewModelComponentImpl.createHomeTabSupportHelper(), viewModelComponentImpl.createHomeTabDisplayHelper(), viewModelComponentImpl.createDockBarUseCase(), viewModelComponentImpl.createHomeTabExtraHelper(), viewModelComponentImpl.createHomeTabSettingHelper(), viewModelComponentImpl.createHomeTabContentHelper(), viewModelComponentImpl.createHomeTabEventHelper(), viewModelComponentImpl.createHomeUseCase(), viewModelComponentImpl.createHomeTabUseCase(), viewModelComponentImpl.createHomeBannerUseCase(), viewModelComponentImpl.createHomeMenuUseCase(), viewModelComponentImpl.createHomeNoticeUseCase(), viewModelComponentImpl.createHomeSettingUseCase(), viewModelComponentImpl.createGetDisplayPixelsUseCase(), viewModelComponentImpl.createHomeDetailHelper(), viewModelComponentImpl.createHomeDetailStateHelper(), viewModelComponentImpl.createHomeDetailLogHelper(), viewModelComponentImpl.createHomeDetailPolicyHelper(), viewModelComponentImpl.createMarketingHelper(), viewModelComponentImpl.createGetSsoTokenUseCase());

          // Two issuance helpers and the pin helper. The same pin helper factory also feeds cases
          // 37, 65, 92 and 98.
          case 27: // com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel 
          return (T) new IssuanceIcScanViewModel(viewModelComponentImpl.createIssuanceIcHelper(), viewModelComponentImpl.createIssuanceIcSupportHelper(), viewModelComponentImpl.createPinHelper());

          // Single issuance QR helper from the view-model component.
          case 28: // com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel 
          return (T) new IssuanceQrScanViewModel(viewModelComponentImpl.createIssuanceQrHelper());

          // Both arguments come from the singleton component, one through a getter and one through
          // the loginSessionProvider field's current value.
          case 29: // com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel 
          return (T) new LoginSessionViewModel(singletonImpl.getLoginSessionHelper(), singletonImpl.loginSessionProvider.get());

          // Parameterless constructor.
          case 30: // com.dalridex.oqf.app.feature.login.presentation.LoginSharedViewModel 
          return (T) new LoginSharedViewModel();

          // Ten arguments. The singleton login log helper is ninth and is followed by the
          // view-model-level login log use case, so these two similarly named dependencies come
          // from different components.
          case 31: // com.dalridex.oqf.app.feature.login.presentation.LoginViewModel 
          return (T) new LoginViewModel(viewModelComponentImpl.createGetBasicLoginTypeUseCase(), viewModelComponentImpl.createSetBasicLoginTypeUseCase(), viewModelComponentImpl.createLoginHelper(), viewModelComponentImpl.createGetLoginMethodUseCase(), viewModelComponentImpl.createSignupCustomerNoUseCase(), viewModelComponentImpl.createSignupFlowHelper(), viewModelComponentImpl.createPinLoginHelper(), viewModelComponentImpl.createGetLoginPolicyUseCase(), singletonImpl.getLoginLogHelper(), viewModelComponentImpl.createLoginLogUseCase());

          // Main setting helper, settings helper and settings use case, all from the view-model
          // component.
          case 32: // com.dalridex.oqf.app.feature.main.presentation.mainsetting.MainSettingViewModel 
          return (T) new MainSettingViewModel(viewModelComponentImpl.createMainSettingHelper(), viewModelComponentImpl.createSettingsHelper(), viewModelComponentImpl.createSettingsUseCase());

          // A view-model-level main helper goes first and the singleton main helper second,
          // followed by the singleton home provider also used in case 26, then menu, tab and state
          // helpers.
          case 33: // com.dalridex.oqf.app.feature.main.presentation.MainViewModel 
          return (T) new MainViewModel(viewModelComponentImpl.createMainHelper(), singletonImpl.getMainHelper(), singletonImpl.getHomeProvider(), viewModelComponentImpl.createMainMenuHelper(), viewModelComponentImpl.createMainTabHelper(), viewModelComponentImpl.createMainStateHelper());

          // Parameterless constructor.
          case 34: // com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel 
          return (T) new MarketingDialogViewModel();

          // Parameterless constructor.
          case 35: // com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel 
          return (T) new MobileGiftQRViewModel();

          // Parameterless constructor.
          case 36: // com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel 
          return (T) new MobileIdFlowViewModel();

          // Eleven arguments. Positions six and seven come from the singleton component, the
          // mobileIdProvider's current value and the core use cases, and the rest from the
          // view-model component.
          case 37: // com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel 
          return (T) new MobileIdListViewModel(viewModelComponentImpl.createMobileIdListHelper(), viewModelComponentImpl.createVpHelper(), viewModelComponentImpl.createVpQueryHelper(), viewModelComponentImpl.createAuthTokenHelper(), viewModelComponentImpl.createPinHelper(), singletonImpl.mobileIdProvider.get(), singletonImpl.getCoreUseCases(), viewModelComponentImpl.createDeviceSecurityHelper(), viewModelComponentImpl.createAppLockHelper(), viewModelComponentImpl.createPinAttemptHelper(), viewModelComponentImpl.createMobileIdUpdateHelper());

          // The keypad helper and the NFilter core helper are also passed to
          // SecurePinKeypadViewModel in case 72.
          case 38: // com.dalridex.oqf.nshc.presentation.viewmodel.NFilterViewModel 
          return (T) new NFilterViewModel(viewModelComponentImpl.createNFilterHelper(), viewModelComponentImpl.createKeypadHelper(), viewModelComponentImpl.createNFilterCoreHelper());

          // The first argument is the application Context that Hilt's ApplicationContextModule
          // holds, read through the singleton's module instance. Cases 78 and 80 obtain their
          // Context the same way.
          case 39: // com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel 
          return (T) new NetFunnelViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), viewModelComponentImpl.createNetFunnelHelper(), viewModelComponentImpl.createNetFunnelConfigHelper());

          // A repository rather than a view model, given a newly created request helper on each
          // call.
          case 40:
          return (T) new NetFunnelRepositoryImpl(new NetFunnelRequestHelper());

          // Parameterless constructor.
          case 41: // com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel 
          return (T) new NoticePopupViewModel();

          // Two helpers, one general and one for configuration, both from the view-model
          // component.
          case 42: // com.dalridex.oqf.app.feature.dev.presentation.NteViewModel 
          return (T) new NteViewModel(viewModelComponentImpl.createNteHelper(), viewModelComponentImpl.createNteConfigHelper());

          // Returns whatever createDocumentHelper produces when given the list from
          // DocumentTypeSource.getDocumentTypes(), cast to T.
          case 43:
          return (T) viewModelComponentImpl.createDocumentHelper(DocumentTypeSource.getDocumentTypes());

          // Single OCR helper from the view-model component.
          case 44: // com.dalridex.oqf.ocr.presentation.viewmodel.OcrScanViewModel 
          return (T) new OcrScanViewModel(viewModelComponentImpl.createOcrHelper());

          // Uses the view-model-level pin-sign policy helper, whereas case 46 takes the
          // singleton's pin-sign policy getter instead.
          case 45: // com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadViewModel 
          return (T) new OneSignCloudDownloadViewModel(viewModelComponentImpl.createOneSignCloudHelper(), viewModelComponentImpl.createOneSignCloudConfigHelper(), viewModelComponentImpl.createPinSignPolicyHelper());

          // Upload helper plus the singleton pin-sign policy, which cases 51, 57 and 66 also read.
          case 46: // com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel 
          return (T) new OneSignCloudUploadViewModel(viewModelComponentImpl.createOneSignUploadHelper(), singletonImpl.getPinSignPolicy());

          // The face auth helper is the same factory output case 19 uses for face login, paired
          // here with a one-sign face helper.
          case 47: // com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterViewModel 
          return (T) new OneSignFaceRegisterViewModel(viewModelComponentImpl.createFaceAuthHelper(), viewModelComponentImpl.createOneSignFaceHelper());

          // Seven arguments. The account helper is second here, whereas case 50 passes the same
          // helpers with the account helper sixth, so each list must follow its own constructor.
          case 48: // com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningViewModel 
          return (T) new OneSignFaceSigningViewModel(viewModelComponentImpl.createMarketingHelper(), viewModelComponentImpl.createAccountHelper(), viewModelComponentImpl.createAuthHelper(), viewModelComponentImpl.createOneSignSigningHelper(), viewModelComponentImpl.createOneSignSigningConfigHelper(), viewModelComponentImpl.createOneSignSigningSupportHelper(), viewModelComponentImpl.createSetBasicLoginTypeUseCase());

          // Parameterless constructor.
          case 49: // com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterViewModel 
          return (T) new OneSignFingerprintRegisterViewModel();

          case 50: // com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningViewModel 
          // Same seven helpers as case 48 in a different order, ending with the basic login type
          // use case.
          return (T) new OneSignFingerprintSigningViewModel(viewModelComponentImpl.createMarketingHelper(), viewModelComponentImpl.createAuthHelper(), viewModelComponentImpl.createOneSignSigningHelper(), viewModelComponentImpl.createOneSignSigningConfigHelper(), viewModelComponentImpl.createOneSignSigningSupportHelper(), viewModelComponentImpl.createAccountHelper(), viewModelComponentImpl.createSetBasicLoginTypeUseCase());

          case 51: // com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueViewModel 
          // Three issue helpers from the view-model component and the singleton pin-sign policy
          // last.
          return (T) new OneSignIssueViewModel(viewModelComponentImpl.createOneSignIssueHelper(), viewModelComponentImpl.createOneSignIssueConfigHelper(), viewModelComponentImpl.createOneSignIssueSupportHelper(), singletonImpl.getPinSignPolicy());

          case 52: // com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterViewModel 
          // Parameterless constructor.
          return (T) new OneSignPatternRegisterViewModel();

          case 53: // com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningViewModel 
          // Six arguments, starting with the marketing helper and the one-sign pattern helper that
          // case 62 also receives.
          return (T) new OneSignPatternSigningViewModel(viewModelComponentImpl.createMarketingHelper(), viewModelComponentImpl.createOneSignPatternHelper(), viewModelComponentImpl.createAuthHelper(), viewModelComponentImpl.createOneSignSigningHelper(), viewModelComponentImpl.createOneSignSigningConfigHelper(), viewModelComponentImpl.createOneSignSigningSupportHelper());

          case 54:
          // Builds a pin register view model from the singleton's pin register helper alone.
          return (T) new OneSignPinRegisterViewModel(singletonImpl.getPinRegisterHelper());

          case 55: // com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeViewModel 
          // The one-sign pin helper and the issue helper are shared with cases 56 and 51, with the
          // view-model pin-sign policy helper last.
          return (T) new OneSignPinChangeViewModel(viewModelComponentImpl.createOneSignPinHelper(), viewModelComponentImpl.createOneSignIssueHelper(), viewModelComponentImpl.createOneSignPinConfigHelper(), viewModelComponentImpl.createPinSignPolicyHelper());

          case 56: // com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel 
          // Five arguments. The signing config and support helpers here are the same factories
          // cases 48, 50 and 53 use.
          return (T) new OneSignPinSigningViewModel(viewModelComponentImpl.createOneSignPinHelper(), viewModelComponentImpl.createOneSignPinSigningHelper(), viewModelComponentImpl.createPinSignPolicyHelper(), viewModelComponentImpl.createOneSignSigningConfigHelper(), viewModelComponentImpl.createOneSignSigningSupportHelper());

          case 57: // com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewViewModel 
          // Renew helper from the view-model component, policy from the singleton component.
          return (T) new OneSignReNewViewModel(viewModelComponentImpl.createOneSignRenewHelper(), singletonImpl.getPinSignPolicy());

          case 58: // com.dalridex.oqf.app.feature.login.presentation.bottom.OtherLoginViewModel 
          // Signup flow, marketing, pin login and other-login helpers, all view-model level.
          return (T) new OtherLoginViewModel(viewModelComponentImpl.createSignupFlowHelper(), viewModelComponentImpl.createMarketingHelper(), viewModelComponentImpl.createPinLoginHelper(), viewModelComponentImpl.createOtherLoginHelper());

          case 59: // com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel 
          // Parameterless constructor.
          return (T) new PartnerWebViewModel();

          case 60: // com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginViewModel 
          // Ten arguments. The last one, the singleton pin-sign device helper, is the same getter
          // cases 61, 67 and 76 call.
          return (T) new PasswordLoginViewModel(viewModelComponentImpl.createSignupFlowHelper(), viewModelComponentImpl.createOneSignPinHelper(), viewModelComponentImpl.createPasswordHelper(), viewModelComponentImpl.createIsDeviceSecureUseCase(), viewModelComponentImpl.createMobileIdHelper(), viewModelComponentImpl.createPinSignPolicyHelper(), viewModelComponentImpl.createPasswordPolicyHelper(), viewModelComponentImpl.createLoginCompletionHelper(), viewModelComponentImpl.createGetEnableAutoLoginTypeUseCase(), singletonImpl.getPinSignDeviceHelper());

          case 61: // com.dalridex.oqf.patternlock.presentation.PatternLockViewModel 
          // Both arguments come from the singleton component. The pin keypad helper is also the
          // first argument of case 72.
          return (T) new PatternLockViewModel(singletonImpl.getPinKeypadHelper(), singletonImpl.getPinSignDeviceHelper());

          case 62: // com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginViewModel 
          // Twelve view-model-level arguments, ending with the enable-auto-login-type use case
          // that cases 19, 20 and 60 also take.
          return (T) new PatternLoginViewModel(viewModelComponentImpl.createSignupFlowHelper(), viewModelComponentImpl.createOneSignPatternHelper(), viewModelComponentImpl.createAuthHelper(), viewModelComponentImpl.createAccountHelper(), viewModelComponentImpl.createMobileIdHelper(), viewModelComponentImpl.createPatternHelper(), viewModelComponentImpl.createLoginCompletionHelper(), viewModelComponentImpl.createIsDeviceSecureUseCase(), viewModelComponentImpl.createSetBasicLoginTypeUseCase(), viewModelComponentImpl.createPatternConfigHelper(), viewModelComponentImpl.createPatternSupportHelper(), viewModelComponentImpl.createGetEnableAutoLoginTypeUseCase());

          case 63: // com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel 
          // Same two PDF helpers as the single-document case 64.
          return (T) new PdfMultiViewModel(viewModelComponentImpl.createPdfHelper(), viewModelComponentImpl.createPdfConfigHelper());

          case 64: // com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel 
          // Identical argument list to case 63.
          return (T) new PdfSingleViewModel(viewModelComponentImpl.createPdfHelper(), viewModelComponentImpl.createPdfConfigHelper());

          case 65: // com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel 
          // Ten arguments that alternate between levels. A view-model pin attempt helper is fourth
          // and a singleton pin attempt helper is sixth, then come the singleton
          // pinAttemptProvider's value and, last, the singleton timer helper.
          return (T) new PinAttemptExceededViewModel(viewModelComponentImpl.createPinHelper(), viewModelComponentImpl.createMobileIdListHelper(), viewModelComponentImpl.createPinAttemptCounterHelper(), viewModelComponentImpl.createPinAttemptHelper(), viewModelComponentImpl.createPinAttemptLockHelper(), singletonImpl.getPinAttemptHelper(), singletonImpl.pinAttemptProvider.get(), viewModelComponentImpl.createPinAttemptStateHelper(), viewModelComponentImpl.createPinAttemptPolicyHelper(), singletonImpl.getPinAttemptTimerHelper());

          case 66: // com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueViewModel 
          // Three PinSign25 helpers plus the singleton pin-sign policy.
          return (T) new PinSign25IssueViewModel(viewModelComponentImpl.createPinSign25Helper(), viewModelComponentImpl.createPinSign25ConfigHelper(), viewModelComponentImpl.createPinSign25SupportHelper(), singletonImpl.getPinSignPolicy());

          case 67: // com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginViewModel 
          // Eight arguments, ending with the singleton pin-sign device helper shared with cases
          // 60, 61 and 76.
          return (T) new PinSign25LoginViewModel(viewModelComponentImpl.createOtherLoginHelper(), viewModelComponentImpl.createPinSign25LoginHelper(), viewModelComponentImpl.createPasswordHelper(), viewModelComponentImpl.createIsDeviceSecureUseCase(), viewModelComponentImpl.createMobileIdHelper(), viewModelComponentImpl.createPinSignPolicyHelper(), viewModelComponentImpl.createPinSign25LoginConfigHelper(), singletonImpl.getPinSignDeviceHelper());

          case 68: // com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeViewModel 
          // Starts with the PinSign25 change helper, which case 69 also passes first.
          return (T) new PinSign25PinChangeViewModel(viewModelComponentImpl.createPinSign25ChangeHelper(), viewModelComponentImpl.createPinSign25Helper(), viewModelComponentImpl.createPinSign25ChangeConfigHelper(), viewModelComponentImpl.createPinSignPolicyHelper());

          case 69: // com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel 
          // Five arguments that reuse the change helper and the policy helper from case 68.
          return (T) new PinSign25PinSigningViewModel(viewModelComponentImpl.createPinSign25ChangeHelper(), viewModelComponentImpl.createPinSign25SigningHelper(), viewModelComponentImpl.createPinSignPolicyHelper(), viewModelComponentImpl.createPinSign25SigningConfigHelper(), viewModelComponentImpl.createPinSign25SigningSupportHelper());

          case 70: // com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketViewModel 
          // Parameterless constructor.
          return (T) new ProductBasketViewModel();

          case 71: // com.dalridex.oqf.scrap.presentation.ScrapingDialogViewModel 
          // Parameterless constructor.
          return (T) new ScrapingDialogViewModel();

          case 72: // com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel 
          // Eight arguments from two levels. The keyStoreProvider value comes from the view-model
          // component, as in cases 92 and 93, while the pinAttemptProvider value and the pin
          // keypad and secure key helpers come from the singleton component.
          return (T) new SecurePinKeypadViewModel(singletonImpl.getPinKeypadHelper(), viewModelComponentImpl.createKeypadHelper(), viewModelComponentImpl.createNFilterCoreHelper(), viewModelComponentImpl.createSecureKeypadHelper(), viewModelComponentImpl.createSecureKeypadConfigHelper(), viewModelComponentImpl.keyStoreProvider.get(), singletonImpl.pinAttemptProvider.get(), singletonImpl.getSecureKeyHelper());

          case 73:
          // The single argument is the current value of the singleton's keypadProvider.
          return (T) new KeypadSecurityViewModel(singletonImpl.keypadProvider.get());

          case 74: // com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel 
          // Parameterless constructor.
          return (T) new SelfieCaptureViewModel();

          case 75: // com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment.CallbackHolder 
          // Parameterless callback holder of the service error dialog fragment.
          return (T) new ServiceErrorDialogFragment.CallbackHolder();

          case 76: // com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginViewModel 
          // Pin login helper, simple pin helper and config from the view-model component, then the
          // singleton pin-sign device helper.
          return (T) new SimplePinLoginViewModel(viewModelComponentImpl.createPinLoginHelper(), viewModelComponentImpl.createSimplePinHelper(), viewModelComponentImpl.createSimplePinConfigHelper(), singletonImpl.getPinSignDeviceHelper());

          case 77: // com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterViewModel 
          // Single register helper from the view-model component.
          return (T) new SimplePinNumberRegisterViewModel(viewModelComponentImpl.createSimplePinRegisterHelper());

          case 78: // com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheckViewModel 
          // The application Context comes first, then a view-model smishing helper followed by
          // three singleton helpers. The splash helper among them is the same getter case 80
          // calls.
          return (T) new SmishingCheckViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), viewModelComponentImpl.createSmishingHelper(), singletonImpl.getSmishingHelper(), singletonImpl.getSplashHelper(), singletonImpl.getSmishingConfigHelper());

          case 79: // com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerViewModel 
          // Four speech helpers, all from the view-model component.
          return (T) new SpeechRecognizerViewModel(viewModelComponentImpl.createSpeechHelper(), viewModelComponentImpl.createSpeechConfigHelper(), viewModelComponentImpl.createSpeechSupportHelper(), viewModelComponentImpl.createSpeechAudioHelper());

          case 80: // com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel 
          // Twelve arguments. The splash update and support helpers each appear twice, once from
          // the singleton getters (sixth and seventh) and once from view-model factories (eleventh
          // and twelfth). The singleton splashProvider's value sits tenth.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule), viewModelComponentImpl.createSplashHelper(), singletonImpl.getSplashHelper(), viewModelComponentImpl.createSplashStartupHelper(), viewModelComponentImpl.createSplashConfigHelper(), singletonImpl.getSplashUpdateHelper(), singletonImpl.getSplashSupportHelper(), viewModelComponentImpl.createGetDeviceUuidUseCase(), viewModelComponentImpl.createSignupCustomerNoUseCase(), singletonImpl.splashProvider.get(), viewModelComponentImpl.createSplashSupportHelper(), viewModelComponentImpl.createSplashUpdateHelper());

          case 81:
          // A use case rather than a view model. It combines a view-model startup helper with the
          // current values of two singleton providers.
          return (T) new FetchStartupConfigUseCase(viewModelComponentImpl.createStartupHelper(), singletonImpl.startupProvider.get(), singletonImpl.startupConfigProvider.get());

          case 82: // com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcViewModel 
          // The device UUID use case is the same factory case 80 uses, followed by a test OCR
          // helper.
          return (T) new TestCompareOcrToNfcViewModel(viewModelComponentImpl.createGetDeviceUuidUseCase(), viewModelComponentImpl.createTestOcrHelper());

          case 83: // com.dalridex.oqf.nshc.presentation.test.TestNFilterViewModel 
          // Single test NFilter helper.
          return (T) new TestNFilterViewModel(viewModelComponentImpl.createTestNFilterHelper());

          case 84: // com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoViewModel 
          // The singleton user type helper is shared with case 88, and the dock bar use case is
          // shared with cases 14 and 26.
          return (T) new TodayTodoViewModel(singletonImpl.getUserTypeHelper(), viewModelComponentImpl.createTodayTodoHelper(), viewModelComponentImpl.createDockBarUseCase());

          case 85: // com.dalridex.oqf.victory.presentation.TrustVideoConsultingViewModel 
          // Both arguments are singleton getters. The same two values close the argument list of
          // case 90.
          return (T) new TrustVideoConsultingViewModel(singletonImpl.getVideoChatHelper(), singletonImpl.getTrustConsultingHelper());

          case 86: // com.dalridex.oqf.ufacenfcpassport.presentation.viewmodel.UFaceNfcPassportViewModel 
          // Single face helper from the view-model component.
          return (T) new UFaceNfcPassportViewModel(viewModelComponentImpl.createUFaceHelper());

          case 87: // com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment.CallbackHolder 
          // Parameterless callback holder of the used-time error dialog fragment.
          return (T) new UsedTimeErrorFullDialogFragment.CallbackHolder();

          case 88: // com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisViewModel 
          // The singleton user type helper goes first, followed by four view-model-level user type
          // dependencies.
          return (T) new UserTypeAnalysisViewModel(singletonImpl.getUserTypeHelper(), viewModelComponentImpl.createUserTypeHelper(), viewModelComponentImpl.createUserTypeConfigHelper(), viewModelComponentImpl.createUserTypeSupportHelper(), viewModelComponentImpl.createUserTypeUseCase());

          case 89: // com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel 
          // The last argument is the singleton verificationProvider's value, also read by case 98.
          return (T) new VerificationProcessingViewModel(viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createVerificationConfigHelper(), singletonImpl.verificationProvider.get());

          case 90: // com.dalridex.oqf.victory.presentation.VideoChatConsultingViewModel 
          // Three view-model video chat helpers, then the two singleton helpers case 85 uses, in
          // the same order.
          return (T) new VideoChatConsultingViewModel(viewModelComponentImpl.createVideoChatHelper(), viewModelComponentImpl.createVideoChatConfigHelper(), viewModelComponentImpl.createVideoChatSupportHelper(), singletonImpl.getVideoChatHelper(), singletonImpl.getTrustConsultingHelper());

          case 91:
          // Built from a single partner helper.
          return (T) new ClaimPartnerViewModel(viewModelComponentImpl.createPartnerHelper());

          case 92: // com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel 
          // Twenty-three arguments. The session from the activity-retained component is seventh,
          // the singleton claim helper is tenth, the view-model keyStoreProvider value is
          // thirteenth, and savedStateHandle is last. All others are view-model factories, several
          // of them shared with cases 93 and 94.
          return (T) new VpClaimListViewModel(viewModelComponentImpl.createMobileIdListHelper(), viewModelComponentImpl.createClaimHelper(), viewModelComponentImpl.createClaimConfigHelper(), viewModelComponentImpl.createClaimSupportHelper(), viewModelComponentImpl.createClaimListHelper(), viewModelComponentImpl.createClaimProgressHelper(), activityRetainedImpl.sessionProvider.get(), viewModelComponentImpl.createClaimSubmitHelper(), viewModelComponentImpl.createVpFlowHelper(), singletonImpl.getClaimHelper(), viewModelComponentImpl.createClaimPolicyHelper(), viewModelComponentImpl.createAuthTokenHelper(), viewModelComponentImpl.keyStoreProvider.get(), viewModelComponentImpl.createClaimSessionHelper(), viewModelComponentImpl.createClaimSubmitSupportHelper(), viewModelComponentImpl.createClaimSubmitStateHelper(), viewModelComponentImpl.createClaimSubmitUseCase(), viewModelComponentImpl.createVpQrHelper(), viewModelComponentImpl.createVpHelper(), viewModelComponentImpl.createClaimSubmitFlowHelper(), viewModelComponentImpl.createPinHelper(), viewModelComponentImpl.createClaimSubmitFlowUseCase(), viewModelComponentImpl.savedStateHandle);

          case 93: // com.dalridex.oqf.mobileid.presentation.viewmodel.VpProgressViewModel 
          // Seventeen arguments. A fresh AuthPurposeResolver is created on every call at position
          // fourteen, and the activity-retained session and savedStateHandle close the list,
          // matching the tail of case 92.
          return (T) new VpProgressViewModel(viewModelComponentImpl.createProgressHelper(), viewModelComponentImpl.createProgressStateHelper(), viewModelComponentImpl.createClaimProgressHelper(), viewModelComponentImpl.createClaimSubmitHelper(), viewModelComponentImpl.createVpFlowHelper(), viewModelComponentImpl.createProgressConfigHelper(), viewModelComponentImpl.createAuthTokenHelper(), viewModelComponentImpl.createMobileIdListHelper(), viewModelComponentImpl.createProgressUseCase(), viewModelComponentImpl.createProgressSupportHelper(), viewModelComponentImpl.keyStoreProvider.get(), viewModelComponentImpl.createClaimSupportHelper(), viewModelComponentImpl.createClaimListHelper(), new AuthPurposeResolver(), viewModelComponentImpl.createClaimConfigHelper(), activityRetainedImpl.sessionProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 94: // com.dalridex.oqf.mobileid.presentation.viewmodel.VpQrViewModel 
          // Session, claim submit helper and savedStateHandle. This is the shortest of the three
          // cases that read the activity-retained session.
          return (T) new VpQrViewModel(activityRetainedImpl.sessionProvider.get(), viewModelComponentImpl.createClaimSubmitHelper(), viewModelComponentImpl.savedStateHandle);

          case 95: // com.dalridex.oqf.mobileid.presentation.viewmodel.VpSubmitCompleteViewModel 
          // Needs only the view-model component's savedStateHandle.
          return (T) new VpSubmitCompleteViewModel(viewModelComponentImpl.savedStateHandle);

          case 96: // com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel 
          // Single VP flow helper, the same factory cases 92 and 93 use.
          return (T) new VpViewModel(viewModelComponentImpl.createVpFlowHelper());

          case 97: // com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel 
          // Parameterless constructor.
          return (T) new WalletRenewalGuideCompleteViewModel();

          case 98: // com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideViewModel 
          // Eight arguments. Claim config, claim support, auth token and pin helpers are shared
          // with the VP cases, and the singleton verificationProvider value is last.
          return (T) new WalletRenewalGuideViewModel(viewModelComponentImpl.createWalletRenewalHelper(), viewModelComponentImpl.createMobileIdListHelper(), viewModelComponentImpl.createClaimConfigHelper(), viewModelComponentImpl.createClaimSupportHelper(), viewModelComponentImpl.createAuthTokenHelper(), viewModelComponentImpl.createWalletRenewalConfigHelper(), viewModelComponentImpl.createPinHelper(), singletonImpl.verificationProvider.get());

          case 99: // com.dalridex.oqf.app.uihelper.viewmodel.WebDataViewModel 
          // Parameterless constructor.
          return (T) new WebDataViewModel();

          // Reached for any id without a case, such as 100 or -1. The AssertionError's message is
          // the id's string form, so -1 yields "-1".
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
