/*
 * Sets up the lazily built providers for one view-model-level dependency graph. Each field is a
 * Provider for a view model, callback holder, API or repository. The four initializeProviders
 * methods fill these fields in order of rising ids. Every provider is a SwitchingProvider that
 * holds the singleton, activity-retained and view-model component objects plus an integer id, and
 * the id is the only argument that varies between them. Creating one builds nothing until get() is
 * called. A few entries are wrapped in DoubleCheck so that their first result is cached for the
 * life of this component, while the rest are stored with no caching layer in this class.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandle;
import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel;
import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebViewModel;
import com.dalridex.oqf.app.feature.dev.presentation.NteViewModel;
import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesViewModel;
import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;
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
import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginViewModel;
import com.dalridex.oqf.app.feature.main.presentation.MainViewModel;
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel;
import com.dalridex.oqf.app.feature.main.presentation.mainsetting.MainSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialogViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketViewModel;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel;
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel;
import com.dalridex.oqf.core.presentation.deletemalware.DeleteMalwareViewModel;
import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel;
import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel;
import com.dalridex.oqf.devsample.data.remote.DevSampleApi;
import com.dalridex.oqf.devsample.presentation.DevSampleViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel;
import com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel;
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
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer class that holds the generated component implementations; in this file it contains only
 * the view-model-level ViewModelCImpl.
 */
public final class DaggerAppComponent {

  /**
   * View-model-level component. It keeps one provider field per type it can inject and keeps
   * references to the singleton and activity-retained components, which it hands to every provider
   * it creates. The provider fields are public and not final, so they stay null until the matching
   * initializeProviders method has assigned them. Reading one too early yields null rather than a
   * provider.
   */
  public static final class ViewModelCImpl extends AppComponent.ViewModelC {
    /**
     * Declared first among the fields but assigned in initializeProvidersPartFour with id 73,
     * between the ids 72 and 74 of its neighbours there. A field's position in this list therefore
     * says nothing about its id.
     */
    public Provider<FeatureViewModel> featureProvider;

    /**
     * Assigned in initializeProvidersPartOne with an id of 1 or 0, picked at runtime by a
     * comparison rather than written as a constant.
     */
    public Provider<AccountSettingViewModel> accountSettingViewModelProvider;

    public Provider<AppExitCmsDialogViewModel> appExitCmsDialogViewModelProvider;

    public Provider<AutoLoginViewModel> autoLoginViewModelProvider;

    public Provider<BizPayFullViewModel> bizPayFullViewModelProvider;

    public Provider<BizPayPartnerViewModel> bizPayPartnerViewModelProvider;

    public Provider<CameraGiroViewModel> cameraGiroViewModelProvider;

    public Provider<ChatbotWebViewModel> chatbotWebViewModelProvider;

    public Provider<ConfirmDocumentImagesViewModel> confirmDocumentImagesViewModelProvider;

    public Provider<DeleteFakeAppViewModel> deleteFakeAppViewModelProvider;

    public Provider<DeleteMalwareViewModel> deleteMalwareViewModelProvider;

    /**
     * Holds a DoubleCheck-wrapped provider built on id 12, so the first get() creates the API
     * object and every later get() on this component returns that same instance.
     */
    public Provider<DevSampleApi> devSampleApiProvider;

    /**
     * Holds the bare id-11 provider, with no caching in between. ansfProvider wraps this very
     * object, so ansfProvider returns one cached instance while calls that go through this field
     * use whatever the bare provider returns each time.
     */
    public Provider<SampleRepositoryImpl> auxiliaryRepositoryProvider;

    /**
     * DoubleCheck wrapper around the same id-11 provider stored in auxiliaryRepositoryProvider.
     * The field type is AnsfRepository while the bare field is typed SampleRepositoryImpl, so one
     * underlying provider serves both types.
     */
    public Provider<AnsfRepository> ansfProvider;

    /**
     * Uses id 10, which is assigned after ids 12 and 11 in initializeProvidersPartOne. Ids here
     * follow neither the field order nor the order of assignment.
     */
    public Provider<DevSampleViewModel> devSampleViewModelProvider;

    public Provider<DeviceSessionViewModel> deviceSessionViewModelProvider;

    public Provider<DockBarViewModel> dockBarViewModelProvider;

    public Provider<ExternalWebViewModel> externalWebViewModelProvider;

    public Provider<FOcrAlienBackInfoViewModel> fOcrAlienBackInfoViewModelProvider;

    public Provider<FOcrPassportInfoViewModel> fOcrPassportInfoViewModelProvider;

    public Provider<FOcrReaderAlienBackViewModel> fOcrReaderAlienBackViewModelProvider;

    public Provider<FaceLoginViewModel> faceLoginViewModelProvider;

    public Provider<FingerPrintLoginViewModel> fingerPrintLoginViewModelProvider;

