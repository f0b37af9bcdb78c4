/*
 * Declares the application's Hilt component tree: one singleton root component and seven
 * subcomponents, for the retained-activity, activity, view-model, fragment, view,
 * view-with-fragment and service lifetimes. Each component lists the Dagger modules whose bindings
 * it owns, and a child can use every binding of the components above it. Control moves down the
 * tree through Hilt entry points: the root hands out retained-activity and service builders, the
 * retained component hands out activity builders, the activity hands out fragment, view and
 * view-model builders, and the fragment hands out view-with-fragment builders. The seven small
 * modules at the end bind each nested builder to Hilt's generic builder type.
 */
package unnamed;

import com.dalridex.oqf.app.Hana1QApp_HiltComponents;
import com.dalridex.oqf.app.di.ActivityFeaturePermissionHelperModule;
import com.dalridex.oqf.app.di.SelveDexModule;
import com.dalridex.oqf.app.di.TelsaRixSecurityModule;
import com.dalridex.oqf.app.di.ApiHeaderModule;
import com.dalridex.oqf.app.di.ApiHeaderRSAModule;
import com.dalridex.oqf.app.di.ApiModule;
import com.dalridex.oqf.app.di.AppInfoModule;
import com.dalridex.oqf.app.di.AuthModule;
import com.dalridex.oqf.app.di.PririRaModule;
import com.dalridex.oqf.app.di.ChatbotApiModule;
import com.dalridex.oqf.app.di.ChatbotModule;
import com.dalridex.oqf.app.di.ClipboardModule;
import com.dalridex.oqf.app.di.ContactsModule;
import com.dalridex.oqf.app.di.CoreApiModule;
import com.dalridex.oqf.app.di.CustomerModule;
import com.dalridex.oqf.app.di.DeviceBioModule;
import com.dalridex.oqf.app.di.EvidenceApiModule;
import com.dalridex.oqf.app.di.EvidenceModule;
import com.dalridex.oqf.app.di.ExternalAppModule;
import com.dalridex.oqf.app.di.ExternalNetworkApiModule;
import com.dalridex.oqf.app.di.ExternalNetworkModule;
import com.dalridex.oqf.app.di.FDSModule;
import com.dalridex.oqf.app.di.FaceLoginPermissionModule;
import com.dalridex.oqf.app.di.FakeFinderModule;
import com.dalridex.oqf.app.di.FakeFinderSingletonModule;
import com.dalridex.oqf.app.di.FcmModule;
import com.dalridex.oqf.app.di.ZallanixRealRePermissionModule;
import com.dalridex.oqf.app.di.FragmentFeaturePermissionHelperModule;
import com.dalridex.oqf.app.di.GlobalStateModule;
import com.dalridex.oqf.app.di.GlobalStateUiModule;
import com.dalridex.oqf.app.di.HanaFaceApiModule;
import com.dalridex.oqf.app.di.HanaFaceModule;
import com.dalridex.oqf.app.di.HanaFaceRepositoryModule;
import com.dalridex.oqf.app.di.HanaGroupModule;
import com.dalridex.oqf.app.di.CalleVioModule;
import com.dalridex.oqf.app.di.HealthAssetModule;
import com.dalridex.oqf.app.di.HttpHeaderModule;
import com.dalridex.oqf.app.di.ImageModule;
import com.dalridex.oqf.app.di.InitializeModule;
import com.dalridex.oqf.app.di.JointCertModule;
import com.dalridex.oqf.app.di.KaKaoTalkModule;
import com.dalridex.oqf.app.di.LocationApiModule;
import com.dalridex.oqf.app.di.LocationModule;
import com.dalridex.oqf.app.di.LoginApiModule;
import com.dalridex.oqf.app.di.LoginModule;
import com.dalridex.oqf.app.di.MainApiModule;
import com.dalridex.oqf.app.di.MainModule;
import com.dalridex.oqf.app.di.MaxyModule;
import com.dalridex.oqf.app.di.MediaModule;
import com.dalridex.oqf.app.di.MenuModule;
import com.dalridex.oqf.app.di.MobileIdModule;
import com.dalridex.oqf.app.di.MobileOtpApiModule;
import com.dalridex.oqf.app.di.MobileOtpModule;
import com.dalridex.oqf.app.di.MobileSafeKeyModule;
import com.dalridex.oqf.app.di.NFilterLocalModule;
import com.dalridex.oqf.app.di.NFilterModule;
import com.dalridex.oqf.app.di.NFilterRepositoryModule;
import com.dalridex.oqf.app.di.NavControllerModule;
import com.dalridex.oqf.app.di.NetFunnelModule;
import com.dalridex.oqf.app.di.NetworkModule;
import com.dalridex.oqf.app.di.NiceCertManagerModule;
import com.dalridex.oqf.app.di.NotificationModule;
import com.dalridex.oqf.app.di.OcrModule;
import com.dalridex.oqf.app.di.OneSignPatternModule;
import com.dalridex.oqf.app.di.OneSignPermissionModule;
import com.dalridex.oqf.app.di.PdfModule;
import com.dalridex.oqf.app.di.PdfRepositoryModule;
import com.dalridex.oqf.app.di.PermissionUiInteractionModule;
import com.dalridex.oqf.app.di.PinSign25ApiModule;
import com.dalridex.oqf.app.di.PinSign25Module;
import com.dalridex.oqf.app.di.PinSignApiModule;
import com.dalridex.oqf.app.di.PinSignModule;
import com.dalridex.oqf.app.di.PluginPermissionModule;
import com.dalridex.oqf.app.di.RepositoryModule;
import com.dalridex.oqf.app.di.ScrapingModule;
import com.dalridex.oqf.app.di.ScreenApiModule;
import com.dalridex.oqf.app.di.ScreenModule;
import com.dalridex.oqf.app.di.SecureKeypadModule;
import com.dalridex.oqf.app.di.ShareModule;
import com.dalridex.oqf.app.di.SimplePinNumberRegisterApiModule;
import com.dalridex.oqf.app.di.SimplePinNumberRegisterModule;
import com.dalridex.oqf.app.di.SingletonRepositoryModule;
import com.dalridex.oqf.app.di.SmartBrokerModule;
import com.dalridex.oqf.app.di.SmartPassPermissionModule;
import com.dalridex.oqf.app.di.SmishingCheckModule;
import com.dalridex.oqf.app.di.SmsModule;
import com.dalridex.oqf.app.di.SpeechRecognizerModule;
import com.dalridex.oqf.app.di.SplashApiModule;
import com.dalridex.oqf.app.di.SplashModule;
import com.dalridex.oqf.app.di.StartupConfigModule;
import com.dalridex.oqf.app.di.StorageModule;
import com.dalridex.oqf.app.di.TTSModule;
import com.dalridex.oqf.app.di.TimeApiModule;
import com.dalridex.oqf.app.di.TimeModule;
import com.dalridex.oqf.app.di.VictoryApiModule;
import com.dalridex.oqf.app.di.VictoryModule;
import com.dalridex.oqf.app.di.WidgetApiModule;
import com.dalridex.oqf.app.di.WidgetModule;
import com.dalridex.oqf.app.di.WiseCollectorModule;
import com.dalridex.oqf.app.di.ZeroPayApiModule;
import com.dalridex.oqf.app.di.ZeroPayModule;
import com.dalridex.oqf.app.di.ZeroPayPermissionModule;
import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebViewModel_HiltModules;
import com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheckViewModel_HiltModules;
import com.dalridex.oqf.app.feature.dev.presentation.NteViewModel_HiltModules;
import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesViewModel_HiltModules;
import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel_HiltModules;
import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment_CallbackHolder_HiltModules;
import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment_CallbackHolder_HiltModules;
import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReViewModel_HiltModules;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment_CallbackHolder_HiltModules;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingTypeSelectDialogFragment_CallbackHolder_HiltModules;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.LoginSharedViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.LoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.bottom.OtherLoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterViewModel_HiltModules;
import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.MainViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.mainsetting.MainSettingViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialogViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoViewModel_HiltModules;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel_HiltModules;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel_HiltModules;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel_HiltModules;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel_HiltModules;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel_HiltModules;
import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerViewModel_HiltModules;
import com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel_HiltModules;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel_HiltModules;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel_HiltModules;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel_HiltModules;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel_HiltModules;
import com.dalridex.oqf.app.uihelper.viewmodel.WebDataViewModel_HiltModules;
import com.dalridex.oqf.common.common.di.HanaDispatchersModule;
import com.dalridex.oqf.common.common.di.HiltWrapper_HanaCoroutineScopesModule;
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel_HiltModules;
import com.dalridex.oqf.core.presentation.deletemalware.DeleteMalwareViewModel_HiltModules;
import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel_HiltModules;
import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel_HiltModules;
import com.dalridex.oqf.devsample.presentation.DevSampleViewModel_HiltModules;
import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcViewModel_HiltModules;
import com.dalridex.oqf.mobileid.di.ActivityRetainedScopeModule;
import com.dalridex.oqf.mobileid.presentation.screen.BiometricEnrollmentFragment;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpProgressViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpQrViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpSubmitCompleteViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel_HiltModules;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideViewModel_HiltModules;
import com.dalridex.oqf.mobileid.raonwallet.di.DataSourceModule;
import com.dalridex.oqf.mobileid.raonwallet.di.RelayServerServiceModule;
import com.dalridex.oqf.mobileid.raonwallet.di.UseCaseModule;
import com.dalridex.oqf.mobileid.safewallet.di.DatabaseModule;
import com.dalridex.oqf.mobileid.safewallet.di.ProviderModule;
import com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel_HiltModules;
import com.dalridex.oqf.nshc.presentation.test.TestNFilterViewModel_HiltModules;
import com.dalridex.oqf.nshc.presentation.viewmodel.NFilterViewModel_HiltModules;
import com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel_HiltModules;
import com.dalridex.oqf.ocr.presentation.viewmodel.OcrScanViewModel_HiltModules;
import com.dalridex.oqf.patternlock.presentation.PatternLockViewModel_HiltModules;
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel_HiltModules;
import com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel_HiltModules;
import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel_HiltModules;
import com.dalridex.oqf.samsunghealthdata.di.SamsungHealthModule;
import com.dalridex.oqf.scrap.presentation.ScrapingDialogViewModel_HiltModules;
import com.dalridex.oqf.ufacenfcpassport.presentation.viewmodel.UFaceNfcPassportViewModel_HiltModules;
import com.dalridex.oqf.victory.presentation.TrustVideoConsultingViewModel_HiltModules;
import com.dalridex.oqf.victory.presentation.VideoChatConsultingViewModel_HiltModules;
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel_HiltModules;
import com.torverix.nf.ocr.foreign.back.FOcrAlienBackInfoBottomSheet_GeneratedInjector;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackFragment_GeneratedInjector;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel_HiltModules;
import com.torverix.nf.ocr.foreign.front.FOcrActivity_GeneratedInjector;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoBottomSheet_GeneratedInjector;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import nftf.data.di.OkHttpClientModule;
import nftf.data.di.RemoteDataSourceModule;
import nftf.data.di.RetrofitModule;

