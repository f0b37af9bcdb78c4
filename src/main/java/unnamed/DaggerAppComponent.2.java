/*
 * Builds the object graph for one view-model scope of a Dagger/Hilt setup. ViewModelCImpl keeps
 * provider fields for view models, API clients and state holders, plus references to the
 * application-wide SingletonCImpl and the ActivityRetainedComponentImpl above it. Each private
 * create method calls new on a helper or use case. It fills the constructor arguments from the
 * application component's providers, from the activity-retained component, or from other create
 * methods, so each call assembles a fresh object tree. The constructor stores its component and
 * module references first, then runs five provider-initialization steps in a fixed order.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandle;
import com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheckViewModel;
import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment;
import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoViewModel;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel;
import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerViewModel;
import com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel;
import com.dalridex.oqf.app.uihelper.viewmodel.WebDataViewModel;
import com.dalridex.oqf.core.domain.usecase.ClearBasicLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.ClearClipboardUseCase;
import com.dalridex.oqf.core.domain.usecase.ClearDeviceSessionUseCase;
import com.dalridex.oqf.core.domain.usecase.ClearGlobalStateUseCase;
import com.dalridex.oqf.core.domain.usecase.CopyClipboardUseCase;
import com.dalridex.oqf.core.domain.usecase.EmitCustomerForceResetEventUseCase;
import com.dalridex.oqf.core.domain.usecase.GetAutoLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetCustomerForceResetEventFlowUseCase;
import com.dalridex.oqf.core.domain.usecase.GetDeviceSessionStateFlowUseCase;
import com.dalridex.oqf.core.domain.usecase.GetDeviceStrongBioStatusUseCase;
import com.dalridex.oqf.core.domain.usecase.GetDeviceUuidUseCase;
import com.dalridex.oqf.core.domain.usecase.GetEnableAutoLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetEnableClipboardAccountCopy;
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase;
import com.dalridex.oqf.core.domain.usecase.GetGlobalStateFlowUseCase;
import com.dalridex.oqf.core.domain.usecase.GetHanaGroupSSONonceUseCase;
import com.dalridex.oqf.core.domain.usecase.GetLastLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase;
import com.dalridex.oqf.core.domain.usecase.IsDeviceSecureUseCase;
import com.dalridex.oqf.core.domain.usecase.ReadClipboardUseCase;
import com.dalridex.oqf.core.domain.usecase.SaveBasicLoginTypeWithLoginCompleteUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSDangerAppDeleteInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.SetEvidenceUseCase;
import com.dalridex.oqf.core.domain.usecase.SetLastLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.StartLoginSessionUseCase;
import com.dalridex.oqf.core.domain.usecase.StopLoginSessionUseCase;
import com.dalridex.oqf.devsample.data.remote.DevSampleApi;
import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpProgressViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpQrViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpSubmitCompleteViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideViewModel;
import com.dalridex.oqf.nshc.presentation.test.TestNFilterViewModel;
import com.dalridex.oqf.ufacenfcpassport.presentation.viewmodel.UFaceNfcPassportViewModel;
import com.dalridex.oqf.victory.presentation.TrustVideoConsultingViewModel;
import com.dalridex.oqf.victory.presentation.VideoChatConsultingViewModel;
import com.dalridex.oqf.zeropay.data.remote.ZeroPayApi;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import nftf.data.di.RepositoryModule_ProvideRepositoryFactory;
import nftf.data.repository.Repository;

/**
 * Encloses ViewModelCImpl; because that class's constructor is private, only code inside
 * DaggerAppComponent can create one.
 */
public final class DaggerAppComponent {

  /**
   * Each instance serves one view-model scope, built from the SavedStateHandle and
   * ViewModelLifecycle given to its constructor; every create method below reads the component
   * references held by that instance.
   */
  public static final class ViewModelCImpl extends HiltSubcomponents.ViewModelSubcomponent {
    /**
     * Non-final and not assigned in the constructor body; createDevSampleRepositoryHelper calls
     * get() on it, so it must hold a provider before that method first runs, or the call throws a
     * NullPointerException.
     */
    public Provider<DevSampleApi> devSampleApiProvider;

    /**
     * Same rule as devSampleApiProvider: createServiceDelegate and createTokenRequester both call
     * get() on this provider, so both need it assigned first.
     */
    public Provider<ServiceApi> serviceApiProvider;

    /**
     * None of the create methods below reads the view-model provider fields; they are public, so
     * code outside ViewModelCImpl can take view models from them.
     */
    public Provider<SimplePinLoginViewModel> simplePinLoginViewModelProvider;

