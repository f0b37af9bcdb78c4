/*
 * Fills the dependency fields of the app's fragments, dialogs and bottom sheets, acting as the
 * Hilt fragment-level subcomponent that the host calls with already-created instances. Each public
 * inject method either hands the instance to a private members helper or has an empty body and
 * changes nothing. The helpers set fields through static members-injector methods. Values come
 * from applicationComponent and activityComponent, from dependencyProvider, or from a
 * ScreenEventTracker built new on every call. ViewModel factory lookups go to activityComponent,
 * so this class keeps only its two parent references and dependencyProvider as state.
 */
package unnamed;
import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesFragment;
import com.dalridex.oqf.app.feature.document.ui.ScanDocumentFragment;
import com.dalridex.oqf.app.feature.error.presentation.DisableServiceErrorFullDialogFragment;
import com.dalridex.oqf.app.feature.error.presentation.InputInfoMessageDialogFragment;
import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment;
import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingTypeSelectDialogFragment;
import com.dalridex.oqf.app.feature.login.presentation.bottom.OtherLoginBottomSheetFragment;
import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterFragment;
import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginFragment;
import com.dalridex.oqf.app.feature.main.presentation.MainFragment;
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingBottomSheetDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisFragment;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingBottomSheetDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupBottomSheetDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketBottomSheetDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.replaceotp.ReplaceOtpDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoDialogFragment;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeFragment;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentFragment;
import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanFragment;
import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanOutLinkBottomSheetFragment;
import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerBottomSheetDialogFragment;
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment;
import com.dalridex.oqf.mobileid.presentation.screen.IssuanceIcScanFragment;
import com.dalridex.oqf.mobileid.presentation.screen.IssuanceQrScanFragment;
import com.dalridex.oqf.mobileid.presentation.screen.MobileIdCardDetailFragment;
import com.dalridex.oqf.mobileid.presentation.screen.MobileIdListFragment;
import com.dalridex.oqf.mobileid.presentation.screen.PinAttemptExceededFragment;
import com.dalridex.oqf.mobileid.presentation.screen.SecurePinKeypadFragment;
import com.dalridex.oqf.mobileid.presentation.screen.SelfieCaptureCompleteFragment;
import com.dalridex.oqf.mobileid.presentation.screen.SelfieCaptureFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VerificationProcessingFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VpClaimListFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VpProgressFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VpQRFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VpSubmitCompleteFragment;
import com.dalridex.oqf.mobileid.presentation.screen.WalletRenewalGuideCompleteFragment;
import com.dalridex.oqf.mobileid.presentation.screen.WalletRenewalGuideFragment;
import com.dalridex.oqf.netfunnel.presentation.NetFunnelDialogFragment;
import com.dalridex.oqf.nshc.presentation.ui.NFilterFragment;
import com.dalridex.oqf.nshc.presentation.ui.NFilterKeypadFragment;
import com.dalridex.oqf.ocr.presentation.ui.giro.GiroFragment;
import com.dalridex.oqf.ocr.presentation.ui.ocr.OcrScanFragment;
import com.dalridex.oqf.patternlock.presentation.PatternLockFragment;
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiDialogFragment;
import com.dalridex.oqf.pdf.presentation.single.PdfSingleDialogFragment;
import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeFragment;
import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeFragment;
import com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadFragment;
import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueFragment;
import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueFragment;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterFragment;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterFragment;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterFragment;
import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewFragment;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningFragment;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningFragment;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningFragment;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningFullFragment;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningHalfFragment;
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningFullFragment;
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningHalfFragment;
import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadFragment;
import com.dalridex.oqf.scrap.presentation.ScrapingDialogFragment;
import com.torverix.nf.ocr.foreign.back.FOcrAlienBackInfoBottomSheet;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackFragment;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;

/**
 * Outer class that only groups the component implementation classes; it declares no fields or
 * methods of its own.
 */