/** Hilt component hierarchy of the application and the modules binding each subcomponent builder. */
public final class HiltSubcomponents {

  /**
   * The class only groups nested types, so the private constructor keeps anyone from creating an
   * instance of it.
   */
  private HiltSubcomponents() {}

  /**
   * Lists no modules and adds only Hilt's component contract, so everything it can inject comes
   * from its parent. FragmentSubcomponent exposes the entry point that creates this builder, which
   * means views built with a fragment context can see fragment-level bindings. ViewSubcomponent,
   * by contrast, can see only activity-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent,
      GeneratedComponent {

    @Subcomponent.Builder
    public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists five modules: four permission-related modules and
   * Hana1QApp_HiltComponents.ViewWithFragmentCBuilderModule. A binding placed here lives once per
   * fragment component. The activity and application components above this one already supply
   * their own bindings, so declaring the same key again here would make Dagger report a duplicate
   * binding at compile time.
   */
  @Subcomponent(
      modules = {
          FaceLoginPermissionModule.class,
          FragmentFeaturePermissionHelperModule.class,
          Hana1QApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          OneSignPermissionModule.class,
          PluginPermissionModule.class
      }
  )
  public abstract static class FragmentSubcomponent implements AutoLoginFragmentInjector,
      ScreenInjector_ScanDocumentFragmentInjector,
      DisableServiceErrorFullDialogInjector,
      InputInfoMessageDialogFragmentMembersInjector,
      ServiceErrorDialogInjector,
      UsedTimeErrorFullDialogInjector,
      GovDocumentExportTypeSelectDialogFragmentInjector,
      PasswordTypeDialogInjector,
      LoginFeatureInjector,
      PinSign25LoginFragmentInjector,
      PatternLoginFragmentInjector,
      SimplePinFeatureInjector,
      SimplePinLoginFragmentInjector,
      SimplePinNumberRegisterFragmentInjector,
      PinSign25LoginFeatureInjector,
      MainFragmentInjector,
      MainFeatureInjector,
      UserTypeAnalysisFragmentInjector,
      AppExitCmsListener,
      AppExitDialogInjector,
      MarketingFeatureInjector,
      MarketingDialogInjector,
      NoticePopupInjector,
      ZeroPayFeatureInjector,
      ZeroPayFeatureInjector2,
      ZeroPayPaymentFragmentInjector,
      QrScanInjector,
      SpeechRecognizerListener,
      VictoryFeatureInjector,
      IssuanceIcScanFragmentInjector,
      IssuanceQrFeatureInjector,
      SelfieFeatureInjector,
      SelfieCaptureCompleteFragmentInjector,
      SecurePinKeypadInjector,
      PinAttemptExceededFragmentInjector,
      MobileIdSettingFeatureInjector,
      MobileIdSettingFeatureInjector2,
      VpFeatureInjector,
      VpClaimListFragmentInjector,
      WalletRenewalFeatureInjector,
      WalletRenewalFeatureInjector2,
      BizPayFullPopupCallback,
      WalletRenewalGuideCompleteFragmentInjector,
      WebFeatureInjector,
      WebFeatureInjector2,
      WebFeatureInjector3,
      NFilterFragmentInjector,
      WebFeatureInjector4,
      OcrScanListener,
      WebPresentationFeatureInjector,
      WithdrawalFeatureInjector,
      PdfMultiDialogInjector,
      PdfSingleDialogMembersInjector,
      OneSignPinChangeFragmentInjector,
      PinSignPinChangeListener,
      OneSignCloudDownloadInjector,
      OneSignFragmentInjector,
      PinSignFeatureInjector,
      PinSign25IssueFragmentInjector,
      PinSignFeatureInjector2,
      FeatureInjector3,
      OneSignPatternRegisterFragmentInjector,
      OneSignReNewFragmentInjector,
      OneSignFingerprintSigningFragmentInjector,
      OneSignPatternSigningFragmentInjector,
      OneSignPinSigningFragmentInjector,
      OneSignPinSigningHalfFragmentInjector,
      PinSign25PinSigningHalfFragmentInjector,
      PinSign25FragmentInjector,
      OneSignCloudUploadInjector,
      FeatureInjector4,
      OneSignFaceRegisterFragmentInjector,
      OneSignFaceSigningFragmentInjector,
      OneSignFingerprintRegisterFragmentInjector,
      FOcrAlienBackInfoBottomSheet_GeneratedInjector,
      FOcrReaderAlienBackFragment_GeneratedInjector,
      FOcrPassportInfoBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {

    // Hilt's fragment component manager uses this builder type. It receives the fragment through
    // the setter inherited from FragmentComponentBuilder, and then build() creates one
    // FragmentSubcomponent for that fragment. The fragment then becomes a binding that any module
    // listed above can inject.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
    }
  }

  /**
   * Like ViewWithFragmentSubcomponent, this subcomponent declares no modules and no extra methods.
   * Its parent is the activity component, through
   * ViewComponentManager.ViewComponentBuilderEntryPoint on ActivitySubcomponent, so a view
   * injected here reaches activity, retained and singleton bindings but no fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewSubcomponent implements ViewComponent,
      GeneratedComponent {

    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends ViewComponentBuilder {
    }
  }

  /**
   * Two kinds of module appear here. The first kind is the BindsModule half of every Hilt
   * ViewModel, which puts that ViewModel's provider into the map that
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes. The second kind is ordinary modules
   * such as ApiModule, RepositoryModule, SplashModule and ZeroPayModule, whose bindings are
   * resolved inside this component. Hilt builds a new instance of this component for each
   * ViewModel, so any binding scoped to it is not shared between ViewModels.
   * nftf.data.di.RepositoryModule is written with its full name because Java cannot import two
   * classes that share the simple name RepositoryModule.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.BindsModule.class,
          ApiModule.class,
          AppExitCmsDialogViewModel_HiltModules.BindsModule.class,
          AutoLoginViewModel_HiltModules.BindsModule.class,
          BizPayFullViewModel_HiltModules.BindsModule.class,
          BizPayPartnerViewModel_HiltModules.BindsModule.class,
          CameraGiroViewModel_HiltModules.BindsModule.class,
          ChatbotWebViewModel_HiltModules.BindsModule.class,
          ConfirmDocumentImagesViewModel_HiltModules.BindsModule.class,
          DeleteFakeAppViewModel_HiltModules.BindsModule.class,
          DeleteMalwareViewModel_HiltModules.BindsModule.class,
          DevSampleViewModel_HiltModules.BindsModule.class,
          DeviceSessionViewModel_HiltModules.BindsModule.class,
          DockBarViewModel_HiltModules.BindsModule.class,
          ExternalWebViewModel_HiltModules.BindsModule.class,
          FOcrAlienBackInfoViewModel_HiltModules.BindsModule.class,
          FOcrPassportInfoViewModel_HiltModules.BindsModule.class,
          FOcrReaderAlienBackViewModel_HiltModules.BindsModule.class,
          FaceLoginViewModel_HiltModules.BindsModule.class,
          FingerPrintLoginViewModel_HiltModules.BindsModule.class,
          ZallanixRealReViewModel_HiltModules.BindsModule.class,
          GovDocumentExportTypeSelectDialogFragment_CallbackHolder_HiltModules.BindsModule.class,
          GovDocumentPasswordSettingTypeSelectDialogFragment_CallbackHolder_HiltModules.BindsModule.class,
          GovDocumentWebViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeSettingViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IssuanceIcScanViewModel_HiltModules.BindsModule.class,
          IssuanceQrScanViewModel_HiltModules.BindsModule.class,
          LoginSessionViewModel_HiltModules.BindsModule.class,
          LoginSharedViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainSettingViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarketingDialogViewModel_HiltModules.BindsModule.class,
          MobileGiftQRViewModel_HiltModules.BindsModule.class,
          MobileIdFlowViewModel_HiltModules.BindsModule.class,
          MobileIdListViewModel_HiltModules.BindsModule.class,
          NFilterViewModel_HiltModules.BindsModule.class,
          NetFunnelModule.class,
          NetFunnelViewModel_HiltModules.BindsModule.class,
          NoticePopupViewModel_HiltModules.BindsModule.class,
          NteViewModel_HiltModules.BindsModule.class,
          OcrDocumentViewModel_HiltModules.BindsModule.class,
          OcrScanViewModel_HiltModules.BindsModule.class,
          OneSignCloudDownloadViewModel_HiltModules.BindsModule.class,
          OneSignCloudUploadViewModel_HiltModules.BindsModule.class,
          OneSignFaceRegisterViewModel_HiltModules.BindsModule.class,
          OneSignFaceSigningViewModel_HiltModules.BindsModule.class,
          OneSignFingerprintRegisterViewModel_HiltModules.BindsModule.class,
          OneSignFingerprintSigningViewModel_HiltModules.BindsModule.class,
          OneSignIssueViewModel_HiltModules.BindsModule.class,
          OneSignPatternModule.class,
          OneSignPatternRegisterViewModel_HiltModules.BindsModule.class,
          OneSignPatternSigningViewModel_HiltModules.BindsModule.class,
          OneSignPinChangeViewModel_HiltModules.BindsModule.class,
          OneSignPinSigningViewModel_HiltModules.BindsModule.class,
          OneSignReNewViewModel_HiltModules.BindsModule.class,
          OtherLoginViewModel_HiltModules.BindsModule.class,
          PartnerWebViewModel_HiltModules.BindsModule.class,
          PasswordLoginViewModel_HiltModules.BindsModule.class,
          PatternLockViewModel_HiltModules.BindsModule.class,
          PatternLoginViewModel_HiltModules.BindsModule.class,
          PdfMultiViewModel_HiltModules.BindsModule.class,
          PdfSingleViewModel_HiltModules.BindsModule.class,
          PinAttemptExceededViewModel_HiltModules.BindsModule.class,
          PinSign25IssueViewModel_HiltModules.BindsModule.class,
          PinSign25LoginViewModel_HiltModules.BindsModule.class,
          PinSign25PinChangeViewModel_HiltModules.BindsModule.class,
          PinSign25PinSigningViewModel_HiltModules.BindsModule.class,
          ProductBasketViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          nftf.data.di.RepositoryModule.class,
          ScrapingDialogViewModel_HiltModules.BindsModule.class,
          SecurePinKeypadViewModel_HiltModules.BindsModule.class,
          SelfieCaptureViewModel_HiltModules.BindsModule.class,
          ServiceErrorDialogFragment_CallbackHolder_HiltModules.BindsModule.class,
          SimplePinLoginViewModel_HiltModules.BindsModule.class,
          SimplePinNumberRegisterViewModel_HiltModules.BindsModule.class,
          SmishingCheckViewModel_HiltModules.BindsModule.class,
          SpeechRecognizerViewModel_HiltModules.BindsModule.class,
          SplashModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TestCompareOcrToNfcViewModel_HiltModules.BindsModule.class,
          TestNFilterViewModel_HiltModules.BindsModule.class,
          TodayTodoViewModel_HiltModules.BindsModule.class,
          TrustVideoConsultingViewModel_HiltModules.BindsModule.class,
          UFaceNfcPassportViewModel_HiltModules.BindsModule.class,
          UsedTimeErrorFullDialogFragment_CallbackHolder_HiltModules.BindsModule.class,
          UserTypeAnalysisViewModel_HiltModules.BindsModule.class,
          VerificationProcessingViewModel_HiltModules.BindsModule.class,
          VictoryModule.class,
          VideoChatConsultingViewModel_HiltModules.BindsModule.class,
          VpClaimListViewModel_HiltModules.BindsModule.class,
          VpProgressViewModel_HiltModules.BindsModule.class,
          VpQrViewModel_HiltModules.BindsModule.class,
          VpSubmitCompleteViewModel_HiltModules.BindsModule.class,
          VpViewModel_HiltModules.BindsModule.class,
          WalletRenewalGuideCompleteViewModel_HiltModules.BindsModule.class,
          WalletRenewalGuideViewModel_HiltModules.BindsModule.class,
          WebDataViewModel_HiltModules.BindsModule.class,
          WebHostViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          ZeroPayApiModule.class,
          ZeroPayModule.class,
          ZeroPayPaymentViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelSubcomponent implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {

    // HiltViewModelFactory obtains this builder and seeds it with the SavedStateHandle of the
    // ViewModel being created, through setters inherited from ViewModelComponentBuilder. It then
    // calls build() once per ViewModel, so two ViewModels in the same screen each get their own
    // component and their own handle.
    @Subcomponent.Builder
    public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Holds the per-activity modules, such as permission helpers, navigation, sharing and SMS, plus
   * Hilt's own HiltWrapper_ActivityModule and the default-factories module. It also lists
   * Hana1QApp_HiltComponents.FragmentCBuilderModule and ViewCBuilderModule. The Hilt interfaces at
   * the end of the list let fragment and view managers ask this component for child builders, and
   * let Hilt create ViewModel factories for the activity. The many feature interfaces add their
   * abstract methods to this component, and Dagger implements them from the bindings reachable
   * here.
   */
  @Subcomponent(
      modules = {
          ActivityFeaturePermissionHelperModule.class,
          ContactsModule.class,
          ExternalAppModule.class,
          ZallanixRealRePermissionModule.class,
          GlobalStateUiModule.class,
          Hana1QApp_HiltComponents.FragmentCBuilderModule.class,
          Hana1QApp_HiltComponents.ViewCBuilderModule.class,
          HanaFaceModule.class,
          CalleVioModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          KaKaoTalkModule.class,
          NFilterLocalModule.class,
          NavControllerModule.class,
          NiceCertManagerModule.class,
          PermissionUiInteractionModule.class,
          ShareModule.class,
          SmartPassPermissionModule.class,
          SmsModule.class,
          ZeroPayPermissionModule.class
      }
  )
  public abstract static class ActivitySubcomponent implements WebViewActivityEntryPoint,
      ListenerInjector,
      AutoLoginActivityInjector,
      ScanActivityInjector,
      DriteCaptureFeatureInjector,
      DriteCaptureFeatureInjector2,
      DriteCaptureFeatureInjector3,
      OcrDocumentActivityInjector,
      DeviceAuthErrorListener,
      Gov24FeatureInjector,
      Gov24FeatureInjector2,
      GovDocumentWebActivityInjector,
      LoginActivityInjector,
      LoginPresentationFeatureInjector,
      GenericMobileIdActivityInjector,
      GenericMobileIdActivityInjector2,
      GovBenefitWebActivityInjector,
      MobileIdFeatureInjector,
      BizPayPopupInjector,
      BizPayPartnerInjector,
      ZeroPayActivityFeatureInjector,
      QrScanFeatureInjector,
      QrScanFeatureInjector2,
      QrScanActivityInjector,
      GalleryQrScanActivityInjector,
      NfcCaptureBarcodeActivityInjector,
      SplashActivityInjector,
      ExternalWebActivityInjector,
      PartnerWebActivityInjector,
      WebActivityHandler,
      WebHostUseCaseProvider,
      WebActivityFeatureInjector,
      DeleteMalwareInjector,
      WithdrawalActivityFeatureInjector,
      WithdrawalActivityFeatureInjector2,
      MobileIdActivityMembersInjector,
      MobileIdViewModelRegistry,
      SafeWalletModule,
      SafeWalletSwitchBridgeActivityInjector,
      TypeSelectBottomSheetCallback,
      MobileIdDependencies,
      OcrScanActivityMembersInjector,
      HubActivityCallback,
      PinSign25ActivityInjector,
      UFaceNfcPassportActivityInjector,
      UFaceNfcPassportActivityCallback,
      DispatcherProvider,
      VideoChatConsultingInjector,
      FOcrActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {

    // Hilt's activity component manager first gets this builder from the retained component
    // through ActivityComponentManager.ActivityComponentBuilderEntryPoint. It then passes in the
    // activity through the inherited ActivityComponentBuilder setter and calls build(). Each
    // activity instance therefore gets its own ActivitySubcomponent, while retained bindings stay
    // shared across configuration changes.
    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {
    }
  }

  /**
   * Pairs with ViewModelSubcomponent. For each Hilt ViewModel, the KeyModule half lives here and
   * marks that class name as one Hilt must create, while the matching BindsModule in
   * ViewModelSubcomponent supplies the provider. A new ViewModel therefore needs both entries;
   * with only one, Hilt either falls back to the default factory or cannot find a provider. The
   * lifecycle and SavedStateHandle wrapper modules support objects that must outlive a single
   * activity instance. The builder modules from Hana1QApp_HiltComponents hang the activity and
   * view-model components beneath this one.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.KeyModule.class,
          ActivityRetainedScopeModule.class,
          AppExitCmsDialogViewModel_HiltModules.KeyModule.class,
          AutoLoginViewModel_HiltModules.KeyModule.class,
          BizPayFullViewModel_HiltModules.KeyModule.class,
          BizPayPartnerViewModel_HiltModules.KeyModule.class,
          CameraGiroViewModel_HiltModules.KeyModule.class,
          ChatbotWebViewModel_HiltModules.KeyModule.class,
          ConfirmDocumentImagesViewModel_HiltModules.KeyModule.class,
          DeleteFakeAppViewModel_HiltModules.KeyModule.class,
          DeleteMalwareViewModel_HiltModules.KeyModule.class,
          DevSampleViewModel_HiltModules.KeyModule.class,
          DeviceSessionViewModel_HiltModules.KeyModule.class,
          DockBarViewModel_HiltModules.KeyModule.class,
          ExternalWebViewModel_HiltModules.KeyModule.class,
          FOcrAlienBackInfoViewModel_HiltModules.KeyModule.class,
          FOcrPassportInfoViewModel_HiltModules.KeyModule.class,
          FOcrReaderAlienBackViewModel_HiltModules.KeyModule.class,
          FaceLoginViewModel_HiltModules.KeyModule.class,
          FingerPrintLoginViewModel_HiltModules.KeyModule.class,
          ZallanixRealReViewModel_HiltModules.KeyModule.class,
          GovDocumentExportTypeSelectDialogFragment_CallbackHolder_HiltModules.KeyModule.class,
          GovDocumentPasswordSettingTypeSelectDialogFragment_CallbackHolder_HiltModules.KeyModule.class,
          GovDocumentWebViewModel_HiltModules.KeyModule.class,
          Hana1QApp_HiltComponents.ActivityCBuilderModule.class,
          Hana1QApp_HiltComponents.ViewModelCBuilderModule.class,
          HanaFaceApiModule.class,
          HanaFaceRepositoryModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeSettingViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IssuanceIcScanViewModel_HiltModules.KeyModule.class,
          IssuanceQrScanViewModel_HiltModules.KeyModule.class,
          LoginSessionViewModel_HiltModules.KeyModule.class,
          LoginSharedViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainSettingViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarketingDialogViewModel_HiltModules.KeyModule.class,
          MobileGiftQRViewModel_HiltModules.KeyModule.class,
          MobileIdFlowViewModel_HiltModules.KeyModule.class,
          MobileIdListViewModel_HiltModules.KeyModule.class,
          NFilterViewModel_HiltModules.KeyModule.class,
          NetFunnelViewModel_HiltModules.KeyModule.class,
          NoticePopupViewModel_HiltModules.KeyModule.class,
          NteViewModel_HiltModules.KeyModule.class,
          OcrDocumentViewModel_HiltModules.KeyModule.class,
          OcrScanViewModel_HiltModules.KeyModule.class,
          OneSignCloudDownloadViewModel_HiltModules.KeyModule.class,
          OneSignCloudUploadViewModel_HiltModules.KeyModule.class,
          OneSignFaceRegisterViewModel_HiltModules.KeyModule.class,
          OneSignFaceSigningViewModel_HiltModules.KeyModule.class,
          OneSignFingerprintRegisterViewModel_HiltModules.KeyModule.class,
          OneSignFingerprintSigningViewModel_HiltModules.KeyModule.class,
          OneSignIssueViewModel_HiltModules.KeyModule.class,
          OneSignPatternRegisterViewModel_HiltModules.KeyModule.class,
          OneSignPatternSigningViewModel_HiltModules.KeyModule.class,
          OneSignPinChangeViewModel_HiltModules.KeyModule.class,
          OneSignPinSigningViewModel_HiltModules.KeyModule.class,
          OneSignReNewViewModel_HiltModules.KeyModule.class,
          OtherLoginViewModel_HiltModules.KeyModule.class,
          PartnerWebViewModel_HiltModules.KeyModule.class,
          PasswordLoginViewModel_HiltModules.KeyModule.class,
          PatternLockViewModel_HiltModules.KeyModule.class,
          PatternLoginViewModel_HiltModules.KeyModule.class,
          PdfMultiViewModel_HiltModules.KeyModule.class,
          PdfSingleViewModel_HiltModules.KeyModule.class,
          PinAttemptExceededViewModel_HiltModules.KeyModule.class,
          PinSign25IssueViewModel_HiltModules.KeyModule.class,
          PinSign25LoginViewModel_HiltModules.KeyModule.class,
          PinSign25PinChangeViewModel_HiltModules.KeyModule.class,
          PinSign25PinSigningViewModel_HiltModules.KeyModule.class,
          ProductBasketViewModel_HiltModules.KeyModule.class,
          ScrapingDialogViewModel_HiltModules.KeyModule.class,
          SecurePinKeypadViewModel_HiltModules.KeyModule.class,
          SelfieCaptureViewModel_HiltModules.KeyModule.class,
          ServiceErrorDialogFragment_CallbackHolder_HiltModules.KeyModule.class,
          SimplePinLoginViewModel_HiltModules.KeyModule.class,
          SimplePinNumberRegisterViewModel_HiltModules.KeyModule.class,
          SmishingCheckViewModel_HiltModules.KeyModule.class,
          SpeechRecognizerViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TestCompareOcrToNfcViewModel_HiltModules.KeyModule.class,
          TestNFilterViewModel_HiltModules.KeyModule.class,
          TodayTodoViewModel_HiltModules.KeyModule.class,
          TrustVideoConsultingViewModel_HiltModules.KeyModule.class,
          UFaceNfcPassportViewModel_HiltModules.KeyModule.class,
          UsedTimeErrorFullDialogFragment_CallbackHolder_HiltModules.KeyModule.class,
          UserTypeAnalysisViewModel_HiltModules.KeyModule.class,
          VerificationProcessingViewModel_HiltModules.KeyModule.class,
          VideoChatConsultingViewModel_HiltModules.KeyModule.class,
          VpClaimListViewModel_HiltModules.KeyModule.class,
          VpProgressViewModel_HiltModules.KeyModule.class,
          VpQrViewModel_HiltModules.KeyModule.class,
          VpSubmitCompleteViewModel_HiltModules.KeyModule.class,
          VpViewModel_HiltModules.KeyModule.class,
          WalletRenewalGuideCompleteViewModel_HiltModules.KeyModule.class,
          WalletRenewalGuideViewModel_HiltModules.KeyModule.class,
          WebDataViewModel_HiltModules.KeyModule.class,
          WebHostViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          ZeroPayPaymentViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {

    // The root component hands out this builder through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
    // Hilt's retained component manager calls build() when an activity first needs its retained
    // component, and keeps the result in a ViewModel so the result survives a rotation. Any extra
    // seeds needed would come from the setters inherited from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so a service injected through the
   * Hana1QFirebaseMessagingServiceInjector methods can only receive singleton bindings from
   * HiltApplicationComponent, plus the service instance given to its builder.
   */
  @Subcomponent
  public abstract static class ServiceSubcomponent implements Hana1QFirebaseMessagingServiceInjector,
      ServiceComponent,
      GeneratedComponent {

    /**
     * Hilt's service component manager gets this builder from the root through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. It passes in the service through
     * the setter inherited from ServiceComponentBuilder, then calls build() to create one
     * component for that service instance.
     */
    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          SelveDexModule.class,
          TelsaRixSecurityModule.class,
          ApiHeaderModule.class,
          ApiHeaderRSAModule.class,
          AppInfoModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          PririRaModule.class,
          ChatbotApiModule.class,
          ChatbotModule.class,
          ClipboardModule.class,
          CoreApiModule.class,
          CustomerModule.class,
          DataSourceModule.class,
          com.dalridex.oqf.mobileid.safewallet.di.DataSourceModule.class,
          DatabaseModule.class,
          DeviceBioModule.class,
          EvidenceApiModule.class,
          EvidenceModule.class,
          ExternalNetworkApiModule.class,
          ExternalNetworkModule.class,
          FDSModule.class,
          FakeFinderModule.class,
          FakeFinderSingletonModule.class,
          FcmModule.class,
          GlobalStateModule.class,
          Hana1QApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          Hana1QApp_HiltComponents.ServiceCBuilderModule.class,
          HanaDispatchersModule.class,
          HanaGroupModule.class,
          HealthAssetModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_HanaCoroutineScopesModule.class,
          HttpHeaderModule.class,
          ImageModule.class,
          InitializeModule.class,
          JointCertModule.class,
          LocationApiModule.class,
          LocationModule.class,
          LoginApiModule.class,
          LoginModule.class,
          MainApiModule.class,
          MainModule.class,
          MaxyModule.class,
          MediaModule.class,
          MenuModule.class,
          MobileIdModule.class,
          MobileOtpApiModule.class,
          MobileOtpModule.class,
          MobileSafeKeyModule.class,
          NFilterModule.class,
          NFilterRepositoryModule.class,
          NetworkModule.class,
          com.dalridex.oqf.mobileid.raonwallet.di.NetworkModule.class,
          com.dalridex.oqf.mobileid.safewallet.di.NetworkModule.class,
          NotificationModule.class,
          OcrModule.class,
          OkHttpClientModule.class,
          PdfModule.class,
          PdfRepositoryModule.class,
          PinSign25ApiModule.class,
          PinSign25Module.class,
          PinSignApiModule.class,
          PinSignModule.class,
          ProviderModule.class,
          RelayServerServiceModule.class,
          RemoteDataSourceModule.class,
          com.dalridex.oqf.mobileid.di.RepositoryModule.class,
          com.dalridex.oqf.mobileid.raonwallet.di.RepositoryModule.class,
          com.dalridex.oqf.mobileid.safewallet.di.RepositoryModule.class,
          RetrofitModule.class,
          SamsungHealthModule.class,
          ScrapingModule.class,
          ScreenApiModule.class,
          ScreenModule.class,
          SecureKeypadModule.class,
          SimplePinNumberRegisterApiModule.class,
          SimplePinNumberRegisterModule.class,
          SingletonRepositoryModule.class,
          SmartBrokerModule.class,
          SmishingCheckModule.class,
          SpeechRecognizerModule.class,
          SplashApiModule.class,
          StartupConfigModule.class,
          StorageModule.class,
          TTSModule.class,
          TimeApiModule.class,
          TimeModule.class,
          UseCaseModule.class,
          com.dalridex.oqf.mobileid.safewallet.di.UseCaseModule.class,
          VictoryApiModule.class,
          WidgetApiModule.class,
          WidgetModule.class,
          WiseCollectorModule.class
      }
  )
  @Singleton
  public abstract static class HiltApplicationComponent implements AutoLoginGeneratedInjector,
      BizPayCoreGeneratedInjector,
      MainGeneratedInjector,
      Hana1QApp_GeneratedInjector,
      BizPayProviderGeneratedInjector,
      ProviderHost.SingletonEntryPoint,
      GatewayHost.GatewayProvider,
      BizPayPresentationGeneratedInjector,
      WithdrawalGeneratedInjector,
      BiometricEnrollmentFragment.BiometricEnrollmentEntryPoint,
      ZeroPayGeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = Hana1QApp_HiltComponents.ViewWithFragmentC.class
  )
  public interface ViewWithFragmentModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(
        ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
  }

  /**
   * Same pattern as ViewWithFragmentModule, but for fragments. The annotation declares
   * Hana1QApp_HiltComponents.FragmentC as a subcomponent of whichever component installs this
   * module, and the interface adds the bind method for the generic builder type.
   */
  @dagger.Module(
      subcomponents = Hana1QApp_HiltComponents.FragmentC.class
  )
  public interface FragmentModule {
    /**
     * Makes FragmentComponentBuilder resolve to the nested FragmentSubcomponentBuilder, so code
     * that depends only on Hilt's builder type does not name the concrete subcomponent. No
     * instance is created here; Dagger just reroutes the dependency key.
     */
    @Binds
    FragmentComponentBuilder bindFragmentBuilder(
        FragmentSubcomponent.FragmentSubcomponentBuilder builder);
  }

  /**
   * Declares Hana1QApp_HiltComponents.ViewC as a child of the installing component, and provides
   * the bind method that maps Hilt's generic view builder onto the nested ViewSubcomponentBuilder.
   */
  @dagger.Module(
      subcomponents = Hana1QApp_HiltComponents.ViewC.class
  )
  public interface ViewModule {
    /**
     * Requests for ViewComponentBuilder get the ViewSubcomponentBuilder binding. The assignment is
     * legal because ViewSubcomponentBuilder extends ViewComponentBuilder, and Dagger checks that
     * at compile time.
     */
    @Binds
    ViewComponentBuilder bindViewBuilder(
        ViewSubcomponent.ViewSubcomponentBuilder builder);
  }

  /**
   * Declares Hana1QApp_HiltComponents.ViewModelC as a subcomponent of whichever component installs
   * this module. It also binds the generic ViewModelComponentBuilder that Hilt's ViewModel factory
   * code depends on.
   */
  @dagger.Module(
      subcomponents = Hana1QApp_HiltComponents.ViewModelC.class
  )
  public interface ViewModelModule {
    /**
     * Routes ViewModelComponentBuilder to the nested ViewModelSubcomponentBuilder. Each call to
     * build() on the result yields a fresh ViewModelSubcomponent, so this binding hands out a way
     * to create components and does not hold a shared component.
     */
    @Binds
    ViewModelComponentBuilder bindViewModelBuilder(
        ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
  }

  /**
   * Declares Hana1QApp_HiltComponents.ActivityC as a child of the installing component, together
   * with the binding from Hilt's generic activity builder type to the nested
   * ActivitySubcomponentBuilder.
   */
  @dagger.Module(
      subcomponents = Hana1QApp_HiltComponents.ActivityC.class
  )
  public interface ActivityModule {
    @Binds
    ActivityComponentBuilder bindActivityBuilder(
        ActivitySubcomponent.ActivitySubcomponentBuilder builder);
  }

  /**
   * Declares Hana1QApp_HiltComponents.ActivityRetainedC as a child of the installing component,
   * and binds Hilt's generic retained-activity builder type to the nested
   * ActivityRetainedSubcomponentBuilder.
   */
  @dagger.Module(
      subcomponents = Hana1QApp_HiltComponents.ActivityRetainedC.class
  )
  public interface ActivityRetainedModule {
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedBuilder(
        ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
  }

  /**
   * Declares Hana1QApp_HiltComponents.ServiceC as a subcomponent of the installing component, and
   * binds the generic service builder type to the nested ServiceSubcomponentBuilder.
   */
  @dagger.Module(
      subcomponents = Hana1QApp_HiltComponents.ServiceC.class
  )
  public interface ServiceModule {
    /**
     * Requests for ServiceComponentBuilder get the ServiceSubcomponentBuilder binding. Each
     * build() call then yields one ServiceSubcomponent, which is seeded with the service instance
     * set on that builder.
     */
    @Binds
    ServiceComponentBuilder bindServiceBuilder(
        ServiceSubcomponent.ServiceSubcomponentBuilder builder);
  }
}