    public Provider<SimplePinNumberRegisterViewModel> simplePinNumberRegisterViewModelProvider;

    public Provider<SmishingCheckViewModel> smishingCheckViewModelProvider;

    public Provider<SpeechRecognizerViewModel> speechRecognizerViewModelProvider;

    /**
     * SpeechSessionHolder, like the splash, verification and video holders, has its own provider
     * at this scope and is not built by any create method here.
     */
    public Provider<SpeechSessionHolder> speechSessionHolderProvider;

    public Provider<SplashStateHolder> splashStateHolderProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<TestCompareOcrToNfcViewModel> testCompareOcrToNfcViewModelProvider;

    public Provider<TestNFilterViewModel> testNFilterViewModelProvider;

    public Provider<TodayTodoViewModel> todayTodoViewModelProvider;

    public Provider<TrustVideoConsultingViewModel> trustVideoConsultingViewModelProvider;

    public Provider<UFaceNfcPassportViewModel> uFaceNfcPassportViewModelProvider;

    /**
     * The provided type is nested in UsedTimeErrorFullDialogFragment; this scope provides only
     * that holder, not the dialog fragment itself.
     */
    public Provider<UsedTimeErrorFullDialogFragment.CallbackHolder> callbackHolderProvider;

    public Provider<UserTypeAnalysisViewModel> userTypeAnalysisViewModelProvider;

    public Provider<VerificationProcessingViewModel> verificationProcessingViewModelProvider;

    public Provider<VerificationStateHolder> verificationStateHolderProvider;

    public Provider<VideoStateHolder> videoStateHolderProvider;

    public Provider<VideoChatConsultingViewModel> videoChatConsultingViewModelProvider;

    public Provider<VpClaimListViewModel> vpClaimListViewModelProvider;

    public Provider<VpProgressViewModel> vpProgressViewModelProvider;

    public Provider<VpQrViewModel> vpQrViewModelProvider;

    public Provider<VpSubmitCompleteViewModel> vpSubmitCompleteViewModelProvider;

    public Provider<VpViewModel> vpViewModelProvider;

    public Provider<WalletRenewalGuideCompleteViewModel> walletRenewalGuideCompleteViewModelProvider;

    public Provider<WalletRenewalGuideViewModel> walletRenewalGuideViewModelProvider;

    public Provider<WebDataViewModel> webDataViewModelProvider;

    public Provider<WebHostViewModel> webHostViewModelProvider;

    public Provider<WebViewModel> webViewModelProvider;

    /**
     * Four ZeroPay-related providers sit together here: the ZeroPayApi client, two data-source
     * types and ZeroPayPaymentViewModel.
     */
    public Provider<ZeroPayApi> zeroPayApiProvider;

    public Provider<ZeroPayDataSource> zeroPayDataSourceProvider;

    public Provider<ZeroPayPaymentDataSource> zeroPayPaymentDataSourceProvider;

    public Provider<ZeroPayPaymentViewModel> zeroPayPaymentViewModelProvider;

    /**
     * Java runs field initializers before the constructor body, so this self-reference is already
     * set by the time any initializer step or create method runs.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Application-wide component; most create methods read a repository provider or a helper
     * method from it, so it must be assigned before any of them is called.
     */
    public final SingletonCImpl applicationComponent;

    /**
     * Only createWalletBioHandle reads this reference, taking walletBioRepository from the
     * activity-retained scope instead of the application scope.
     */
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Stored and also forwarded to each initializer step; no create method in this class reads the
     * field directly, and the same holds for viewModelModule and savedStateHandle.
     */
    public final DevSampleApiModule devSampleApiModule;

    public final ViewModelModule viewModelModule;

    public final SavedStateHandle savedStateHandle;

    /**
     * The ViewModelLifecycle argument is not kept in a field; only the five initializer steps
     * receive it.
     */
    private ViewModelCImpl(SingletonCImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedImpl, DevSampleApiModule devSampleApiModule,
        ViewModelModule viewModelModule, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The reference fields are assigned before the initializer calls, so any create method those
      // steps reach already finds applicationComponent and activityRetainedImpl set.
      this.applicationComponent = applicationComponent;
      this.activityRetainedImpl = activityRetainedImpl;
      this.devSampleApiModule = devSampleApiModule;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelModule = viewModelModule;
      // Provider setup is split over several methods to keep each one small.
      initializeProvidersPartOne(devSampleApiModule, viewModelModule, savedStateHandleParam,
          viewModelLifecycleParam);
      // All five steps receive the same four arguments and run in this order, which keeps the
      // order in which the provider fields are assigned fixed from one construction to the next.
      initializeProvidersPartTwo(devSampleApiModule, viewModelModule, savedStateHandleParam,
          viewModelLifecycleParam);
      initializeProvidersPartThree(devSampleApiModule, viewModelModule, savedStateHandleParam,
          viewModelLifecycleParam);
      initializeProvidersPartFour(devSampleApiModule, viewModelModule, savedStateHandleParam,
          viewModelLifecycleParam);
      initializeProvidersPartFive(devSampleApiModule, viewModelModule, savedStateHandleParam,
          viewModelLifecycleParam);
    }