    public Provider<ZallanixRealReViewModel> zallanixRealReViewModelProvider;

    public Provider<GovDocumentExportTypeSelectDialogFragment.CallbackHolder> govDocumentExportTypeCallbackProvider;

    public Provider<GovDocumentPasswordSettingTypeSelectDialogFragment.CallbackHolder> govDocumentPasswordSettingTypeSelectCallbackHolderProvider;

    public Provider<GovDocumentWebViewModel> govDocumentWebViewModelProvider;

    public Provider<HomeSettingViewModel> homeSettingViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<IssuanceIcScanViewModel> issuanceIcScanViewModelProvider;

    public Provider<IssuanceQrScanViewModel> issuanceQrScanViewModelProvider;

    public Provider<LoginSessionViewModel> loginSessionViewModelProvider;

    public Provider<LoginSharedViewModel> loginSharedViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainSettingViewModel> mainSettingViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MarketingDialogViewModel> marketingDialogViewModelProvider;

    public Provider<MobileGiftQRViewModel> mobileGiftQRViewModelProvider;

    public Provider<MobileIdFlowViewModel> mobileIdFlowViewModelProvider;

    public Provider<MobileIdListViewModel> mobileIdListViewModelProvider;

    public Provider<NFilterViewModel> nFilterViewModelProvider;

    /**
     * Bare id-40 provider that auxiliaryFlowSingletonProvider also wraps. It follows the same
     * pattern as auxiliaryRepositoryProvider: uncached here, cached in the wrapper.
     */
    public Provider<NetFunnelRepositoryImpl> auxiliaryFlowProvider;

    /**
     * DoubleCheck wrapper over auxiliaryFlowProvider, typed AuxiliaryFlowWrapper while the bare
     * field is typed NetFunnelRepositoryImpl. Its first get() fixes the single shared instance.
     */
    public Provider<AuxiliaryFlowWrapper> auxiliaryFlowSingletonProvider;

    public Provider<NetFunnelViewModel> netFunnelViewModelProvider;

    public Provider<NoticePopupViewModel> noticePopupViewModelProvider;

    public Provider<NteViewModel> nteViewModelProvider;

    public Provider<OcrDocumentViewModel> ocrDocumentViewModelProvider;

    public Provider<OcrScanViewModel> ocrScanViewModelProvider;

    public Provider<OneSignCloudDownloadViewModel> oneSignCloudDownloadViewModelProvider;

    public Provider<OneSignCloudUploadViewModel> oneSignCloudUploadViewModelProvider;

    public Provider<OneSignFaceRegisterViewModel> oneSignFaceRegisterViewModelProvider;

    public Provider<OneSignFaceSigningViewModel> oneSignFaceSigningViewModelProvider;

    public Provider<OneSignFingerprintRegisterViewModel> oneSignFingerprintRegisterViewModelProvider;

    public Provider<OneSignFingerprintSigningViewModel> oneSignFingerprintSigningViewModelProvider;

    public Provider<OneSignIssueViewModel> oneSignIssueViewModelProvider;

    public Provider<OneSignPatternRegisterViewModel> oneSignPatternRegisterViewModelProvider;

    /**
     * Bare id-54 provider, wrapped by vpSubmitterProvider in initializeProvidersPartThree.
     */
    public Provider<VpSubmitterSource> vpSubmitterSourceProvider;

    /**
     * DoubleCheck wrapper over vpSubmitterSourceProvider, so every get() after the first returns
     * the cached VpSubmitter.
     */
    public Provider<VpSubmitter> vpSubmitterProvider;

    public Provider<OneSignPatternSigningViewModel> oneSignPatternSigningViewModelProvider;

    public Provider<OneSignPinChangeViewModel> oneSignPinChangeViewModelProvider;

    public Provider<OneSignPinSigningViewModel> oneSignPinSigningViewModelProvider;

    public Provider<OneSignReNewViewModel> oneSignReNewViewModelProvider;

    public Provider<OtherLoginViewModel> otherLoginViewModelProvider;

    public Provider<PartnerWebViewModel> partnerWebViewModelProvider;

    public Provider<PasswordLoginViewModel> passwordLoginViewModelProvider;

    public Provider<PatternLockViewModel> patternLockViewModelProvider;

    public Provider<PatternLoginViewModel> patternLoginViewModelProvider;

    public Provider<PdfMultiViewModel> pdfMultiViewModelProvider;

    public Provider<PdfSingleViewModel> pdfSingleViewModelProvider;

    public Provider<PinAttemptExceededViewModel> pinAttemptExceededViewModelProvider;

    public Provider<PinSign25IssueViewModel> pinSign25IssueViewModelProvider;

    public Provider<PinSign25LoginViewModel> pinSign25LoginViewModelProvider;

    public Provider<PinSign25PinChangeViewModel> pinSign25PinChangeViewModelProvider;

