/*
 * Builds, for one view-model scope, the table that the Hilt view-model factory uses to turn a
 * requested class into a provider. initializeProviders fills the public provider fields, each with
 * a SwitchingProvider that carries a numeric binding id plus references to the singleton
 * component, the activity-retained component and this component. getHiltViewModelMap then packs
 * those providers into a map keyed by class-name strings and wrapped so that lookups by Class
 * work. The map holds providers, not view models, so building it constructs none of them.
 * Providers must be assigned before the map is built, because the Guava builder rejects null
 * values.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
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
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel;
import com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel;
import com.dalridex.oqf.app.uihelper.viewmodel.WebDataViewModel;
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel;
import com.dalridex.oqf.core.presentation.deletemalware.DeleteMalwareViewModel;
import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel;
import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel;
import com.dalridex.oqf.devsample.presentation.DevSampleViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpSubmitCompleteViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideViewModel;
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
import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel;
import com.dalridex.oqf.zeropay.data.remote.ZeroPayApi;
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel;
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Acts as the enclosing namespace for ViewModelComponentImpl and its nested SwitchingProvider, so
 * both are reached as DaggerAppComponent.ViewModelComponentImpl and
 * DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider.
 */
public final class DaggerAppComponent {

    // Holds the view-model providers and the map that binds view-model keys to them.
    public static final class ViewModelComponentImpl extends HiltSubcomponents.ViewModelSubcomponent {
        /**
         * Provider fields are public and non-final because they are assigned after construction,
         * in initializeProviders. Each one stays null until then. getHiltViewModelMap hands each
         * field straight to an ImmutableMap builder, which throws NullPointerException on a null
         * value, so any field still unset makes the map call fail.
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
        public Provider<DevSampleViewModel> devSampleViewModelProvider;
        public Provider<DeviceSessionViewModel> deviceSessionViewModelProvider;
        public Provider<DockBarViewModel> dockBarViewModelProvider;
        public Provider<ExternalWebViewModel> externalWebViewModelProvider;
        /**
         * These three providers serve view-model types from a separate library package. Their map
         * keys come from the _LazyMapKey classes imported from that package, so renaming one of
         * those view models changes the key string its provider is stored under.
         */
        public Provider<FOcrAlienBackInfoViewModel> fOcrAlienBackInfoViewModelProvider;
        public Provider<FOcrPassportInfoViewModel> fOcrPassportInfoViewModelProvider;
        public Provider<FOcrReaderAlienBackViewModel> fOcrReaderAlienBackViewModelProvider;
        public Provider<FaceLoginViewModel> faceLoginViewModelProvider;
        public Provider<FingerPrintLoginViewModel> fingerPrintLoginViewModelProvider;
        public Provider<ZallanixRealReViewModel> zallanixRealReViewModelProvider;
        /**
         * Callback holders nested in the two document dialog fragments. They are registered in
         * getHiltViewModelMap under their own lazy class keys exactly like the view models, so
         * they are obtained through the same class lookup.
         */
        public Provider<GovDocumentExportTypeSelectDialogFragment.CallbackHolder> govDocumentExportTypeSelectCallbackHolderProvider;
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
        public Provider<SplashViewModel> splashViewModelProvider;
        public Provider<VpSubmitCompleteViewModel> vpSubmitCompleteViewModelProvider;
        public Provider<VpViewModel> vpViewModelProvider;
        public Provider<WalletRenewalGuideCompleteViewModel> walletRenewalGuideCompleteViewModelProvider;
        public Provider<WalletRenewalGuideViewModel> walletRenewalGuideViewModelProvider;
        public Provider<WebDataViewModel> webDataViewModelProvider;
        public Provider<WebHostViewModel> webHostViewModelProvider;
        public Provider<WebViewModel> webViewModelProvider;
        /**
         * Wrapped in DoubleCheck by initializeProviders with binding id 104. The first API object
         * it yields is therefore reused for every later get on this component instance. It is not
         * a key in getHiltViewModelMap, so it is reachable only through this field.
         */
        public Provider<ZeroPayApi> zeroPayApiProvider;
        /**
         * Holds the bare SwitchingProvider for the concrete repository, binding id 103. The same
         * object is the delegate inside bindZeroPayRepositoryProvider, but calls made directly on
         * this field bypass that DoubleCheck cache.
         */
        public Provider<ZeroPayRepositoryImpl> zeroPayRepositoryImplProvider;
        /**
         * Exposes the repository under its interface type. It is the DoubleCheck wrapper around
         * zeroPayRepositoryImplProvider, so every get through this field returns one cached
         * instance for the life of this component.
         */
        public Provider<ZeroPayRepository> bindZeroPayRepositoryProvider;
        /**
         * Payment view-model provider with binding id 102. It is assigned last in
         * initializeProviders, after the API and repository providers, and unlike those two it is
         * not wrapped in DoubleCheck.
         */
        public Provider<ZeroPayPaymentViewModel> zeroPayPaymentViewModelProvider;
        /**
         * Self-reference handed to every SwitchingProvider so that a binding can reach this
         * component's other provider fields. Being final and initialised with this, it is set as
         * soon as the superclass constructor returns, so it is already non-null when
         * initializeProviders passes it along.
         */
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        /**
         * Parent singleton component. injectOcrDocument reads ocrDocumentDependencyProvider from
         * it, so that dependency comes from the singleton graph rather than from this component's
         * own fields.
         */
        public final SingletonComponentImpl singletonImpl;
        /**
         * Parent activity-retained component. It is passed unchanged to each SwitchingProvider,
         * alongside the singleton component and the self-reference.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        // Each provider is a switching provider picked by its binding id.
        private void initializeProviders(ViewModelComponentModule viewModelComponentModule,
                ViewModelScopeModule viewModelScopeModule, SavedStateHandle handle, ViewModelLifecycle lifecycle) {
            // The binding ids in this block run from 95 to 104, and each id is used exactly once.
            // Because the id alone selects what a SwitchingProvider builds, giving two fields the
            // same id would make both produce the same binding.
            vpSubmitCompleteViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 95);
            vpViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 96);
            walletRenewalGuideCompleteViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 97);
            walletRenewalGuideViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 98);
            webDataViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 99);
            webHostViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 100);
            webViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 101);
            // DoubleCheck.provider wraps the SwitchingProvider in a double-checked lock. The first
            // get creates the API object, and every later get, from any thread, returns that same
            // object.
            zeroPayApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 104));
            // One statement sets two fields. The inner assignment stores the bare
            // SwitchingProvider (id 103) in zeroPayRepositoryImplProvider, and DoubleCheck then
            // wraps that same object for bindZeroPayRepositoryProvider. If the statement is split,
            // the inner assignment must come first, or DoubleCheck.provider would be handed a null
            // delegate and reject it.
            bindZeroPayRepositoryProvider = DoubleCheck.provider(zeroPayRepositoryImplProvider = new SwitchingProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 103));
            // Created with id 102 and left without DoubleCheck, unlike the two ZeroPay providers
            // set just above it. Each get on this field therefore goes straight to the
            // SwitchingProvider.
            zeroPayPaymentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 102);
        }

        /**
         * Member injection for an OcrDocumentViewModel. It sets the model's dependency through
         * OcrDocumentViewModel_MembersInjector, using a new get on the singleton component's
         * provider. It returns the same instance, so a caller can inject and return in one
         * expression.
         */
        private OcrDocumentViewModel injectOcrDocument(OcrDocumentViewModel model) {
            OcrDocumentViewModel_MembersInjector.injectDependency(model, singletonImpl.ocrDocumentDependencyProvider.get());
            // Returns the argument itself rather than a new object, so the injected model is the
            // one the caller already holds.
            return model;
        }