public final class DaggerAppComponent {
  /**
   * Serves as the fragment subcomponent: its inject methods are called for fragment and dialog
   * instances, and it resolves every binding by reading the parent components it holds rather than
   * keeping scoped instances itself.
   */
  public static final class ActivityComponentImpl extends HiltSubcomponents.FragmentSubcomponent {
    /**
     * Application-level parent. Of the shown helpers, only the VP submit-complete one reads from
     * it, through certPolicyProvider. Providers are read at injection time, not when this
     * subcomponent is built.
     */
    public final SingletonComponentImpl applicationComponent;

    /**
     * Activity-level parent that supplies deviceInfoProvider, suspendBooleanCheckerProvider and
     * the ViewModel factory factory. Every helper that touches it dereferences it directly, so it
     * must be set before any inject call.
     */
    public final ActivityCImpl activityComponent;

    /**
     * Public and non-final. In this class it is read only by the face-register helper, which calls
     * get() without a null check. An unset field therefore fails only when that one screen is
     * injected.
     */
    public Provider<SuspendBooleanChecker> dependencyProvider;

    /**
     * Sets three fields on the submit-complete screen: the two mobile-ID base fields first, then
     * its own cert policy. Base-class members go before the subclass's, matching the
     * supertype-first order members injection follows. The returned instance is ignored by the
     * public override.
     */
    private VpSubmitCompleteFragment injectVpSubmitCompleteFragmentMembers(
        VpSubmitCompleteFragment instance) {
      // A fresh ScreenEventTracker is constructed on every injection. No two fragments share one,
      // and re-injecting the same fragment replaces its tracker.
      MobileIdBaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      // get() is evaluated here, so the fragment stores the value bound at this moment, not the
      // provider itself.
      MobileIdBaseFragmentMembersInjector.injectMDeviceInfoProvider(instance, activityComponent.deviceInfoProvider.get());
      // Only this mobile-ID screen receives a cert policy. It comes from the application
      // component, whereas the device info above comes from the activity component.
      VpSubmitCompleteFragment_MembersInjector.injectCertPolicyProvider(instance, applicationComponent.certPolicyProvider.get());
      return instance;
    }

    /**
     * Gets only the two mobile-ID base fields, tracker then device info, with nothing
     * screen-specific.
     */
    private WalletRenewalGuideCompleteFragment injectWalletRenewalGuideCompleteFragmentMembers(
        WalletRenewalGuideCompleteFragment instance) {
      MobileIdBaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      MobileIdBaseFragmentMembersInjector.injectMDeviceInfoProvider(instance, activityComponent.deviceInfoProvider.get());
      return instance;
    }

    /**
     * Same two base fields, in the same order, as the guide-complete helper above. Adding a field
     * to one of these screens means editing only its own helper.
     */
    private WalletRenewalGuideFragment injectWalletRenewalGuideFragmentMembers(
        WalletRenewalGuideFragment instance) {
      MobileIdBaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      MobileIdBaseFragmentMembersInjector.injectMDeviceInfoProvider(instance, activityComponent.deviceInfoProvider.get());
      return instance;
    }