    public Provider<PinSign25PinSigningViewModel> pinSign25PinSigningViewModelProvider;

    public Provider<ProductBasketViewModel> productBasketViewModelProvider;

    public Provider<ScrapingDialogViewModel> scrapingDialogViewModelProvider;

    public Provider<SecurePinKeypadViewModel> securePinKeypadViewModelProvider;

    public Provider<SelfieCaptureViewModel> selfieCaptureViewModelProvider;

    /**
     * Self-reference, set by the field initializer before any constructor body runs. It lets the
     * initializers pass this component as one of the three references in the same way as the other
     * two.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Final, so it is assigned exactly once during construction. It must be set before any
     * initializeProviders method runs, because each new SwitchingProvider captures the field's
     * value at that moment, and a null captured there stays null.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Same rule as singletonCImpl: it is final, assigned once, and must be set before the
     * providers are created, because they copy its current value.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Fills the first block of provider fields. The first six ids are decided at runtime, and the
     * rest are constant: 6 to 9, then 12, 11 and 10 for the dev sample entries, then 13 to 23.
     * Integer.parseInt throws NumberFormatException on text that is not a base-10 int. Such an
     * exception would leave this method part done and every later field null.
     */
    private void initializeProvidersPartOne(DevSampleApiModule devSampleApiModuleParam,
        ViewModelDependencies viewModelDependenciesParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The first ids are computed at runtime from encoded values.
      accountSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          Integer.parseInt(StringDecoder.decodeString(-129585919, 619247387, 1827655643, new byte[]{27}, 1877242659,
          false)) > 1 ? 1 : 0);
      // The parsed value is compared with 0. For example, a parsed 4 gives 4 > 0 and id 1, while a
      // parsed 0 or any negative number gives id 0.
      appExitCmsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          Integer.parseInt(StringDecoder.decryptString(-2007455639, -1646803168, 850992161, new byte[]{93}, false)) > 0
          ? 1 : 0);
      // This pair is 3 or 2, not 1 or 0. A parsed 5 passes 5 > 3 and gives id 3, while a parsed 3
      // does not pass, because the test is strict, and gives id 2.
      autoLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          Integer.parseInt(StringDecoder.decipherString(new byte[]{95}, -1379506657, 1175943756, 1667858944, false)) > 3
          ? 3 : 2);
      // The threshold here is 2 while the pair is again 3 or 2. A parsed 3 gives id 3, and a
      // parsed 2 fails the strict test and gives id 2.
      bizPayFullViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          Integer.parseInt(StringDecoder.unscrambleString(-1209026178, 1998222245, new byte[]{63}, false)) > 2 ? 3 : 2);
      // Picks id 5 when the parsed value is above 5 and id 4 otherwise. A parsed 6 gives 5, and a
      // parsed 5 gives 4.
      bizPayPartnerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          Integer.parseInt(StringDecoder.unmaskString(-1529748454, new byte[]{59}, -949841837, false)) > 5 ? 5 : 4);
      // Picks id 6 when the parsed value is above 6 and id 5 otherwise. A parsed 7 gives 6, and a
      // parsed 6 gives 5.
      cameraGiroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          Integer.parseInt(StringDecoder.restoreString(-141978703, 802247724, new byte[]{-127}, 1722716540, -838661053,
          false)) > 6 ? 6 : 5);
      // From this line on, the ids in this method are written as constants, starting at 6.
      chatbotWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      confirmDocumentImagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      deleteFakeAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      deleteMalwareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      // Only the DoubleCheck wrapper is kept, and the bare id-12 provider is not stored in any
      // field. So on this component every request for the API goes through the cache and gets the
      // same instance.
      devSampleApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      // The assignment inside the argument runs first and stores the bare provider in
      // auxiliaryRepositoryProvider. That same object is then wrapped and stored in ansfProvider,
      // so both fields share one underlying provider.
      ansfProvider = DoubleCheck.provider(auxiliaryRepositoryProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      // Assigned after its neighbours with ids 12 and 11, which shows that the order of assignment
      // is not tied to id order.
      devSampleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // Ids from here to the end of the method rise by one per line in field order, from 13 up to
      // 23.
      deviceSessionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      dockBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      externalWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      fOcrAlienBackInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      fOcrPassportInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      fOcrReaderAlienBackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      faceLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      fingerPrintLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      zallanixRealReViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      // The provider supplies a GovDocumentExportTypeSelectDialogFragment.CallbackHolder rather
      // than a view model. It is stored bare, so nothing in this class caches the holder between
      // get() calls.
      govDocumentExportTypeCallbackProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // Also supplies a callback holder without a DoubleCheck wrapper. It is the last field set in
      // the first method, with id 23.
      govDocumentPasswordSettingTypeSelectCallbackHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Fills the second block of fields with ids 24 to 47. They rise in field order except for the
     * net funnel entries, where the repository gets id 40 and the view model gets 39.
     */
    private void initializeProvidersPartTwo(DevSampleApiModule devSampleApiModuleParam,
        ViewModelDependencies viewModelDependenciesParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The first id in this method, 24, continues straight on from the 23 that ended
      // initializeProvidersPartOne.
      govDocumentWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      homeSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      issuanceIcScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      issuanceQrScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      loginSessionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      loginSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      mainSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      marketingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      mobileGiftQRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      mobileIdFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      mobileIdListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      nFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      // Same pattern as the sample repository: the bare id-40 provider goes into
      // auxiliaryFlowProvider and the DoubleCheck-wrapped one into auxiliaryFlowSingletonProvider.
      // It is created before the id-39 view model provider on the next line.
      auxiliaryFlowSingletonProvider = DoubleCheck.provider(auxiliaryFlowProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      // Uses id 39, one below the repository provider just created. Ids 39 and 40 are therefore
      // assigned in reverse order.
      netFunnelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      // Numbering continues at 41, after the swapped pair 39 and 40.
      noticePopupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      nteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      ocrDocumentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      ocrScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      oneSignCloudDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      oneSignCloudUploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      oneSignFaceRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
    }

    /**
     * Fills the third block of fields with ids 48 to 71. They rise in field order except for the
     * VpSubmitter pair: the source gets id 54 and is created before the id-53 pattern signing view
     * model.
     */
    private void initializeProvidersPartThree(DevSampleApiModule devSampleApiModuleParam,
        ViewModelDependencies viewModelDependenciesParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The first id here, 48, follows on from the 47 that ended initializeProvidersPartTwo.
      oneSignFaceSigningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      oneSignFingerprintRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      oneSignFingerprintSigningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      oneSignIssueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      oneSignPatternRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      // The assignment inside the argument stores the bare id-54 provider in
      // vpSubmitterSourceProvider, and then the wrapper, which caches the first VpSubmitter it is
      // given, goes into vpSubmitterProvider.
      vpSubmitterProvider = DoubleCheck.provider(vpSubmitterSourceProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
      // Gets id 53 although it is assigned after the id-54 provider. Ids 53 and 54 are assigned in
      // reverse order.
      oneSignPatternSigningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      // Numbering resumes at 55 and rises by one per line up to 71 at the end of this method.
      oneSignPinChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      oneSignPinSigningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      oneSignReNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      otherLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      partnerWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      passwordLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      patternLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      patternLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      pdfMultiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      pdfSingleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      pinAttemptExceededViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      pinSign25IssueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      pinSign25LoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      pinSign25PinChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      pinSign25PinSigningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      productBasketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      // The last field set in initializeProvidersPartThree, with id 71.
      // initializeProvidersPartFour continues from 72.
      scrapingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
    }

    /**
     * Fills the last block of fields with ids 72 to 94. It has three swaps where a later-assigned
     * field gets the lower id: 73 before 72, 81 before 80 and 91 before 90. Two of these swaps
     * come from bare-plus-DoubleCheck pairs.
     */
    private void initializeProvidersPartFour(DevSampleApiModule devSampleApiModuleParam,
        ViewModelDependencies viewModelDependenciesParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The feature provider gets id 73 and is created before the id-72 secure PIN keypad provider
      // on the next line.
      featureProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      securePinKeypadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      // From id 74 the sequence rises by one per line up to 79.
      selfieCaptureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      serviceErrorCallbackProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      simplePinLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      simplePinNumberRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      smishingCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      speechRecognizerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      // Follows the same bare-then-wrapped pattern: fetchStartupConfigUseCaseProvider keeps the
      // bare id-81 provider, and startupConfigSourceProvider caches its first result. Both are set
      // before the id-80 provider.
      startupConfigSourceProvider = DoubleCheck.provider(fetchStartupConfigUseCaseProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81));
      // Gets id 80 although it is assigned after the id-81 pair.
      splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      // Numbering resumes at 82 and rises by one per line up to 89.
      testCompareOcrToNfcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      testNFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      todayTodoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      trustVideoConsultingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      uFaceNfcPassportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      usedTimeErrorCallbackHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      userTypeAnalysisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      verificationProcessingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      // usageLogRepositoryProvider keeps the bare id-91 provider, and occupationRepositoryProvider
      // holds the DoubleCheck wrapper around it. The pair is created before the id-90 provider.
      occupationRepositoryProvider = DoubleCheck.provider(usageLogRepositoryProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91));
      // Gets id 90 although it is assigned after the id-91 pair.
      videoChatConsultingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      // Numbering resumes at 92, and the method ends at 94, the highest id assigned in any of the
      // four methods.
      vpClaimListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      vpProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      vpQrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
    }
  }
}