        /**
         * Returns an empty immutable map, so no class key resolves to an assisted-injection
         * factory in this component. Every class lookup is left to getHiltViewModelMap.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Builds a new lookup table on each call. Every put pairs the lazyClassKeyName string from
         * a _LazyMapKey holder with this component's provider field. LazyClassKeyMap.of wraps the
         * result so that a get with a Class key is answered by looking up that class's name. The
         * keys therefore stay strings, and building the map loads none of the listed view-model
         * classes.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // builderWithExpectedSize(96) only presizes the builder; it is neither a minimum nor a
            // cap on the entry count. put throws NullPointerException on a null provider, and
            // build throws IllegalArgumentException if two puts share a key. For example, if
            // webViewModelProvider were still null, the WebViewModel put would throw and no map
            // would be returned.
            return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(96)
                    .put(AccountSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountSettingViewModelProvider)
                    .put(AppExitCmsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appExitCmsDialogViewModelProvider)
                    .put(AutoLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, autoLoginViewModelProvider)
                    .put(BizPayFullViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bizPayFullViewModelProvider)
                    .put(BizPayPartnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bizPayPartnerViewModelProvider)
                    .put(CameraGiroViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cameraGiroViewModelProvider)
                    .put(ChatbotWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chatbotWebViewModelProvider)
                    .put(ConfirmDocumentImagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmDocumentImagesViewModelProvider)
                    .put(DeleteFakeAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteFakeAppViewModelProvider)
                    .put(DeleteMalwareViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteMalwareViewModelProvider)
                    .put(DevSampleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, devSampleViewModelProvider)
                    .put(DeviceSessionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deviceSessionViewModelProvider)
                    .put(DockBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dockBarViewModelProvider)
                    .put(ExternalWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, externalWebViewModelProvider)
                    .put(FOcrAlienBackInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fOcrAlienBackInfoViewModelProvider)
                    .put(FOcrPassportInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fOcrPassportInfoViewModelProvider)
                    .put(FOcrReaderAlienBackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    fOcrReaderAlienBackViewModelProvider)
                    .put(FaceLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, faceLoginViewModelProvider)
                    .put(FingerPrintLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fingerPrintLoginViewModelProvider)
                    .put(ZallanixRealReViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, zallanixRealReViewModelProvider)
                    .put(GovDocumentExportTypeSelectDialogFragment_CallbackHolder_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, govDocumentExportTypeSelectCallbackHolderProvider)
                    .put(GovDocumentPasswordSettingTypeSelectDialogFragment_CallbackHolder_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, govDocumentPasswordSettingTypeSelectCallbackHolderProvider)
                    .put(GovDocumentWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, govDocumentWebViewModelProvider)
                    .put(HomeSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeSettingViewModelProvider)
                    .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider)
                    .put(IssuanceIcScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, issuanceIcScanViewModelProvider)
                    .put(IssuanceQrScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, issuanceQrScanViewModelProvider)
                    .put(LoginSessionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginSessionViewModelProvider)
                    .put(LoginSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginSharedViewModelProvider)
                    .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider)
                    .put(MainSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainSettingViewModelProvider)
                    .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider)
                    .put(MarketingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, marketingDialogViewModelProvider)
                    .put(MobileGiftQRViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mobileGiftQRViewModelProvider)
                    .put(MobileIdFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mobileIdFlowViewModelProvider)
                    .put(MobileIdListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mobileIdListViewModelProvider)
                    .put(NFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, nFilterViewModelProvider)
                    .put(NetFunnelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, netFunnelViewModelProvider)
                    .put(NoticePopupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noticePopupViewModelProvider)
                    .put(NteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, nteViewModelProvider)
                    .put(OcrDocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ocrDocumentViewModelProvider)
                    .put(OcrScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ocrScanViewModelProvider)
                    .put(OneSignCloudDownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignCloudDownloadViewModelProvider)
                    .put(OneSignCloudUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignCloudUploadViewModelProvider)
                    .put(OneSignFaceRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignFaceRegisterViewModelProvider)
                    .put(OneSignFaceSigningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignFaceSigningViewModelProvider)
                    .put(OneSignFingerprintRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignFingerprintRegisterViewModelProvider)
                    .put(OneSignFingerprintSigningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignFingerprintSigningViewModelProvider)
                    .put(OneSignIssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignIssueViewModelProvider)
                    .put(OneSignPatternRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignPatternRegisterViewModelProvider)
                    .put(OneSignPatternSigningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignPatternSigningViewModelProvider)
                    .put(OneSignPinChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignPinChangeViewModelProvider)
                    .put(OneSignPinSigningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignPinSigningViewModelProvider)
                    .put(OneSignReNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oneSignReNewViewModelProvider)
                    .put(OtherLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, otherLoginViewModelProvider)
                    .put(PartnerWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, partnerWebViewModelProvider)
                    .put(PasswordLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, passwordLoginViewModelProvider)
                    .put(PatternLockViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, patternLockViewModelProvider)
                    .put(PatternLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, patternLoginViewModelProvider)
                    .put(PdfMultiViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pdfMultiViewModelProvider)
                    .put(PdfSingleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pdfSingleViewModelProvider)
                    .put(PinAttemptExceededViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pinAttemptExceededViewModelProvider)
                    .put(PinSign25IssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pinSign25IssueViewModelProvider)
                    .put(PinSign25LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pinSign25LoginViewModelProvider)
                    .put(PinSign25PinChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pinSign25PinChangeViewModelProvider)
                    .put(PinSign25PinSigningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pinSign25PinSigningViewModelProvider)
                    .put(ProductBasketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productBasketViewModelProvider)
                    .put(ScrapingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, scrapingDialogViewModelProvider)
                    .put(SecurePinKeypadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, securePinKeypadViewModelProvider)
                    .put(SelfieCaptureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selfieCaptureViewModelProvider)
                    .put(ServiceErrorDialogFragment_CallbackHolder_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, serviceErrorCallbackProvider)
                    .put(SimplePinLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, simplePinLoginViewModelProvider)
                    .put(SimplePinNumberRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, simplePinNumberRegisterViewModelProvider)
                    .put(SmishingCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, smishingCheckViewModelProvider)
                    .put(SpeechRecognizerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, speechRecognizerViewModelProvider)
                    .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider)
                    .put(TestCompareOcrToNfcViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, testCompareOcrToNfcViewModelProvider)
                    .put(TestNFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, testNFilterViewModelProvider)
                    .put(TodayTodoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, todayTodoViewModelProvider)
                    .put(TrustVideoConsultingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, trustVideoConsultingViewModelProvider)
                    .put(UFaceNfcPassportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, uFaceNfcPassportViewModelProvider)
                    .put(UsedTimeErrorFullDialogFragment_CallbackHolder_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, usedTimeErrorCallbackHolderProvider)
                    .put(UserTypeAnalysisViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userTypeAnalysisViewModelProvider)
                    .put(VerificationProcessingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, verificationProcessingViewModelProvider)
                    .put(VideoChatConsultingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoChatConsultingViewModelProvider)
                    .put(VpClaimListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vpClaimListViewModelProvider)
                    .put(VpProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vpProgressViewModelProvider)
                    .put(VpQrViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vpQrViewModelProvider)
                    .put(VpSubmitCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vpSubmitCompleteViewModelProvider)
                    .put(VpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vpViewModelProvider)
                    .put(WalletRenewalGuideCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, walletRenewalGuideCompleteViewModelProvider)
                    .put(WalletRenewalGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, walletRenewalGuideViewModelProvider)
                    .put(WebDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webDataViewModelProvider)
                    .put(WebHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webHostViewModelProvider)
                    .put(WebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewModelProvider)
                    .put(ZeroPayPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, zeroPayPaymentViewModelProvider).build());
        }

        // Provider whose binding is selected by its id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * The three component references are stored exactly as given. The view-model component
             * reference lets a binding reach the provider fields of the ViewModelComponentImpl
             * that created this provider.
             */
            public final SingletonComponentImpl singletonImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final ViewModelComponentImpl viewModelComponentImpl;
            /**
             * Binding selector, fixed at construction. In initializeProviders the ids map
             * one-to-one onto fields, for example 104 for the ZeroPay API, 103 for the repository
             * implementation and 102 for the payment view model.
             */
            public final int id;

            /**
             * The constructor only records the three components and the id. It builds nothing, so
             * creating a provider in initializeProviders runs no binding; work starts only when
             * the provider is asked for a value.
             */
            public SwitchingProvider(SingletonComponentImpl singletonImpl,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl,
                    ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.singletonImpl = singletonImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }
        }
    }
}