    /**
     * Dialog screens go through the dialog base injector rather than the plain fragment one. That
     * injector sets just the tracker here.
     */
    private NetFunnelDialogFragment injectNetFunnelDialogFragmentMembers(
        NetFunnelDialogFragment instance) {
      BaseDialogFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Plain-fragment shape: one tracker through the general base injector and nothing else. Most
     * helpers from here to the end of the helper list follow this shape.
     */
    private NFilterFragment injectNFilterFragmentMembers(NFilterFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Keypad screen gets the same single tracker as its host filter screen, but from its own new
     * instance, so their events are tracked separately.
     */
    private NFilterKeypadFragment injectNFilterKeypadFragmentMembers(NFilterKeypadFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Tracker only; no scanning or payment dependency is supplied by this component.
     */
    private GiroFragment injectGiroFragmentMembers(GiroFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Tracker only, as with the giro screen.
     */
    private OcrScanFragment injectOcrScanFragmentMembers(OcrScanFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Tracker only; the pattern screen receives no checker or biometric manager, unlike the face
     * and fingerprint screens below.
     */
    private PatternLockFragment injectPatternLockFragmentMembers(PatternLockFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Uses the dialog base injector, like the single-document helper below. The two PDF dialogs
     * are wired identically.
     */
    private PdfMultiDialogFragment injectPdfMultiDialogFragmentMembers(
        PdfMultiDialogFragment instance) {
      BaseDialogFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Same single tracker through the dialog base injector as the multi-document variant.
     */
    private PdfSingleDialogFragment injectPdfSingleDialogFragmentMembers(
        PdfSingleDialogFragment instance) {
      BaseDialogFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * PIN-change screens of both signing families get only the tracker; no keypad or checker is
     * supplied here.
     */
    private OneSignPinChangeFragment injectOneSignPinChangeFragmentMembers(
        OneSignPinChangeFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Identical wiring to the OneSign PIN-change helper above.
     */
    private PinSign25PinChangeFragment injectPinSign25PinChangeFragmentMembers(
        PinSign25PinChangeFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Cloud download gets only the tracker; its upload counterpart further down is wired the same
     * way.
     */
    private OneSignCloudDownloadFragment injectOneSignCloudDownloadFragmentMembers(
        OneSignCloudDownloadFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Issue screens of both families receive just the tracker.
     */
    private OneSignIssueFragment injectOneSignIssueFragmentMembers(OneSignIssueFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Same as the OneSign issue helper.
     */
    private PinSign25IssueFragment injectPinSign25IssueFragmentMembers(
        PinSign25IssueFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Injects three fields in order: tracker, then the activity component's checker, then the
     * value from dependencyProvider. If the last step throws, the first two fields are already
     * set, so the fragment is left partly injected.
     */
    private OneSignFaceRegisterFragment injectOneSignFaceRegisterFragmentMembers(
        OneSignFaceRegisterFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      // Taken from the activity component's provider at injection time, a different source from
      // the subcomponent's own dependencyProvider used on the next line.
      OneSignFaceRegisterFragmentMembersInjector.setSuspendBooleanChecker(instance, activityComponent.suspendBooleanCheckerProvider.get());
      // Reads this subcomponent's dependencyProvider field. If it was never assigned, this line
      // throws NullPointerException after the tracker and checker are already written.
      OneSignFaceRegisterFragmentMembersInjector.injectOneSignFace(instance, dependencyProvider.get());
      return instance;
    }

    /**
     * Fingerprint registration gets the tracker plus a biometric auth manager; no checker is
     * injected, unlike the face screens.
     */
    private OneSignFingerprintRegisterFragment injectOneSignFingerprintRegisterFragmentMembers(
        OneSignFingerprintRegisterFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      // biometricAuthManager() is called on every injection rather than read once into a field.
      // Whether two fingerprint screens share an instance therefore depends on that method.
      OneSignFingerprintRegisterMembersInjector.injectBiometricAuthManager(instance, biometricAuthManager());
      return instance;
    }

    /**
     * Pattern registration needs only the tracker, matching the pattern signing helper.
     */
    private OneSignPatternRegisterFragment injectOneSignPatternRegisterFragmentMembers(
        OneSignPatternRegisterFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Renewal screen receives just the tracker.
     */
    private OneSignReNewFragment injectOneSignReNewFragmentMembers(OneSignReNewFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Face signing receives the tracker and the activity-level checker, but nothing from
     * dependencyProvider. It is therefore unaffected if that field is unset.
     */
    private OneSignFaceSigningFragment injectOneSignFaceSigningFragmentMembers(
        OneSignFaceSigningFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      // Goes through a different injector class than face registration, so the two face screens'
      // checker fields are wired independently.
      OneSignFaceFragmentInjector.setSuspendBooleanChecker(instance, activityComponent.suspendBooleanCheckerProvider.get());
      return instance;
    }

    /**
     * Signing counterpart of the fingerprint register helper: same two fields from the same
     * sources, through its own injector class.
     */
    private OneSignFingerprintSigningFragment injectOneSignFingerprintSigningFragmentMembers(
        OneSignFingerprintSigningFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      // Calls biometricAuthManager() again, independently of the register screen's call.
      OneSignFingerprintMembersInjector.injectBiometricAuthManager(instance, biometricAuthManager());
      return instance;
    }

    /**
     * Tracker only, like pattern registration.
     */
    private OneSignPatternSigningFragment injectOneSignPatternSigningFragmentMembers(
        OneSignPatternSigningFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * The full and half PIN-signing variants of both families all receive only the tracker.
     */
    private OneSignPinSigningFullFragment injectOneSignPinSigningFullFragmentMembers(
        OneSignPinSigningFullFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Same as the full-screen OneSign PIN signing helper.
     */
    private OneSignPinSigningHalfFragment injectOneSignPinSigningHalfFragmentMembers(
        OneSignPinSigningHalfFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * PinSign25 full-screen signing, tracker only.
     */
    private PinSign25PinSigningFullFragment injectPinSign25PinSigningFullFragmentMembers(
        PinSign25PinSigningFullFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * PinSign25 half-screen signing, tracker only.
     */
    private PinSign25PinSigningHalfFragment injectPinSign25PinSigningHalfFragmentMembers(
        PinSign25PinSigningHalfFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Upload mirrors the cloud download helper: tracker only.
     */
    private OneSignCloudUploadFragment injectOneSignCloudUploadFragmentMembers(
        OneSignCloudUploadFragment instance) {
      BaseFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * Dialog base injector again, so this screen gets its tracker through the dialog path even
     * though it is wired like the plain fragments.
     */
    private ScrapingDialogFragment injectScrapingDialogFragmentMembers(
        ScrapingDialogFragment instance) {
      BaseDialogFragmentMembersInjector.injectScreenEventTracker(instance, new ScreenEventTracker());
      return instance;
    }

    /**
     * The host calls these public entry points with an instance it has already created. Each one
     * returns nothing, so the helper's returned instance is discarded.
     */
    @Override
    public void injectConfirmDocumentImagesFragment(ConfirmDocumentImagesFragment fragment) {
      injectConfirmDocumentImagesFragmentMembers(fragment);
    }

    /**
     * Delegates to the scan-document helper; the confirm and scan document screens are injected
     * separately.
     */
    @Override
    public void injectScanDocumentFragment(ScanDocumentFragment fragment) {
      injectScanDocumentFragmentMembers(fragment);
    }

    /**
     * Error dialogs each route to their own members helper.
     */
    @Override
    public void injectInputInfoMessageDialogFragment(InputInfoMessageDialogFragment fragment) {
      injectInputInfoMessageDialogFragmentMembers(fragment);
    }

    @Override
    public void injectServiceErrorDialogFragment(ServiceErrorDialogFragment fragment) {
      injectServiceErrorDialogFragmentMembers(fragment);
    }

    @Override
    public void injectUsedTimeErrorFullDialogFragment(UsedTimeErrorFullDialogFragment fragment) {
      injectUsedTimeErrorFullDialogFragmentMembers(fragment);
    }

    /**
     * Not handled at this level: ViewModel factory creation is forwarded to the activity
     * component, so fragments use the same factory factory as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Delegates to the disable-service error helper.
     */
    @Override
    public void injectDisableServiceErrorFullDialogFragment(
        DisableServiceErrorFullDialogFragment fragment) {
      injectDisableServiceErrorFullDialogFragmentMembers(fragment);
    }

    /**
     * Empty body: nothing is injected and the dialog is returned to the caller unchanged.
     */
    @Override
    public void injectGovDocumentExportTypeSelectDialogFragment(
        GovDocumentExportTypeSelectDialogFragment fragment) {
    }

    /**
     * No-op: the login bottom sheet gets nothing from this component.
     */
    @Override
    public void injectOtherLoginBottomSheetFragment(OtherLoginBottomSheetFragment fragment) {
    }

    /**
     * Each login method, face, password, pattern and PIN, routes to its own helper.
     */
    @Override
    public void injectFaceLoginFragment(FaceLoginFragment fragment) {
      injectFaceLoginFragmentMembers(fragment);
    }

    @Override
    public void injectPasswordLoginFragment(PasswordLoginFragment fragment) {
      injectPasswordLoginFragmentMembers(fragment);
    }

    @Override
    public void injectPatternLoginFragment(PatternLoginFragment fragment) {
      injectPatternLoginFragmentMembers(fragment);
    }

    @Override
    public void injectSimplePinLoginFragment(SimplePinLoginFragment fragment) {
      injectSimplePinLoginFragmentMembers(fragment);
    }

    /**
     * No-op injection for the account-setting sheet.
     */
    @Override
    public void injectAccountSettingBottomSheetDialog(AccountSettingBottomSheetDialog dialog) {
    }

    @Override
    public void injectUserTypeAnalysisFragment(UserTypeAnalysisFragment fragment) {
      injectUserTypeAnalysisFragmentMembers(fragment);
    }

    @Override
    public void injectAppExitDialog(AppExitDialog dialog) {
      injectAppExitDialogMembers(dialog);
    }

    /**
     * No-op injection for the home-setting sheet.
     */
    @Override
    public void injectHomeSettingBottomSheetDialog(HomeSettingBottomSheetDialog dialog) {
    }

    /**
     * No-op injection for the product basket sheet.
     */
    @Override
    public void injectProductBasketBottomSheetDialog(ProductBasketBottomSheetDialog dialog) {
    }

    @Override
    public void injectTodayTodoDialogFragment(TodayTodoDialogFragment fragment) {
      injectTodayTodoDialogFragmentMembers(fragment);
    }

    @Override
    public void injectZeroPayPaymentFragment(ZeroPayPaymentFragment fragment) {
      injectZeroPayPaymentFragmentMembers(fragment);
    }

    @Override
    public void injectQrScanFragment(QrScanFragment fragment) {
      injectQrScanFragmentMembers(fragment);
    }

    /**
     * No-op: unlike the QR scan screen above, the out-link sheet receives nothing.
     */
    @Override
    public void injectQrScanOutLinkBottomSheetFragment(QrScanOutLinkBottomSheetFragment fragment) {
    }

    @Override
    public void injectWebFragment(WebFragment fragment) {
      injectWebFragmentMembers(fragment);
    }

    /**
     * Mobile-ID issuance, card detail and list screens each delegate to their own members helper.
     */
    @Override
    public void injectIssuanceQrScanFragment(IssuanceQrScanFragment fragment) {
      injectIssuanceQrScanFragmentMembers(fragment);
    }

    @Override
    public void injectMobileIdCardDetailFragment(MobileIdCardDetailFragment fragment) {
      injectMobileIdCardDetailFragmentMembers(fragment);
    }

    @Override
    public void injectMobileIdListFragment(MobileIdListFragment fragment) {
      injectMobileIdListFragmentMembers(fragment);
    }

    @Override
    public void injectPinAttemptExceededFragment(PinAttemptExceededFragment fragment) {
      injectPinAttemptExceededFragmentMembers(fragment);
    }

    @Override
    public void injectSelfieCaptureFragment(SelfieCaptureFragment fragment) {
      injectSelfieCaptureFragmentMembers(fragment);
    }

    @Override
    public void injectVerificationProcessingFragment(VerificationProcessingFragment fragment) {
      injectVerificationProcessingFragmentMembers(fragment);
    }

    @Override
    public void injectVpClaimListFragment(VpClaimListFragment fragment) {
      injectVpClaimListFragmentMembers(fragment);
    }

    @Override
    public void injectVpProgressFragment(VpProgressFragment fragment) {
      injectVpProgressFragmentMembers(fragment);
    }

    @Override
    public void injectVpQRFragment(VpQRFragment fragment) {
      injectVpQRFragmentMembers(fragment);
    }

    /**
     * Routes to the one helper above that also injects the application-level cert policy.
     */
    @Override
    public void injectVpSubmitCompleteFragment(VpSubmitCompleteFragment fragment) {
      injectVpSubmitCompleteFragmentMembers(fragment);
    }

    /**
     * Uses the helper that sets only the two mobile-ID base fields.
     */
    @Override
    public void injectWalletRenewalGuideCompleteFragment(WalletRenewalGuideCompleteFragment fragment) {
      injectWalletRenewalGuideCompleteFragmentMembers(fragment);
    }

    @Override
    public void injectWalletRenewalGuideFragment(WalletRenewalGuideFragment fragment) {
      injectWalletRenewalGuideFragmentMembers(fragment);
    }

    /**
     * Dialog path: the helper uses the dialog base injector.
     */
    @Override
    public void injectNetFunnelDialogFragment(NetFunnelDialogFragment fragment) {
      injectNetFunnelDialogFragmentMembers(fragment);
    }

    @Override
    public void injectNFilterKeypadFragment(NFilterKeypadFragment fragment) {
      injectNFilterKeypadFragmentMembers(fragment);
    }

    @Override
    public void injectGiroFragment(GiroFragment fragment) {
      injectGiroFragmentMembers(fragment);
    }

    @Override
    public void injectPdfMultiDialogFragment(PdfMultiDialogFragment fragment) {
      injectPdfMultiDialogFragmentMembers(fragment);
    }

    @Override
    public void injectPdfSingleDialogFragment(PdfSingleDialogFragment fragment) {
      injectPdfSingleDialogFragmentMembers(fragment);
    }

    @Override
    public void injectOneSignPinChangeFragment(OneSignPinChangeFragment fragment) {
      injectOneSignPinChangeFragmentMembers(fragment);
    }

    @Override
    public void injectOneSignCloudDownloadFragment(OneSignCloudDownloadFragment fragment) {
      injectOneSignCloudDownloadFragmentMembers(fragment);
    }

    @Override
    public void injectPinSign25IssueFragment(PinSign25IssueFragment fragment) {
      injectPinSign25IssueFragmentMembers(fragment);
    }

    /**
     * Reaches the helper that reads dependencyProvider unconditionally, so it throws here if that
     * field was never set.
     */
    @Override
    public void injectOneSignFaceRegisterFragment(OneSignFaceRegisterFragment fragment) {
      injectOneSignFaceRegisterFragmentMembers(fragment);
    }

    @Override
    public void injectOneSignPatternSigningFragment(OneSignPatternSigningFragment fragment) {
      injectOneSignPatternSigningFragmentMembers(fragment);
    }

    @Override
    public void injectOneSignPinSigningFullFragment(OneSignPinSigningFullFragment fragment) {
      injectOneSignPinSigningFullFragmentMembers(fragment);
    }

    @Override
    public void injectOneSignPinSigningHalfFragment(OneSignPinSigningHalfFragment fragment) {
      injectOneSignPinSigningHalfFragmentMembers(fragment);
    }

    @Override
    public void injectPinSign25PinSigningFullFragment(PinSign25PinSigningFullFragment fragment) {
      injectPinSign25PinSigningFullFragmentMembers(fragment);
    }

    @Override
    public void injectScrapingDialogFragment(ScrapingDialogFragment fragment) {
      injectScrapingDialogFragmentMembers(fragment);
    }

    @Override
    public void injectAppExitCmsDialog(AppExitCmsDialog dialog) {
      injectAppExitCmsDialogMembers(dialog);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      injectHomeFragmentMembers(fragment);
    }

    @Override
    public void injectSimplePinNumberRegisterFragment(SimplePinNumberRegisterFragment fragment) {
      injectSimplePinNumberRegisterFragmentMembers(fragment);
    }

    /**
     * No-op: the password-setting selector, like the export-type selector, gets nothing injected.
     */
    @Override
    public void injectGovDocumentPasswordSettingTypeSelectDialogFragment(
        GovDocumentPasswordSettingTypeSelectDialogFragment fragment) {
    }

    /**
     * Leads to a biometricAuthManager() call during injection.
     */
    @Override
    public void injectOneSignFingerprintRegisterFragment(OneSignFingerprintRegisterFragment fragment) {
      injectOneSignFingerprintRegisterFragmentMembers(fragment);
    }

    @Override
    public void injectIssuanceIcScanFragment(IssuanceIcScanFragment fragment) {
      injectIssuanceIcScanFragmentMembers(fragment);
    }

    @Override
    public void injectOneSignIssueFragment(OneSignIssueFragment fragment) {
      injectOneSignIssueFragmentMembers(fragment);
    }

    @Override
    public void injectPatternLockFragment(PatternLockFragment fragment) {
      injectPatternLockFragmentMembers(fragment);
    }

    /**
     * Injects the activity checker but not dependencyProvider, so it is safe to call before that
     * field is set.
     */
    @Override
    public void injectOneSignFaceSigningFragment(OneSignFaceSigningFragment fragment) {
      injectOneSignFaceSigningFragmentMembers(fragment);
    }

    @Override
    public void injectNoticePopupBottomSheetDialog(NoticePopupBottomSheetDialog dialog) {
      injectNoticePopupBottomSheetDialogMembers(dialog);
    }

    @Override
    public void injectSelfieCaptureCompleteFragment(SelfieCaptureCompleteFragment fragment) {
      injectSelfieCaptureCompleteFragmentMembers(fragment);
    }

    @Override
    public void injectOcrScanFragment(OcrScanFragment fragment) {
      injectOcrScanFragmentMembers(fragment);
    }

    @Override
    public void injectNFilterFragment(NFilterFragment fragment) {
      injectNFilterFragmentMembers(fragment);
    }

    @Override
    public void injectOneSignReNewFragment(OneSignReNewFragment fragment) {
      injectOneSignReNewFragmentMembers(fragment);
    }

    @Override
    public void injectSecurePinKeypadFragment(SecurePinKeypadFragment fragment) {
      injectSecurePinKeypadFragmentMembers(fragment);
    }

    @Override
    public void injectFingerPrintLoginFragment(FingerPrintLoginFragment fragment) {
      injectFingerPrintLoginFragmentMembers(fragment);
    }

    @Override
    public void injectOneSignCloudUploadFragment(OneSignCloudUploadFragment fragment) {
      injectOneSignCloudUploadFragmentMembers(fragment);
    }

    /**
     * No-op injection for the marketing dialog.
     */
    @Override
    public void injectMarketingDialog(MarketingDialog dialog) {
    }

    @Override
    public void injectPinSign25LoginFragment(PinSign25LoginFragment fragment) {
      injectPinSign25LoginFragmentMembers(fragment);
    }

    @Override
    public void injectReplaceOtpDialog(ReplaceOtpDialog dialog) {
      injectReplaceOtpDialogMembers(dialog);
    }

    @Override
    public void injectOneSignPatternRegisterFragment(OneSignPatternRegisterFragment fragment) {
      injectOneSignPatternRegisterFragmentMembers(fragment);
    }

    /**
     * Half-screen PinSign25 signing, routed to its tracker-only helper.
     */
    @Override
    public void injectPinSign25PinSigningHalfFragment(PinSign25PinSigningHalfFragment fragment) {
      injectPinSign25PinSigningHalfFragmentMembers(fragment);
    }

    @Override
    public void injectMainFragment(MainFragment fragment) {
      injectMainFragmentMembers(fragment);
    }

    /**
     * Triggers a biometricAuthManager() call during injection, like the fingerprint register
     * screen.
     */
    @Override
    public void injectOneSignFingerprintSigningFragment(OneSignFingerprintSigningFragment fragment) {
      injectOneSignFingerprintSigningFragmentMembers(fragment);
    }

    @Override
    public void injectPinSign25PinChangeFragment(PinSign25PinChangeFragment fragment) {
      injectPinSign25PinChangeFragmentMembers(fragment);
    }

    /**
     * No-op: the speech recognizer sheet gets nothing from this component.
     */
    @Override
    public void injectSpeechRecognizerBottomSheetDialogFragment(
        SpeechRecognizerBottomSheetDialogFragment fragment) {
    }

    /**
     * No-op for the foreign-resident card info sheet.
     */
    @Override
    public void injectFOcrAlienBackInfoBottomSheet(FOcrAlienBackInfoBottomSheet sheet) {
    }

    /**
     * No-op for the passport info sheet.
     */
    @Override
    public void injectFOcrPassportInfoBottomSheet(FOcrPassportInfoBottomSheet sheet) {
    }

    /**
     * No-op for the foreign-resident card back reader as well. None of the three foreign OCR types
     * receives dependencies here.
     */
    @Override
    public void injectFOcrReaderAlienBackFragment(FOcrReaderAlienBackFragment fragment) {
    }
  }
}
