/*
 * Builds, by hand, the objects that view models need: each private create method calls one
 * constructor directly and hands it its dependencies. Those dependencies come from three places.
 * Long-lived ones come from providers on the application-level component, or for the worker queue
 * the activity-retained component. The application Context comes from Hilt's
 * ApplicationContextModule, and a few inputs come from provider fields held on this subcomponent.
 * Many create methods call other create methods, so one request can build a small tree of fresh
 * helpers, and the provider fields must be set before any method that reads them runs.
 */
package unnamed;

import com.dalridex.oqf.core.domain.usecase.FindLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetDisplayPixelsUseCase;
import com.dalridex.oqf.core.domain.usecase.GetLegacyUserAgentUseCase;
import com.dalridex.oqf.core.domain.usecase.GetWebUserAgentUseCase;
import com.dalridex.oqf.zeropay.data.remote.ZeroPayApi;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Serves as the namespace for the nested component implementations. ViewModelCImpl is declared
 * static, so it has no implicit link to an outer instance and reaches its parents only through its
 * own explicit fields.
 */
public final class DaggerAppComponent {

  // View-model scoped component: builds the objects the view models depend on.
  public static final class ViewModelCImpl extends AppHiltComponents.ViewModelSubcomponent {
    /**
     * The application-level parent that most create methods read a provider or helper from, so it
     * must be non-null before any of them runs. Being final, it cannot be replaced once this
     * component exists.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The activity-retained parent. Only its workerQueueProvider is read here, by
     * createSessionRunner and createWorkerQueueHelper. The OneSign cloud login, login session
     * handler and PIN sign login use cases each receive, through createSessionRunner, whatever
     * that provider returns when they are built.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Held on this subcomponent rather than the application one, and read by createSignatureSigner
     * and createKeyPairProvider, so both draw their store from the same provider. The field is
     * public and non-final, so it must hold a provider before either method runs, or get() throws
     * a NullPointerException.
     */
    public Provider<AppStateStore> appStateStoreProvider;

    /**
     * Read only by createPatternAuthUseCase. The pattern login request use case does not use it;
     * it is assembled from the auth number provider and the login completion handler instead.
     */
    public Provider<PatternLoginRepository> patternLoginRepositoryProvider;

    /**
     * Shared by createStartupConfigUseCase and createCacheController, which therefore read from
     * one startup config source. The splash and startup data loaders use application-level stores
     * instead.
     */
    public Provider<StartupConfigSource> startupConfigSourceProvider;

    /**
     * Feeds both item detail use cases, and each call to either create method calls get() once.
     */
    public Provider<OfflineCredentialCache> offlineCredentialCacheProvider;

    /**
     * Used only by createZeroPayConfigProvider, where it is paired with the application
     * component's ZeroPay config. The other ZeroPay helpers (byte encoder, registration check,
     * request factory, QR repository) take zeroPayClientProvider from the application component
     * instead.
     */
    public Provider<ZeroPayApi> zeroPayApiProvider;

    /**
     * The one input shared by the seven payment-flow create methods at the end of the class: init,
     * payment, polling, cancel, refund, payment request and status. Each of them calls get() on it
     * when building its object.
     */
    public Provider<BiometricOptionProvider> biometricOptionProvider;

    /**
     * KeyStore resolves to a type in this package, because java.security.KeyStore is not imported.
     * The method wraps the device store and returns a new instance on every call.
     */
    private KeyStore createKeyStore() {
      return new KeyStore(applicationComponentImpl.deviceStoreProvider.get());
    }

    /**
     * Calls createKeyStore inline, so each checker gets its own KeyStore instance. The device
     * store underneath still comes from the same deviceStoreProvider.
     */
    private LoginStatusChecker createLoginStatusChecker() {
      return new LoginStatusChecker(applicationComponentImpl.tokenStore(), createKeyStore());
    }