    /**
     * Gets its use case from createGetDeviceUuidUseCase, so the helper ends up reading
     * applicationComponent.deviceRepository.
     */
    private DeviceUuidHelper
        createDeviceUuidHelper() {
      return new DeviceUuidHelper(createGetDeviceUuidUseCase());
    }

    /**
     * Builds a two-branch chain on every call: a new DeviceUuidHelper, which in turn wraps a new
     * GetDeviceUuidUseCase over deviceRepository, and a new strong-biometric status use case.
     */
    private BiometricAuthManager
        createBiometricAuthManager() {
      return new BiometricAuthManager(createDeviceUuidHelper(), createGetDeviceStrongBioStatusUseCase());
    }

    /**
     * Returns a DataSaver over applicationComponent.dataSaverSource, the same source
     * createVerifyUseCase hands to VerifyUseCase.
     */
    private DataSaver
        createPopupEventHandler() {
      return new DataSaver(applicationComponent.dataSaverSource.get());
    }

    /**
     * Its three inputs come from three kinds of source: the application Context through Hilt's
     * ApplicationContextModule factory, a Provider's get(), and shortcutIconsProvider(), which is
     * called as a component method rather than read from a Provider field.
     */
    private DefaultShortcutManager
        createShortcutManager() {
      return new DefaultShortcutManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule), applicationComponent.shortcutConfigProvider.get(), applicationComponent.shortcutIconsProvider());
    }

    private SetEvidenceUseCase createSetEvidenceUseCase(
        ) {
      return new SetEvidenceUseCase(applicationComponent.evidenceRepository.get());
    }

    private GetFakeFinderInstallIdUseCase
        createGetFakeFinderInstallIdUseCase() {
      return new GetFakeFinderInstallIdUseCase(applicationComponent.finderInstallIdRepository.get());
    }

    /**
     * Start and stop session use cases both wrap loginSessionRepository, and
     * createLoginCompletionHandler builds one of each on every call.
     */
    private StartLoginSessionUseCase
        createStartLoginSessionUseCase() {
      return new StartLoginSessionUseCase(applicationComponent.loginSessionRepository.get());
    }

    private StopLoginSessionUseCase
        createStopLoginSessionUseCase() {
      return new StopLoginSessionUseCase(applicationComponent.loginSessionRepository.get());
    }

    /**
     * One of eight create methods that wrap applicationComponent.loginTypeRepository; the others
     * build the SetLast, GetLast, ClearBasic, GetAuto, SetBasic, GetBasic and GetEnableAuto
     * login-type use cases.
     */
    private SaveBasicLoginTypeWithLoginCompleteUseCase
        createSaveBasicLoginTypeWithLoginCompleteUseCase() {
      return new SaveBasicLoginTypeWithLoginCompleteUseCase(applicationComponent.loginTypeRepository.get());
    }

    private SetLastLoginTypeUseCase
        createSetLastLoginTypeUseCase() {
      return new SetLastLoginTypeUseCase(applicationComponent.loginTypeRepository.get());
    }

    /**
     * Pairs a Provider's get() with loginPolicyProvider(), a component method that
     * createHomeModulesProvider also calls.
     */
    private LoginTypeHelper
        createLoginTypeHelper() {
      return new LoginTypeHelper(applicationComponent.loginStateProvider.get(), applicationComponent.loginPolicyProvider());
    }

    /**
     * Takes seven arguments. Each call builds new Start, Stop, SaveBasicLoginType and
     * SetLastLoginType use cases and a new LoginTypeHelper. Only fdsRepository and
     * loginCompletionNotifier come straight from the application component's providers.
     * LoginUseCase, OneSignFaceLogin and LoginFlowUseCase each receive their own handler built
     * here.
     */
    private LoginCompletionHandler
        createLoginCompletionHandler() {
      return new LoginCompletionHandler(createStartLoginSessionUseCase(), createStopLoginSessionUseCase(), createSaveBasicLoginTypeWithLoginCompleteUseCase(), createSetLastLoginTypeUseCase(), applicationComponent.fdsRepository.get(), createLoginTypeHelper(), applicationComponent.loginCompletionNotifier.get());
    }

    /**
     * SafeWalletVpSubmitter, CertificateHelper and CryptoStore each need only the application
     * Context, obtained from the ApplicationContextModule factory.
     */
    private SafeWalletVpSubmitter
        createSafeWalletVpSubmitter() {
      return new SafeWalletVpSubmitter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule));
    }

    private CertificateHelper
        createCertificateHelper() {
      return new CertificateHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule));
    }

    private CryptoStore
        createCryptoStore() {
      return new CryptoStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule));
    }

    /**
     * Combines signupRepository, a fresh GetSignupCustomerNoUseCase over customerRepository, and
     * the component's dispatcherProvider().
     */
    private PinSignIssueStatusUseCase
        createPinSignIssueStatusUseCase() {
      return new PinSignIssueStatusUseCase(applicationComponent.signupRepository.get(), createGetSignupCustomerNoUseCase(), applicationComponent.dispatcherProvider());
    }

    private GetLastLoginTypeUseCase
        createGetLastLoginTypeUseCase() {
      return new GetLastLoginTypeUseCase(applicationComponent.loginTypeRepository.get());
    }

    private GetHanaGroupSSONonceUseCase
        createGetHanaGroupSsoNonceUseCase() {
      return new GetHanaGroupSSONonceUseCase(applicationComponent.hanaGroupSsoRepository.get());
    }

    /**
     * Returns a StartupChecker over startupRepository; createSignupFlowHelper calls this method,
     * and createStartupConfigChecker wraps the same repository.
     */
    private StartupChecker
        createSignupHelper() {
      return new StartupChecker(applicationComponent.startupRepository.get());
    }

    private ClearBasicLoginTypeUseCase
        createClearBasicLoginTypeUseCase() {
      return new ClearBasicLoginTypeUseCase(applicationComponent.loginTypeRepository.get());
    }

    /**
     * The emitting force-reset use case and GetCustomerForceResetEventFlowUseCase both wrap
     * customerRepository, as does GetSignupCustomerNoUseCase.
     */
    private EmitCustomerForceResetEventUseCase
        createEmitCustomerForceResetEventUseCase() {
      return new EmitCustomerForceResetEventUseCase(applicationComponent.customerRepository.get());
    }

    /**
     * ForceResetHelper and ForceResetFlowHelper take identical arguments; each call builds its own
     * EmitCustomerForceResetEventUseCase rather than sharing one.
     */
    private ForceResetHelper
        createForceResetHelper() {
      return new ForceResetHelper(applicationComponent.forceResetRepository.get(), createEmitCustomerForceResetEventUseCase());
    }

    private ForceResetFlowHelper
        createForceResetFlowHelper() {
      return new ForceResetFlowHelper(applicationComponent.forceResetRepository.get(), createEmitCustomerForceResetEventUseCase());
    }

    private LoginPolicyHelper
        createLoginPolicyHelper() {
      return new LoginPolicyHelper(applicationComponent.keypadKeyRepository.get());
    }

    private DeviceInfoHelper
        createDeviceInfoHelper() {
      return new DeviceInfoHelper(applicationComponent.pageFetcher.get());
    }

    /**
     * One of five builders over securityRepository, together with SecurityKeyHelper, FlagGateway,
     * SecurityStateReader and SafeWalletInfoFetcher.
     */
    private SecurityHelper
        createSecurityHelper() {
      return new SecurityHelper(applicationComponent.securityRepository.get());
    }

    private SecurityKeyHelper
        createSecurityKeyHelper() {
      return new SecurityKeyHelper(applicationComponent.securityRepository.get());
    }

    /**
     * passportRepository also backs MobileIdHelper, so both helpers read the same repository
     * provider.
     */
    private PassportHelper
        createPassportHelper() {
      return new PassportHelper(applicationComponent.passportRepository.get());
    }

    private GetAutoLoginTypeUseCase
        createGetAutoLoginTypeUseCase() {
      return new GetAutoLoginTypeUseCase(applicationComponent.loginTypeRepository.get());
    }

    private SetBasicLoginTypeUseCase
        createSetBasicLoginTypeUseCase() {
      return new SetBasicLoginTypeUseCase(applicationComponent.loginTypeRepository.get());
    }

    /**
     * Returns an ExternalAuthHandler over accountRepository, the repository that
     * CheckPinVersionUseCase and SignWithExternalAuthUseCase also receive.
     */
    private ExternalAuthHandler
        createAccountHelper() {
      return new ExternalAuthHandler(applicationComponent.accountRepository.get());
    }

    private GetSignupCustomerNoUseCase
        createGetSignupCustomerNoUseCase() {
      return new GetSignupCustomerNoUseCase(applicationComponent.customerRepository.get());
    }

    /**
     * Returns a CheckPinVersionUseCase. Through createSignupHelper and the customer-number use
     * case, one call reaches accountRepository, customerRepository and startupRepository, plus
     * dispatcherProvider().
     */
    private CheckPinVersionUseCase
        createSignupFlowHelper() {
      return new CheckPinVersionUseCase(applicationComponent.accountRepository.get(), createGetSignupCustomerNoUseCase(), createSignupHelper(), applicationComponent.dispatcherProvider());
    }

    private MobileIdHelper
        createMobileIdHelper() {
      return new MobileIdHelper(applicationComponent.passportRepository.get());
    }

    /**
     * Embeds a new ForceResetHelper, so one call builds two
     * EmitCustomerForceResetEventUseCase-dependent paths' worth of objects: the helper and its own
     * emit use case, alongside the customer-number use case.
     */
    private SignWithExternalAuthUseCase
        createSignWithExternalAuthUseCase() {
      return new SignWithExternalAuthUseCase(applicationComponent.accountRepository.get(), createGetSignupCustomerNoUseCase(), createForceResetHelper());
    }

    /**
     * Wraps authNumberRepository; LoginUseCase, OneSignFaceLogin and LoginFlowUseCase each start
     * from a new one.
     */
    private DeviceSessionHelper
        createDeviceSessionHelper() {
      return new DeviceSessionHelper(applicationComponent.authNumberRepository.get());
    }

    /**
     * Worked count: one call builds DeviceSessionHelper, GetFakeFinderInstallIdUseCase,
     * GetAutoLoginTypeUseCase and LoginCompletionHandler. The handler's own builder adds four use
     * cases and a LoginTypeHelper, so with LoginUseCase itself that is ten objects created with
     * new per call.
     */
    private LoginUseCase createLoginUseCase() {
      return new LoginUseCase(createDeviceSessionHelper(), createGetFakeFinderInstallIdUseCase(), applicationComponent.loginCompletionNotifier.get(), createGetAutoLoginTypeUseCase(), createLoginCompletionHandler());
    }

    private GetDeviceUuidUseCase
        createGetDeviceUuidUseCase() {
      return new GetDeviceUuidUseCase(applicationComponent.deviceRepository.get());
    }

    /**
     * deviceStrongBioProvider() is called as a component method, not read through a Provider
     * field's get().
     */
    private GetDeviceStrongBioStatusUseCase
        createGetDeviceStrongBioStatusUseCase() {
      return new GetDeviceStrongBioStatusUseCase(applicationComponent.deviceStrongBioProvider());
    }

    private DeviceStateHelper
        createDeviceStateHelper() {
      return new DeviceStateHelper(applicationComponent.deviceStateRepository.get());
    }

    private DetectionInfoHandler
        createDetectionInfoHelper() {
      return new DetectionInfoHandler(applicationComponent.detectionInfoRepository.get());
    }

    /**
     * Adds dispatcherProvider() on top of deviceCheckRepository; RequestForwarder shares that
     * repository without a dispatcher.
     */
    private DeviceCheckHelper
        createDeviceCheckHelper() {
      return new DeviceCheckHelper(applicationComponent.deviceCheckRepository.get(), applicationComponent.dispatcherProvider());
    }

    private RequestForwarder
        createRequestForwarder() {
      return new RequestForwarder(applicationComponent.deviceCheckRepository.get());
    }

    /**
     * Uses fdsRepository, the same provider LoginCompletionHandler receives.
     */
    private SendFDSDangerAppDeleteInfoUseCase
        createSendFdsDangerAppDeleteInfoUseCase() {
      return new SendFDSDangerAppDeleteInfoUseCase(applicationComponent.fdsRepository.get());
    }

    /**
     * Returns a Refresher2 over tokenRefreshRepository, a different provider from tokenRepository.
     */
    private Refresher2 createTokenCheckerHelper(
        ) {
      return new Refresher2(applicationComponent.tokenRefreshRepository.get());
    }

    private SampleRepository
        createSampleRepository() {
      return new SampleRepository(applicationComponent.sampleRepository.get());
    }

    /**
     * Unlike most builders, reads this scope's own devSampleApiProvider instead of a field of
     * applicationComponent.
     */
    private DevSampleRepositoryHelper
        createDevSampleRepositoryHelper() {
      return new DevSampleRepositoryHelper(devSampleApiProvider.get());
    }

    /**
     * ServiceDelegate and TokenRequester both take their client from serviceApiProvider on this
     * scope.
     */
    private ServiceDelegate createServiceDelegate(
        ) {
      return new ServiceDelegate(serviceApiProvider.get());
    }

    private TokenRequester createTokenRequester(
        ) {
      return new TokenRequester(serviceApiProvider.get());
    }

    /**
     * authRepository backs both the clear and the state-flow use cases for the device session, and
     * globalStateRepository does the same for global state.
     */
    private ClearDeviceSessionUseCase
        createClearDeviceSessionUseCase() {
      return new ClearDeviceSessionUseCase(applicationComponent.authRepository.get());
    }

    private ClearGlobalStateUseCase
        createClearGlobalStateUseCase() {
      return new ClearGlobalStateUseCase(applicationComponent.globalStateRepository.get());
    }

    private GetDeviceSessionStateFlowUseCase
        createGetDeviceSessionStateFlowUseCase() {
      return new GetDeviceSessionStateFlowUseCase(applicationComponent.authRepository.get());
    }

    private GetCustomerForceResetEventFlowUseCase
        createGetCustomerForceResetEventFlowUseCase() {
      return new GetCustomerForceResetEventFlowUseCase(applicationComponent.customerRepository.get());
    }

    private GetGlobalStateFlowUseCase
        createGetGlobalStateFlowUseCase() {
      return new GetGlobalStateFlowUseCase(applicationComponent.globalStateRepository.get());
    }

    private QueryRunner
        createQueryRunner() {
      return new QueryRunner(applicationComponent.queryRepository.get());
    }

    private QueryResultProvider createQueryResultProvider(
        ) {
      return new QueryResultProvider(applicationComponent.queryRepository.get());
    }

    /**
     * Composes two fresh objects, a QueryRunner and a QueryResultProvider; queryRepository feeds
     * four classes in all, with QueryExecutor and QueryStateReader.
     */
    private QueryCoordinator
        createQueryCoordinator() {
      return new QueryCoordinator(createQueryRunner(), createQueryResultProvider());
    }

    private QueryExecutor
        createQueryExecutor() {
      return new QueryExecutor(applicationComponent.queryRepository.get());
    }

    private QueryStateReader
        createQueryStateReader() {
      return new QueryStateReader(applicationComponent.queryRepository.get());
    }

    private StartupConfigChecker
        createStartupConfigChecker() {
      return new StartupConfigChecker(applicationComponent.startupRepository.get());
    }

    private HomePageDispatcher
        createHomePageDispatcher() {
      return new HomePageDispatcher(applicationComponent.homePageRepository.get());
    }

    /**
     * Goes through RepositoryModule's static provideRepository factory with the component's
     * remoteDataSource() instead of calling new, so that module decides how the Repository is
     * made.
     */
    private Repository provideRepository() {
      return RepositoryModule_ProvideRepositoryFactory.provideRepository(applicationComponent.remoteDataSource());
    }

    private GetBasicLoginTypeUseCase
        createGetBasicLoginTypeUseCase() {
      return new GetBasicLoginTypeUseCase(applicationComponent.loginTypeRepository.get());
    }

    private GetEnableAutoLoginTypeUseCase
        createGetEnableAutoLoginTypeUseCase() {
      return new GetEnableAutoLoginTypeUseCase(applicationComponent.loginTypeRepository.get());
    }

    /**
     * The only builder that reads the activity-retained component.
     */
    private WalletBioHandle createWalletBioHandle(
        ) {
      return new WalletBioHandle(activityRetainedImpl.walletBioRepository.get());
    }

    private IsDeviceSecureUseCase
        createIsDeviceSecureUseCase() {
      return new IsDeviceSecureUseCase(applicationComponent.deviceRepository.get());
    }

    /**
     * Takes the same arguments as LoginUseCase minus GetAutoLoginTypeUseCase, as does
     * createLoginFlowUseCase.
     */
    private OneSignFaceLogin createOneSignFaceLogin(
        ) {
      return new OneSignFaceLogin(createDeviceSessionHelper(), createGetFakeFinderInstallIdUseCase(), applicationComponent.loginCompletionNotifier.get(), createLoginCompletionHandler());
    }

    /**
     * autoLoginRepository() is called as a component method, unlike the repositories read through
     * a Provider's get().
     */
    private AutoLoginHandler
        createAutoLoginHandler() {
      return new AutoLoginHandler(createGetSignupCustomerNoUseCase(), applicationComponent.loginCompletionNotifier.get(), applicationComponent.autoLoginRepository(), createSetBasicLoginTypeUseCase());
    }

    private LoginFlowUseCase createLoginFlowUseCase(
        ) {
      return new LoginFlowUseCase(createDeviceSessionHelper(), createGetFakeFinderInstallIdUseCase(), applicationComponent.loginCompletionNotifier.get(), createLoginCompletionHandler());
    }

    private FlagGateway createFlagGateway(
        ) {
      return new FlagGateway(applicationComponent.securityRepository.get());
    }

    private SecurityStateReader createSecurityStateReader(
        ) {
      return new SecurityStateReader(applicationComponent.securityRepository.get());
    }

    private SafeWalletInfoFetcher
        createSafeWalletInfoFetcher() {
      return new SafeWalletInfoFetcher(applicationComponent.securityRepository.get());
    }

    /**
     * One of ten builders over tokenRepository; Runner, TokenReader,
     * MakeMultiAccountTransferDetailUseCase and the token sync, state, writer, observer, clearer
     * and validator classes are the rest.
     */
    private HomeModuleUseCase
        createHomeModuleUseCase() {
      return new HomeModuleUseCase(applicationComponent.tokenRepository.get());
    }

    /**
     * Calls the same loginPolicyProvider() method that LoginTypeHelper receives.
     */
    private HomeModulesProvider
        createHomeModulesProvider() {
      return new HomeModulesProvider(applicationComponent.loginPolicyProvider());
    }

    /**
     * One of eight builders over syncRepository, along with SyncStateReader, DeviceStateUseCase,
     * TokenCheckerImpl, SyncRequester, SyncResultReader, CertRelay and LookupService.
     */
    private SyncRunner createSyncRunner(
        ) {
      return new SyncRunner(applicationComponent.syncRepository.get());
    }

    private SyncStateReader createSyncStateReader(
        ) {
      return new SyncStateReader(applicationComponent.syncRepository.get());
    }

    private DeviceStateUseCase
        createDeviceStateUseCase() {
      return new DeviceStateUseCase(applicationComponent.syncRepository.get());
    }

    private TokenCheckerImpl createTokenCheckerImpl(
        ) {
      return new TokenCheckerImpl(applicationComponent.syncRepository.get());
    }

    private SyncRequester createSyncRequester(
        ) {
      return new SyncRequester(applicationComponent.syncRepository.get());
    }

    private SyncResultReader createSyncResultReader(
        ) {
      return new SyncResultReader(applicationComponent.syncRepository.get());
    }

    private CertRelay createCertRelay(
        ) {
      return new CertRelay(applicationComponent.syncRepository.get());
    }

    private LookupService createLookupService(
        ) {
      return new LookupService(applicationComponent.syncRepository.get());
    }

    /**
     * One of eight builders over walletStateRepository, running through createWalletStateSaver.
     */
    private WalletStateUpdater createWalletStateUpdater() {
      return new WalletStateUpdater(applicationComponent.walletStateRepository.get());
    }

    private WalletStateProvider
        createWalletStateProvider() {
      return new WalletStateProvider(applicationComponent.walletStateRepository.get());
    }

    private SessionClearer
        createSessionClearer() {
      return new SessionClearer(applicationComponent.walletStateRepository.get());
    }

    /**
     * A view model built directly with new here, not read from a Provider field like the view
     * models declared above.
     */
    private ShareImageViewModel
        createShareImageViewModel() {
      return new ShareImageViewModel(applicationComponent.walletStateRepository.get());
    }

    private SuspendingExecutor createSuspendingExecutor(
        ) {
      return new SuspendingExecutor(applicationComponent.walletStateRepository.get());
    }

    private MainSessionStateProvider
        createMainSessionStateProvider() {
      return new MainSessionStateProvider(applicationComponent.walletStateRepository.get());
    }

    private WalletStateObserver createWalletStateObserver(
        ) {
      return new WalletStateObserver(applicationComponent.walletStateRepository.get());
    }

    private WalletStateSaver createWalletStateSaver(
        ) {
      return new WalletStateSaver(applicationComponent.walletStateRepository.get());
    }

    private Runner createRunner() {
      return new Runner(applicationComponent.tokenRepository.get());
    }

    private TokenReader createTokenReader(
        ) {
      return new TokenReader(applicationComponent.tokenRepository.get());
    }

    private MakeMultiAccountTransferDetailUseCase
        createMakeMultiAccountTransferDetailUseCase() {
      return new MakeMultiAccountTransferDetailUseCase(applicationComponent.tokenRepository.get());
    }

    private TokenSyncUseCase createTokenSyncUseCase(
        ) {
      return new TokenSyncUseCase(applicationComponent.tokenRepository.get());
    }

    private LoginStateHolder createLoginStateHolder(
        ) {
      return new LoginStateHolder(applicationComponent.tokenRepository.get());
    }

    private TokenWriter createTokenWriter(
        ) {
      return new TokenWriter(applicationComponent.tokenRepository.get());
    }

    private TokenStateObserver createTokenStateObserver(
        ) {
      return new TokenStateObserver(applicationComponent.tokenRepository.get());
    }

    private TokenClearer createTokenClearer(
        ) {
      return new TokenClearer(applicationComponent.tokenRepository.get());
    }

    private TokenValidator createTokenValidator(
        ) {
      return new TokenValidator(applicationComponent.tokenRepository.get());
    }

    /**
     * One of five builders over bootstrapRepository, through createFlowStateHolder.
     */
    private Bootstrapper createBootstrapper(
        ) {
      return new Bootstrapper(applicationComponent.bootstrapRepository.get());
    }

    private IssueFlowStateHolder createIssueFlowStateHolder(
        ) {
      return new IssueFlowStateHolder(applicationComponent.bootstrapRepository.get());
    }

    private StateHolder createStateHolder() {
      return new StateHolder(applicationComponent.bootstrapRepository.get());
    }

    private NotificationBlockTimeObserver
        createNotificationBlockTimeObserver() {
      return new NotificationBlockTimeObserver(applicationComponent.bootstrapRepository.get());
    }

    private FlowStateHolder createFlowStateHolder(
        ) {
      return new FlowStateHolder(applicationComponent.bootstrapRepository.get());
    }

    /**
     * Wraps deviceStateRepository, the same provider DeviceStateHelper receives.
     */
    private JsonArrayMapper createJsonArrayMapper(
        ) {
      return new JsonArrayMapper(applicationComponent.deviceStateRepository.get());
    }

    /**
     * One of four builders over clipboardRepository, with the read, clear and
     * GetEnableClipboardAccountCopy use cases.
     */
    private CopyClipboardUseCase
        createCopyClipboardUseCase() {
      return new CopyClipboardUseCase(applicationComponent.clipboardRepository.get());
    }

    /**
     * StatusChecker and StatusMonitor read different providers, statusRepository and
     * statusMonitorRepository.
     */
    private StatusChecker
        createStatusChecker() {
      return new StatusChecker(applicationComponent.statusRepository.get());
    }

    private StatusMonitor createStatusMonitor(
        ) {
      return new StatusMonitor(applicationComponent.statusMonitorRepository.get());
    }

    /**
     * One of six builders that read clipboardPrivacyRepository, through
     * createClipboardAccountParser.
     */
    private ClipboardPrivacyHelper createClipboardPrivacyHelper(
        ) {
      return new ClipboardPrivacyHelper(applicationComponent.clipboardPrivacyRepository.get());
    }

    private AuthTokenRequester
        createAuthTokenRequester() {
      return new AuthTokenRequester(applicationComponent.clipboardPrivacyRepository.get());
    }

    private PackageUseCase createPackageUseCase(
        ) {
      return new PackageUseCase(applicationComponent.clipboardPrivacyRepository.get());
    }

    private AccountNumberChecker
        createAccountNumberChecker() {
      return new AccountNumberChecker(applicationComponent.clipboardPrivacyRepository.get());
    }

    private CredentialDispatcher
        createCredentialDispatcher() {
      return new CredentialDispatcher(applicationComponent.clipboardPrivacyRepository.get());
    }

    private ReadClipboardUseCase
        createReadClipboardUseCase() {
      return new ReadClipboardUseCase(applicationComponent.clipboardRepository.get());
    }

    /**
     * Takes two inputs from two repositories: a fresh ReadClipboardUseCase over
     * clipboardRepository, and clipboardPrivacyRepository passed directly.
     */
    private ClipboardAccountParser
        createClipboardAccountParser() {
      return new ClipboardAccountParser(createReadClipboardUseCase(), applicationComponent.clipboardPrivacyRepository.get());
    }

    private ClearClipboardUseCase
        createClearClipboardUseCase() {
      return new ClearClipboardUseCase(applicationComponent.clipboardRepository.get());
    }

    private GetEnableClipboardAccountCopy
        createGetEnableClipboardAccountCopy() {
      return new GetEnableClipboardAccountCopy(applicationComponent.clipboardRepository.get());
    }

    private PageLoader createPageLoader() {
      return new PageLoader(applicationComponent.pageLoaderRepository.get());
    }

    /**
     * Wraps dataSaverSource, the same source the DataSaver from createPopupEventHandler uses.
     */
    private VerifyUseCase createVerifyUseCase(
        ) {
      return new VerifyUseCase(applicationComponent.dataSaverSource.get());
    }

  }

}