    /**
     * One of four methods here that pass networkClientProvider's client to a new object. The
     * others are createResultLoader, createOfferFieldGroupProcessor and createRealNameVerifier.
     */
    private FaceTokenSyncer createFaceTokenSyncer() {
      return new FaceTokenSyncer(applicationComponentImpl.networkClientProvider.get());
    }

    private ResultLoader createResultLoader() {
      return new ResultLoader(applicationComponentImpl.networkClientProvider.get());
    }

    private OfferFieldGroupProcessor createOfferFieldGroupProcessor() {
      return new OfferFieldGroupProcessor(applicationComponentImpl.networkClientProvider.get());
    }

    /**
     * Takes its clock from applicationComponentImpl.clockSource(), a method call rather than a
     * provider. The two mappers further down construct their own DeviceClock instead.
     */
    private PinSessionFactory createPinSessionFactory() {
      return new PinSessionFactory(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase(), applicationComponentImpl.clockSource());
    }

    /**
     * Every Context-only helper in this class gets its Context from
     * ApplicationContextModule_ProvideContextFactory.provideContext. That returns the
     * application-level Context held by Hilt's module, not an Activity, so these helpers cannot
     * use Activity-only APIs through it.
     */
    private ContextStore createContextStore() {
      return new ContextStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletRepository createSafeWalletRepository() {
      return new SafeWalletRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletDeviceChecker createSafeWalletDeviceChecker() {
      return new SafeWalletDeviceChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private WalletAuthenticator createWalletAuthenticator() {
      return new WalletAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    /**
     * FindLoginTypeUseCase comes from the imported core domain package. It reads through
     * loginTypeRepositoryProvider, which is separate from the loginRepositoryProvider that the
     * sign-in use cases take.
     */
    private FindLoginTypeUseCase createFindLoginTypeUseCase() {
      return new FindLoginTypeUseCase(applicationComponentImpl.loginTypeRepositoryProvider.get());
    }

    /**
     * Uses walletRepositoryProvider, which createSignFlagUseCaseHolder and createPinSignupUseCase
     * also read.
     */
    private CustomerAccessChecker createCustomerAccessChecker() {
      return new CustomerAccessChecker(applicationComponentImpl.walletRepositoryProvider.get());
    }

    /**
     * Uses cacheStoreProvider, which createStartupDataLoader also passes to its loader.
     */
    private SessionExporter createSessionExporter() {
      return new SessionExporter(applicationComponentImpl.cacheStoreProvider.get());
    }

    /**
     * Uses userStoreProvider, which is also read by createVcTypesProvider and
     * createCustomerInfoFetcher.
     */
    private TokenHolder createTokenHolder() {
      return new TokenHolder(applicationComponentImpl.userStoreProvider.get());
    }

    /**
     * Uses deviceStoreProvider, as do five other methods: createKeyStore,
     * createLoginAuthDataSource and the wallet state, card and token builders.
     */
    private CredentialStore createCredentialStore() {
      return new CredentialStore(applicationComponentImpl.deviceStoreProvider.get());
    }

    private LoginAuthDataSource createLoginAuthDataSource() {
      return new LoginAuthDataSource(applicationComponentImpl.deviceStoreProvider.get());
    }

    /**
     * createLogoutUseCase and createClearLoginSession do not call this method. They take the
     * resetter returned by applicationComponentImpl.sessionResetter() instead.
     */
    private SessionResetter createSessionResetter() {
      return new SessionResetter(applicationComponentImpl.loginSessionStoreProvider.get());
    }

    private RealNameVerifier createRealNameVerifier() {
      return new RealNameVerifier(applicationComponentImpl.networkClientProvider.get());
    }

    private SessionFlowProvider createSessionFlowProvider() {
      return new SessionFlowProvider(applicationComponentImpl.loginStateStoreProvider.get());
    }

    private WalletAccessManager createWalletAccessManager() {
      return new WalletAccessManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletSupport2 createSafeWalletSupport2() {
      return new SafeWalletSupport2(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private VpSubmissionLogger createVpSubmissionLogger() {
      return new VpSubmissionLogger(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    /**
     * Reads vaultFlagStoreProvider; no other method here touches that provider.
     */
    private PrimaryVcTypeRepository createPrimaryVcTypeRepository() {
      return new PrimaryVcTypeRepository(applicationComponentImpl.vaultFlagStoreProvider.get());
    }

    private PinRepository createPinRepository() {
      return new PinRepository(applicationComponentImpl.pinServiceProvider.get());
    }

    private SafeWalletHandler createSafeWalletHandler() {
      return new SafeWalletHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletChecker createSafeWalletChecker() {
      return new SafeWalletChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private ClipboardGuard createClipboardGuard() {
      return new ClipboardGuard(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    /**
     * Needs both the push client and applicationComponentImpl.pushConfig(). createPushTokenStore
     * below needs only the client.
     */
    private PushTokenRegistrar createPushTokenRegistrar() {
      return new PushTokenRegistrar(applicationComponentImpl.pushClientProvider.get(), applicationComponentImpl.pushConfig());
    }

    private PushTokenStore createPushTokenStore() {
      return new PushTokenStore(applicationComponentImpl.pushClientProvider.get());
    }

    private ByteEncoder createByteEncoder() {
      return new ByteEncoder(applicationComponentImpl.zeroPayClientProvider.get());
    }

    private SignatureSigner createSignatureSigner() {
      return new SignatureSigner(appStateStoreProvider.get());
    }

    private KeyPairProvider createKeyPairProvider() {
      return new KeyPairProvider(appStateStoreProvider.get());
    }

    /**
     * The argument is whatever applicationComponentImpl's field named keyProvider returns, and it
     * is wrapped in a new KeyProvider on every call.
     */
    private KeyProvider createKeyProvider() {
      return new KeyProvider(applicationComponentImpl.keyProvider.get());
    }

    private AccessTokenSource createAccessTokenSource() {
      return new AccessTokenSource(applicationComponentImpl.accessTokenStoreProvider.get());
    }

    /**
     * Constructs a new DeviceClock for each mapper rather than sharing one.
     * createNfcPassportMapper2 does the same.
     */
    private ScanResultMapper createScanResultMapper() {
      return new ScanResultMapper(new DeviceClock());
    }

    /**
     * Each call runs three other create methods to build its helpers and reads the shared login
     * repository from its provider. Two calls to this method therefore run those helper builders
     * twice.
     */
    private CloudDownloadUseCase createCloudDownloadUseCase() {
      return new CloudDownloadUseCase(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createForceResetHelper(), createSetBasicLoginTypeUseCase());
    }

    /**
     * Reads the worker queue from the activity-retained parent, so a SessionRunner can only be
     * built while that parent's provider is available.
     */
    private SessionRunner createSessionRunner() {
      return new SessionRunner(activityRetainedComponentImpl.workerQueueProvider.get());
    }

    /**
     * Has the same four-part shape as createLoginSessionHandler: login repository, force-reset
     * helper, session runner and basic-login-type setter.
     */
    private OneSignCloudLoginUseCase createOneSignCloudLoginUseCase() {
      return new OneSignCloudLoginUseCase(applicationComponentImpl.loginRepositoryProvider.get(), createForceResetHelper(), createSessionRunner(), createSetBasicLoginTypeUseCase());
    }

    private SignupCloudUploader createSignupCloudUploader() {
      return new SignupCloudUploader(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase());
    }

    private CloudSignupUseCase createCloudSignupUseCase() {
      return new CloudSignupUseCase(applicationComponentImpl.loginRepositoryProvider.get(), createForceResetHelper());
    }

    /**
     * Same three inputs as createSignWithPinUseCase2 minus the logout use case.
     */
    private SignWithExternalAuthUseCase2 createSignWithExternalAuthUseCase2() {
      return new SignWithExternalAuthUseCase2(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createForceResetHelper());
    }

    private LocalizedStringProvider createLocalizedStringProvider() {
      return new LocalizedStringProvider(applicationComponentImpl.stringStoreProvider.get());
    }

    private LocalizedNumberProvider createLocalizedNumberProvider() {
      return new LocalizedNumberProvider(applicationComponentImpl.stringStoreProvider.get());
    }

    private OneSignPinVerifier createOneSignPinVerifier() {
      return new OneSignPinVerifier(applicationComponentImpl.loginRepositoryProvider.get());
    }

    private OneSignLoginUseCase createOneSignLoginUseCase() {
      return new OneSignLoginUseCase(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createForceResetHelper(), createSetBasicLoginTypeUseCase());
    }

    private LoginSessionHandler createLoginSessionHandler() {
      return new LoginSessionHandler(applicationComponentImpl.loginRepositoryProvider.get(), createForceResetHelper(), createSessionRunner(), createSetBasicLoginTypeUseCase());
    }

    /**
     * The only sign-in builder here that uses this subcomponent's pattern repository rather than
     * the application's login repository. It also takes an account helper in place of the
     * force-reset helper.
     */
    private PatternAuthUseCase createPatternAuthUseCase() {
      return new PatternAuthUseCase(patternLoginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createAccountHelper(), createSetBasicLoginTypeUseCase());
    }

    /**
     * Also serves as an input to createSignWithPinUseCase2 and createSignupUseCase. Each of those
     * calls builds its own LogoutUseCase rather than sharing one.
     */
    private LogoutUseCase createLogoutUseCase() {
      return new LogoutUseCase(applicationComponentImpl.loginRepositoryProvider.get(), createClearBasicLoginTypeUseCase(), applicationComponentImpl.sessionResetter());
    }

    /**
     * Nests createLogoutUseCase, so one call here constructs at least a SignWithPinUseCase2 and a
     * LogoutUseCase.
     */
    private SignWithPinUseCase2 createSignWithPinUseCase2() {
      return new SignWithPinUseCase2(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createForceResetHelper(), createLogoutUseCase());
    }

    private SignupCustomerChecker createSignupCustomerChecker() {
      return new SignupCustomerChecker(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase());
    }

    private SignupUseCase createSignupUseCase() {
      return new SignupUseCase(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createForceResetHelper(), createLogoutUseCase());
    }

    private SignupFlowHelper createSignupFlowHelper() {
      return new SignupFlowHelper(applicationComponentImpl.loginRepositoryProvider.get(), createSignupCustomerNoUseCase());
    }

    /**
     * Begins the group built on userLoginRepositoryProvider rather than loginRepositoryProvider.
     * In that group, createFetUseCase plays the role that createForceResetHelper has in the login
     * repository group.
     */
    private PaymentUseCase createPaymentUseCase() {
      return new PaymentUseCase(applicationComponentImpl.userLoginRepositoryProvider.get(), createSignupCustomerNoUseCase());
    }

    /**
     * Built from authSessionStoreProvider. Its only caller here is createStartupDataLoader.
     */
    private LogoutUseCase2 createLogoutUseCase2() {
      return new LogoutUseCase2(applicationComponentImpl.authSessionStoreProvider.get());
    }

    /**
     * Shares its four-argument shape with createRequestLoginWithPatternUseCase,
     * createPinSignLoginUseCase2 and createLoginUseCase2: auth number provider, install-id lookup,
     * timeProvider's current value and a login completion handler.
     */
    private PinSignupHelper createPinSignupHelper() {
      return new PinSignupHelper(createAuthNumberProvider(), createFindFakeFinderInstallIdUseCase(), applicationComponentImpl.timeProvider.get(), createLoginCompletionHandler());
    }

    private RequestLoginWithPatternUseCase createRequestLoginWithPatternUseCase() {
      return new RequestLoginWithPatternUseCase(createAuthNumberProvider(), createFindFakeFinderInstallIdUseCase(), applicationComponentImpl.timeProvider.get(), createLoginCompletionHandler());
    }

    /**
     * Reads patternSettingsStoreProvider, which createAutoLoginUpdater also uses.
     */
    private GetPatternLineHidingUseCase createGetPatternLineHidingUseCase() {
      return new GetPatternLineHidingUseCase(applicationComponentImpl.patternSettingsStoreProvider.get());
    }

    private AutoLoginUpdater createAutoLoginUpdater() {
      return new AutoLoginUpdater(applicationComponentImpl.patternSettingsStoreProvider.get());
    }

    /**
     * Reads verificationServiceProvider, which createPdfValidator also uses.
     */
    private SmsAuthenticator createSmsAuthenticator() {
      return new SmsAuthenticator(applicationComponentImpl.verificationServiceProvider.get());
    }

    private PdfValidator createPdfValidator() {
      return new PdfValidator(applicationComponentImpl.verificationServiceProvider.get());
    }

    private SafeWalletChecker3 createSafeWalletChecker3() {
      return new SafeWalletChecker3(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private ApiFeatureFlag createApiFeatureFlag() {
      return new ApiFeatureFlag(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private CustomerRegistrationCheck createCustomerRegistrationCheck() {
      return new CustomerRegistrationCheck(applicationComponentImpl.zeroPayClientProvider.get());
    }

    private ZeroPayRequestFactory createZeroPayRequestFactory() {
      return new ZeroPayRequestFactory(applicationComponentImpl.zeroPayClientProvider.get());
    }

    private PinMatchCheckUseCase createPinMatchCheckUseCase() {
      return new PinMatchCheckUseCase(applicationComponentImpl.userLoginRepositoryProvider.get());
    }

    /**
     * Follows the userLoginRepositoryProvider pattern: repository, signup customer number, the FET
     * use case and the basic-login-type setter.
     */
    private FaceLoginUseCase createFaceLoginUseCase() {
      return new FaceLoginUseCase(applicationComponentImpl.userLoginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createFetUseCase(), createSetBasicLoginTypeUseCase());
    }

    private PinSignLoginUseCase createPinSignLoginUseCase() {
      return new PinSignLoginUseCase(applicationComponentImpl.userLoginRepositoryProvider.get(), createFetUseCase(), createSessionRunner(), createSetBasicLoginTypeUseCase());
    }

    /**
     * Counterpart of createLogoutUseCase for the userLoginRepositoryProvider group.
     * createSignWithPinUseCase, createSignWithPinUseCase3 and createPinSignInteractor each call it
     * and get a fresh instance per call.
     */
    private ClearLoginSession createClearLoginSession() {
      return new ClearLoginSession(applicationComponentImpl.userLoginRepositoryProvider.get(), createClearBasicLoginTypeUseCase(), applicationComponentImpl.sessionResetter());
    }

    private SignWithPinUseCase createSignWithPinUseCase() {
      return new SignWithPinUseCase(applicationComponentImpl.userLoginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createFetUseCase(), createClearLoginSession());
    }

    private PinSignLoginUseCase2 createPinSignLoginUseCase2() {
      return new PinSignLoginUseCase2(createAuthNumberProvider(), createFindFakeFinderInstallIdUseCase(), applicationComponentImpl.timeProvider.get(), createLoginCompletionHandler());
    }

    private SignWithPinUseCase3 createSignWithPinUseCase3() {
      return new SignWithPinUseCase3(applicationComponentImpl.userLoginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createFetUseCase(), createClearLoginSession());
    }

    private AuthPinChecker createAuthPinChecker() {
      return new AuthPinChecker(applicationComponentImpl.userLoginRepositoryProvider.get(), createSignupCustomerNoUseCase());
    }

    private PinSignInteractor createPinSignInteractor() {
      return new PinSignInteractor(applicationComponentImpl.userLoginRepositoryProvider.get(), createSignupCustomerNoUseCase(), createFetUseCase(), createClearLoginSession());
    }

    /**
     * Wraps the value of applicationComponentImpl.appConfigProvider in a new AppConfigProvider.
     * createItemListUseCase reads the same provider.
     */
    private AppConfigProvider createAppConfigProvider() {
      return new AppConfigProvider(applicationComponentImpl.appConfigProvider.get());
    }

    private ItemListUseCase createItemListUseCase() {
      return new ItemListUseCase(applicationComponentImpl.appConfigProvider.get());
    }

    private WalletPinRouter createWalletPinRouter() {
      return new WalletPinRouter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SessionTokenProvider createSessionTokenProvider() {
      return new SessionTokenProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private LoginUseCase2 createLoginUseCase2() {
      return new LoginUseCase2(createAuthNumberProvider(), createFindFakeFinderInstallIdUseCase(), applicationComponentImpl.timeProvider.get(), createLoginCompletionHandler());
    }

    private SignFlagUseCaseHolder createSignFlagUseCaseHolder() {
      return new SignFlagUseCaseHolder(applicationComponentImpl.walletRepositoryProvider.get());
    }

    /**
     * Puts the signup customer number use case first and the wallet repository second, an argument
     * order that differs from the other wallet-repository builders.
     */
    private PinSignupUseCase createPinSignupUseCase() {
      return new PinSignupUseCase(createSignupCustomerNoUseCase(), applicationComponentImpl.walletRepositoryProvider.get(), createSetBasicLoginTypeUseCase());
    }

    private ClipDataUseCase createClipDataUseCase() {
      return new ClipDataUseCase(applicationComponentImpl.clipboardStoreProvider.get());
    }

    /**
     * One of four builders fed by pinPolicyProvider; the others create the terms agreement
     * cleaner, the resource releaser and the PIN policy guard.
     */
    private PinStatusObserver createPinStatusObserver() {
      return new PinStatusObserver(applicationComponentImpl.pinPolicyProvider.get());
    }

    private TermsAgreementCleaner createTermsAgreementCleaner() {
      return new TermsAgreementCleaner(applicationComponentImpl.pinPolicyProvider.get());
    }

    private ResourceReleaser createResourceReleaser() {
      return new ResourceReleaser(applicationComponentImpl.pinPolicyProvider.get());
    }

    private PinPolicyGuard createPinPolicyGuard() {
      return new PinPolicyGuard(applicationComponentImpl.pinPolicyProvider.get());
    }

    /**
     * Combines the auth number provider with startupStoreProvider's store.
     */
    private SplashRepository createSplashRepository() {
      return new SplashRepository(createAuthNumberProvider(), applicationComponentImpl.startupStoreProvider.get());
    }

    private StartupConfigUseCase createStartupConfigUseCase() {
      return new StartupConfigUseCase(startupConfigSourceProvider.get());
    }

    /**
     * The widest constructor in this class, with seven arguments. startupFlags() and
     * startupRetry() are method calls on the application component and are evaluated on every
     * call, alongside fresh logout, stop-session and clear-device-session use cases.
     */
    private StartupDataLoader createStartupDataLoader() {
      return new StartupDataLoader(applicationComponentImpl.launchStateStoreProvider.get(), applicationComponentImpl.cacheStoreProvider.get(), createLogoutUseCase2(), createStopLoginSessionUseCase(), applicationComponentImpl.startupFlags(), applicationComponentImpl.startupRetry(), createClearDeviceSessionUseCase());
    }

    private CacheController createCacheController() {
      return new CacheController(startupConfigSourceProvider.get());
    }

    private FcmTokenUseCase createFcmTokenUseCase() {
      return new FcmTokenUseCase(applicationComponentImpl.fcmStoreProvider.get());
    }

    /**
     * Shares the activity-retained worker queue source with createSessionRunner.
     */
    private WorkerQueueHelper createWorkerQueueHelper() {
      return new WorkerQueueHelper(activityRetainedComponentImpl.workerQueueProvider.get());
    }

    /**
     * Reads the same zeroPayClientProvider as the byte encoder, registration check and request
     * factory.
     */
    private ZeroPayQrRepository createZeroPayQrRepository() {
      return new ZeroPayQrRepository(applicationComponentImpl.zeroPayClientProvider.get());
    }

    private VcTypesProvider createVcTypesProvider() {
      return new VcTypesProvider(applicationComponentImpl.userStoreProvider.get());
    }

    /**
     * Like createScanResultMapper, builds its own DeviceClock instead of using the application
     * clock source.
     */
    private NfcPassportMapper2 createNfcPassportMapper2() {
      return new NfcPassportMapper2(new DeviceClock());
    }

    private CustomerInfoFetcher createCustomerInfoFetcher() {
      return new CustomerInfoFetcher(applicationComponentImpl.userStoreProvider.get());
    }

    /**
     * The first of three wallet builders in a row that wrap the device store. Each call creates a
     * new wrapper.
     */
    private WalletStateObserver createWalletStateObserver() {
      return new WalletStateObserver(applicationComponentImpl.deviceStoreProvider.get());
    }

    private WalletCardRepository createWalletCardRepository() {
      return new WalletCardRepository(applicationComponentImpl.deviceStoreProvider.get());
    }

    private WalletTokenStore createWalletTokenStore() {
      return new WalletTokenStore(applicationComponentImpl.deviceStoreProvider.get());
    }

    private FaceAuthenticator createFaceAuthenticator() {
      return new FaceAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private FaceAccessWalletUseCase createFaceAccessWalletUseCase() {
      return new FaceAccessWalletUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    /**
     * GetDisplayPixelsUseCase comes from the imported core domain package and reads
     * deviceRepositoryProvider.
     */
    private GetDisplayPixelsUseCase createGetDisplayPixelsUseCase() {
      return new GetDisplayPixelsUseCase(applicationComponentImpl.deviceRepositoryProvider.get());
    }

    /**
     * The only method here that reads alarmStoreProvider.
     */
    private AlarmScheduler createAlarmScheduler() {
      return new AlarmScheduler(applicationComponentImpl.alarmStoreProvider.get());
    }

    private ItemDetailUseCase createItemDetailUseCase() {
      return new ItemDetailUseCase(offlineCredentialCacheProvider.get());
    }

    private ItemDetailUseCase2 createItemDetailUseCase2() {
      return new ItemDetailUseCase2(offlineCredentialCacheProvider.get());
    }

    /**
     * Every method from this one through createWalletExpiryInfoProvider takes only the application
     * Context. Any other dependency such a class needs must come from that Context.
     */
    private SafeWalletUseCase createSafeWalletUseCase() {
      return new SafeWalletUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletAuthService createSafeWalletAuthService() {
      return new SafeWalletAuthService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletVcFetcher createSafeWalletVcFetcher() {
      return new SafeWalletVcFetcher(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private VcIssueRequester createVcIssueRequester() {
      return new VcIssueRequester(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private VcPresentationHelper createVcPresentationHelper() {
      return new VcPresentationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private VcShareHelper createVcShareHelper() {
      return new VcShareHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletSupport createSafeWalletSupport() {
      return new SafeWalletSupport(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private BioAuthenticateUseCase createBioAuthenticateUseCase() {
      return new BioAuthenticateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private ReissueUseCase createReissueUseCase() {
      return new ReissueUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private KeyAgreementUseCase createKeyAgreementUseCase() {
      return new KeyAgreementUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletVpSubmitter2 createSafeWalletVpSubmitter2() {
      return new SafeWalletVpSubmitter2(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private SafeWalletSessionHelper createSafeWalletSessionHelper() {
      return new SafeWalletSessionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private LegalGuardianNotifier2 createLegalGuardianNotifier2() {
      return new LegalGuardianNotifier2(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private AgreementSigner createAgreementSigner() {
      return new AgreementSigner(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private VpCredentialsProvider createVpCredentialsProvider() {
      return new VpCredentialsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private WalletStatusFetcher createWalletStatusFetcher() {
      return new WalletStatusFetcher(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private WalletDeleteUseCase createWalletDeleteUseCase() {
      return new WalletDeleteUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private WalletExpiryInfoProvider createWalletExpiryInfoProvider() {
      return new WalletExpiryInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    /**
     * Unlike its Context-only neighbours, it also takes the value of certPolicyProvider.
     */
    private WalletDidIssuer createWalletDidIssuer() {
      return new WalletDidIssuer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule),
          applicationComponentImpl.certPolicyProvider.get());
    }

    /**
     * Calls createWalletDidIssuer, so each DidRenewalManager gets its own issuer. It also receives
     * a new AuthPurposeResolver and the result of applicationComponentImpl.getCoreUseCases().
     */
    private DidRenewalManager createDidRenewalManager() {
      return new DidRenewalManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule), createWalletDidIssuer(),
          new AuthPurposeResolver(), applicationComponentImpl.getCoreUseCases());
    }

    /**
     * Reads appInfoRepositoryProvider, while the legacy user agent below uses a separate
     * legacyAgentStoreProvider.
     */
    private GetWebUserAgentUseCase createGetWebUserAgentUseCase() {
      return new GetWebUserAgentUseCase(applicationComponentImpl.appInfoRepositoryProvider.get());
    }

    private GetLegacyUserAgentUseCase createGetLegacyUserAgentUseCase() {
      return new GetLegacyUserAgentUseCase(applicationComponentImpl.legacyAgentStoreProvider.get());
    }

    private WalletSupportChecker2 createWalletSupportChecker2() {
      return new WalletSupportChecker2(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    /**
     * Constructs a new BankPayManager for every coordinator, so two coordinators never share a
     * manager.
     */
    private BankPayCoordinator createBankPayCoordinator() {
      return new BankPayCoordinator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule),
          new BankPayManager());
    }

    /**
     * The only consumer of zeroPayApiProvider, combined here with the application component's
     * ZeroPay config.
     */
    private ZeroPayConfigProvider createZeroPayConfigProvider() {
      return new ZeroPayConfigProvider(applicationComponentImpl.zeroPayConfigProvider.get(), zeroPayApiProvider.get());
    }

    /**
     * Needs only the Context, unlike createZeroPayInitUseCase, which reads
     * biometricOptionProvider.
     */
    private ZeroPayInitHelper createZeroPayInitHelper() {
      return new ZeroPayInitHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule));
    }

    private ZeroPayInitUseCase createZeroPayInitUseCase() {
      return new ZeroPayInitUseCase(biometricOptionProvider.get());
    }

    private ZeroPayPaymentUseCase createZeroPayPaymentUseCase() {
      return new ZeroPayPaymentUseCase(biometricOptionProvider.get());
    }

    private PaymentPollingRepository createPaymentPollingRepository() {
      return new PaymentPollingRepository(biometricOptionProvider.get());
    }

    private PaymentCancelUseCase createPaymentCancelUseCase() {
      return new PaymentCancelUseCase(biometricOptionProvider.get());
    }

    private PaymentRefundUseCase createPaymentRefundUseCase() {
      return new PaymentRefundUseCase(biometricOptionProvider.get());
    }

    private ZeroPayPaymentRequester createZeroPayPaymentRequester() {
      return new ZeroPayPaymentRequester(biometricOptionProvider.get());
    }

    /**
     * The last of the seven builders that read biometricOptionProvider. A new payment use case
     * with the same single input would follow this one-line pattern and need the field already
     * set.
     */
    private PaymentStatusUseCase createPaymentStatusUseCase() {
      return new PaymentStatusUseCase(biometricOptionProvider.get());
    }
  }
}
