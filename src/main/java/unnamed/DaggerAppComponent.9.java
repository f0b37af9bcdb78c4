/*
 * Builds the app-wide dependency graph. Each scoped binding lives in a Provider field: a
 * SwitchingProvider, chosen by an integer index, wrapped in DoubleCheck, so the first get() builds
 * the object and later calls return that same object. Four initialize methods fill these fields.
 * The private create methods build unscoped objects anew on every call, reading the scoped
 * providers or the application context module. Every SwitchingProvider is handed the component
 * itself, so it resolves dependencies through these same fields. A field stays null until
 * assigned, so it must be set before any create method or get() reads it.
 */
package unnamed;
import com.dalridex.oqf.app.feature.chatbot.data.remote.HaitalkChatbotApi;
import com.dalridex.oqf.app.feature.chatbot.data.remote.HanaChatbotApi;
import com.dalridex.oqf.app.feature.external.data.remote.ExternalApi;
import com.dalridex.oqf.app.feature.login.data.remote.api.DuplicateLoginApi;
import com.dalridex.oqf.app.feature.login.data.remote.api.LoginApi;
import com.dalridex.oqf.app.feature.login.data.remote.api.SimplePinNumberRegisterApi;
import com.dalridex.oqf.core.data.remote.api.AuthApi;
import com.dalridex.oqf.core.data.remote.api.F5ApmApi;
import com.dalridex.oqf.core.data.remote.api.FDSApi;
import com.dalridex.oqf.core.data.remote.api.HanaGroupSSOApi;
import com.dalridex.oqf.core.data.remote.api.LogoutApi;
import com.dalridex.oqf.core.domain.repository.ApiHeaderRSARepository;
import com.dalridex.oqf.core.domain.repository.AppInfoRepository;
import com.dalridex.oqf.core.domain.repository.AuthRepository;
import com.dalridex.oqf.core.domain.repository.CustomerRepository;
import com.dalridex.oqf.core.domain.repository.DeviceRepository;
import com.dalridex.oqf.core.domain.repository.GlobalStateRepository;
import com.dalridex.oqf.core.domain.repository.LanguageRepository;
import com.dalridex.oqf.core.domain.repository.LoginSessionRepository;
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository;
import com.dalridex.oqf.core.domain.repository.LogoutRepository;
import com.dalridex.oqf.core.domain.repository.ThemeRepository;
import com.dalridex.oqf.core.domain.usecase.RemoveSignupCustomerNoUseCase;
import com.dalridex.oqf.core.domain.usecase.SetAutoLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.SetEnableAutoLoginTypeUseCase;
import com.dalridex.oqf.nshc.data.remote.NFilterApi;
import com.dalridex.oqf.pdf.data.remote.PdfApi;
import com.dalridex.oqf.pinsign.data.remote.api.HanaCertPublicApi;
import com.dalridex.oqf.pinsign.data.remote.api.PinCert25PublicApi;
import com.samsung.android.sdk.health.data.HealthDataStore;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import nftf.data.di.RemoteDataSourceModule_ProvideRemoteDataSourceFactory;
import nftf.data.di.RetrofitModule_ProvideRetrofitFactory;
import nftf.data.source.remote.RemoteDataSource;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for the component; its content here is the nested singleton-level component.
 */
public final class DaggerAppComponent {

    /**
     * Singleton-level component. Its providers and modules last as long as the instance, and the
     * create methods use them to assemble objects on demand.
     */
    public static final class SingletonCImpl extends HiltSubcomponents.HiltApplicationComponent {
        /**
         * These fields stay null until an initialize method assigns them. They are public so code
         * holding the component can read them.
         */
        public Provider<CoroutineScope> appCoroutineScope;
        public Provider<ApplicationScopedHelper> applicationScopedHelper;
        /**
         * Paired with deviceRepository. This field holds the bare SwitchingProvider and the next
         * field holds the same provider wrapped in DoubleCheck, so only calls through
         * deviceRepository are cached. The same bare/cached pairing recurs for the other Impl and
         * store fields.
         */
        public Provider<DeviceRepositoryImpl> deviceRepositoryImpl;
        public Provider<DeviceRepository> deviceRepository;
        public Provider<HealthDataStore> healthDataStore;
        public Provider<ConfigProvider> configProvider;
        public Provider<HealthAssetRepositoryImpl> healthAssetRepositoryImpl;
        public Provider<HealthAssetRepository> healthAssetRepository;
        public Provider<KeyStoreManager> keyStoreManager;
        public Provider<NetworkStateProvider> networkStateProvider;
        public Provider<DeviceIdProvider> deviceIdProvider;
        public Provider<TimeSyncRepository> timeSyncRepository;
        public Provider<MobileSafeKeyService> mobileSafeKeyService;
        public Provider<ScreenLockChecker> screenLockChecker;
        public Provider<SdkInitializer> sdkInitializer;
        public Provider<AppLifecycleMonitor> appLifecycleMonitor;
        public Provider<PreferenceStore> preferenceStore;
        public Provider<ThemeStore> themeStore;
        public Provider<ThemeRepository> themeRepository;
        public Provider<LanguageStore> languageStore;
        public Provider<LanguageRepository> languageRepository;
        public Provider<SessionDelegator> sessionDelegator;
        public Provider<SessionLifecycle> sessionLifecycle;
        public Provider<VirusScanService> virusScanService;
        public Provider<SecurityThreatMonitor> securityThreatMonitor;
        public Provider<SessionHolder> sessionHolder;
        public Provider<SessionTimeoutManager> sessionTimeoutManager;
        public Provider<LoginSessionRepositoryImpl> loginSessionRepositoryImpl;
        public Provider<LoginSessionRepository> loginSessionRepository;
        public Provider<Json> json;
        public Provider<ErrorReporter> errorReporter;
        public Provider<AppInterceptor> appInterceptor;
        public Provider<RootDetector> rootDetector;
        public Provider<CertPinningConfig> certPinningConfig;
        public Provider<AppInfoRepositoryImpl> appInfoRepositoryImpl;
        public Provider<AppInfoRepository> appInfoRepository;
        public Provider<DeviceInfoProvider> deviceInfoProvider;
        public Provider<ApiHeaderRSARepository> apiHeaderRsaRepository;
        public Provider<SystemHeaderSigner> systemHeaderSigner;
        public Provider<ChannelRequestContext> channelRequestContext;
        public Provider<RequestLogger> requestLogger;
        public Provider<PreProductUrlInterceptor> preProductUrlInterceptor;
        public Provider<UrlResolver> urlResolver;
        public Provider<SecureStorage> secureStorage;
        public Provider<CryptoHelper> cryptoHelper;
        public Provider<LogTokenInterceptor> logTokenInterceptor;
        public Provider<TokenRefresher> tokenRefresher;
        /**
         * There are three separate Retrofit providers: this one, logoutRetrofit and loginRetrofit.
         * Each is bound to its own index, so each is its own cached instance rather than one
         * shared client.
         */
        public Provider<Retrofit> retrofit;
        public Provider<F5ApmApi> f5ApmApi;
        public Provider<AuthApi> authApi;
        public Provider<AuthState> authState;
        public Provider<DefaultIdentityLabel> defaultIdentityLabel;
        public Provider<AuthRepositoryImpl> authRepositoryImpl;
        public Provider<AuthRepository> authRepository;
        public Provider<GlobalStateStore> globalStateStore;
        public Provider<GlobalStateRepository> globalStateRepository;
        public Provider<SessionCoordinator> sessionCoordinator;
        public Provider<Retrofit> logoutRetrofit;
        public Provider<LogoutApi> logoutApi;
        public Provider<SessionLogoutRepository> sessionLogoutRepository;
        public Provider<LogoutRepository> logoutRepository;
        public Provider<Retrofit> loginRetrofit;
        public Provider<LoginApi> loginApi;
        public Provider<DuplicateLoginApi> duplicateLoginApi;
        public Provider<SessionPolicy> sessionPolicy;
        public Provider<LoginSession> loginSession;
        public Provider<HanaChatbotApi> hanaChatbotApi;
        public Provider<ResponseResultConverter> responseResultConverter;
        public Provider<HaitalkChatbotApi> haitalkChatbotApi;
        public Provider<AccessInfoRepositoryImpl> accessInfoRepositoryImpl;
        public Provider<AccessInfoRepository> accessInfoRepository;
        public Provider<NFilterApi> nFilterApi;
        public Provider<BiometricPolicy> biometricPolicy;
        public Provider<SecureKeypadGuardImpl> secureKeypadGuardImpl;
        public Provider<SecureKeypadGuard> secureKeypadGuard;
        public Provider<AppListSource> appListSource;
        public Provider<RegistrationService> registrationService;
        public Provider<FDSApi> fdsApi;
        public Provider<ConnectivityRepositoryImpl> connectivityRepositoryImpl;
        public Provider<ClipboardGuard> clipboardGuard;
        public Provider<LoginTypeRepository> loginTypeRepository;
        public Provider<HanaCertPublicApi> hanaCertPublicApi;
        public Provider<CloudRegistrationManager> cloudRegistrationManager;
        public Provider<PinCert25PublicApi> pinCert25PublicApi;
        public Provider<CustomerRepository> customerRepository;
        public Provider<ExternalApi> externalApi;
        public Provider<HanaGroupSSOApi> hanaGroupSsoApi;
        public Provider<ClockSync> clockSync;
        public Provider<ApiSigner> apiSigner;
        public Provider<PdfApi> pdfApi;
        public Provider<SimplePinNumberRegisterApi> simplePinNumberRegisterApi;
        public Provider<ScrapingBridge> scrapingBridge;
        public Provider<OkHttpClient> okHttpClient;
        public Provider<ServiceEndpoints> serviceEndpoints;
        /**
         * Passed to every SwitchingProvider, so that when it builds an object it can read this
         * component's fields for dependencies.
         */
        public final SingletonCImpl self = this;
        /**
         * Kept because the create methods pass it to
         * ApplicationContextModule_ProvideContextFactory.provideContext to get the Context on each
         * call. networkModule and dataSourceModule are likewise handed to their static factory
         * calls.
         */
        public final ApplicationContextModule applicationContextModule;
        public final NetworkModule networkModule;
        public final DataSourceModule dataSourceModule;

        /**
         * Each call returns a new CertValidator, while the HanaCertPublicApi it wraps comes from a
         * DoubleCheck provider and is shared across calls. The other create methods follow the
         * same rule: a fresh object over shared scoped dependencies.
         */
        private CertValidator createCertValidator() {
            return new CertValidator(
                    hanaCertPublicApi.get()
            );
        }

        private CustomerNumberUseCaseImpl createCustomerNumberUseCase() {
            return new CustomerNumberUseCaseImpl(
                    loginSession.get()
            );
        }

        /**
         * Builds a new PinCertHelper on every call around the single cached PinCert25PublicApi.
         */
        private PinCertHelper createPinCertHelper() {
            return new PinCertHelper(
                    pinCert25PublicApi.get()
            );
        }

        private ExternalRepositoryImpl createExternalRepositoryImpl() {
            return new ExternalRepositoryImpl(
                    externalApi.get()
            );
        }

        private ActivityHelper createActivityHelper() {
            return new ActivityHelper(
                    applicationScopedHelper.get()
            );
        }

        private RepositoryInvoker createRepositoryInvoker() {
            return new RepositoryInvoker(
                    cloudRegistrationManager.get()
            );
        }

        /**
         * Not cached: every call constructs the use case anew over the one CustomerRepository
         * instance.
         */
        private RemoveSignupCustomerNoUseCase removeSignupCustomerNoUseCase() {
            return new RemoveSignupCustomerNoUseCase(
                    customerRepository.get()
            );
        }

        private LoginTypeFetcher createLoginTypeFetcher() {
            return new LoginTypeFetcher(
                    loginTypeRepository.get()
            );
        }

        /**
         * Gets the application Context from the module's static factory method rather than a
         * Provider field, so it does not rely on any initialize method having run.
         */
        private BiometricStatusProvider createBiometricStatusProvider() {
            return new BiometricStatusProvider(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            );
        }

        /**
         * Each MemberCertRepository made here shares the one cached HanaGroupSSOApi.
         */
        private MemberCertRepository createMemberCertRepository() {
            return new MemberCertRepository(
                    hanaGroupSsoApi.get()
            );
        }

        private AppPolicyHelper createAppPolicyHelper() {
            return new AppPolicyHelper(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    applicationScopedHelper.get()
            );
        }

        private SecureScreenHelper createSecureScreenHelper() {
            return new SecureScreenHelper(
                    applicationScopedHelper.get()
            );
        }

        private CertImporter createCertImporter() {
            return new CertImporter(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            );
        }

        /**
         * These two use cases serve as building blocks for createAutoLoginUseCase and
         * createSaveAutoLoginUseCaseImpl. Each call makes a new use case around the cached
         * LoginTypeRepository.
         */
        private SetEnableAutoLoginTypeUseCase setEnableAutoLoginTypeUseCase() {
            return new SetEnableAutoLoginTypeUseCase(
                    loginTypeRepository.get()
            );
        }

        private SetAutoLoginTypeUseCase setAutoLoginTypeUseCase() {
            return new SetAutoLoginTypeUseCase(
                    loginTypeRepository.get()
            );
        }

        /**
         * Builds two fresh use cases for each AutoLoginUseCase, both holding the same cached
         * LoginTypeRepository instance.
         */
        private AutoLoginUseCase createAutoLoginUseCase() {
            return new AutoLoginUseCase(
                    setEnableAutoLoginTypeUseCase(),
                    setAutoLoginTypeUseCase()
            );
        }

        private PreferenceFlagStore createPreferenceFlagStore() {
            return new PreferenceFlagStore(
                    preferenceStore.get()
            );
        }

        /**
         * Combines two scoped dependencies with the Context, so both applicationScopedHelper and
         * clockSync must be assigned before this runs.
         */
        private LocalDataSource2 createLocalDataSource2() {
            return new LocalDataSource2(
                    applicationScopedHelper.get(),
                    clockSync.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            );
        }

        private KeyHelper createKeyHelper() {
            return new KeyHelper(
                    apiSigner.get()
            );
        }

        private PublicKeyHelper createPublicKeyHelper() {
            return new PublicKeyHelper(
                    apiSigner.get()
            );
        }

        /**
         * Combines the Context with the result of the static
         * StringResourceModule.provideSdkStrings call. A new ResourceHelper is made on every call,
         * including each time createFileSaver runs.
         */
        private ResourceHelper createResourceHelper() {
            return new ResourceHelper(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    StringResourceModule.provideSdkStrings()
            );
        }

        private FileSaver createFileSaver() {
            return new FileSaver(
                    createResourceHelper()
            );
        }

        private ConfigHelper createConfigHelper() {
            return new ConfigHelper(
                    pdfApi.get(),
                    responseResultConverter.get()
            );
        }

        private SaveAutoLoginUseCaseImpl createSaveAutoLoginUseCaseImpl() {
            return new SaveAutoLoginUseCaseImpl(
                    setEnableAutoLoginTypeUseCase(),
                    setAutoLoginTypeUseCase()
            );
        }

        /**
         * Each call wraps the cached SimplePinNumberRegisterApi in a new repository.
         */
        private SimplePinRegisterRepository createSimplePinRegisterRepository() {
            return new SimplePinRegisterRepository(
                    simplePinNumberRegisterApi.get()
            );
        }

        private SecureDataHelper createSecureDataHelper() {
            return new SecureDataHelper(
                    applicationScopedHelper.get()
            );
        }

        /**
         * Each call builds a new Retrofit over the cached OkHttpClient. The retrofit field is
         * different: its DoubleCheck wrapper returns one instance.
         */
        private Retrofit createRetrofit() {
            return RetrofitModule_ProvideRetrofitFactory.provideRetrofit(
                    okHttpClient.get()
            );
        }

        /**
         * Calls createRetrofit, so each RemoteDataSource gets its own Retrofit while all of them
         * share the same OkHttpClient.
         */
        private RemoteDataSource createRemoteDataSource() {
            return RemoteDataSourceModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(
                    createRetrofit()
            );
        }

        private GetLoginInfoFlowUseCaseImpl createGetLoginInfoFlowUseCaseImpl() {
            return new GetLoginInfoFlowUseCaseImpl(
                    loginSession.get()
            );
        }

        private CachedKeypadPublicKeyProvider createCachedKeypadPublicKeyProvider() {
            return new CachedKeypadPublicKeyProvider(
                    secureKeypadGuard.get()
            );
        }

        private KeypadHelper createKeypadHelper() {
            return new KeypadHelper(
                    secureKeypadGuard.get()
            );
        }

        private AppHelper createAppHelper() {
            return new AppHelper(
                    applicationScopedHelper.get()
            );
        }

        private PageFetcherLoader createPageFetcherLoader() {
            return new PageFetcherLoader(
                    serviceEndpoints.get()
            );
        }

        /**
         * Creates a new PageFetcherLoader over the cached ServiceEndpoints and passes it, with the
         * stored dataSourceModule, to the static factory. The result is typed as
         * SuspendStringProvider.
         */
        private SuspendStringProvider createSuspendStringProvider() {
            return RemoteDataSourceFactory.provideDataSource(
                    dataSourceModule,
                    createPageFetcherLoader()
            );
        }

        private AppUtils createAppUtils() {
            return new AppUtils(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            );
        }

        /**
         * Passes the stored networkModule and a newly built client builder to the static factory,
         * so each call yields a separate Retrofit outside the cached providers.
         */
        private Retrofit createOkHttpRetrofit() {
            return NetworkModuleRetrofitFactory.provideRetrofit(
                    networkModule,
                    createOkHttpClientBuilder()
            );
        }

        /**
         * StatusGate and StringCheckUseCase below each get a fresh object per call but the same
         * cached healthAssetRepository. The index behind that repository is chosen at runtime in
         * initializeCoreProviders.
         */
        private StatusGate createStatusGate() {
            return new StatusGate(
                    healthAssetRepository.get()
            );
        }

        private StringCheckUseCase createStringCheckUseCase() {
            return new StringCheckUseCase(
                    healthAssetRepository.get()
            );
        }

        private AppStateProvider createAppStateProvider() {
            return new AppStateProvider(
                    clipboardGuard.get()
            );
        }

        /**
         * SimpleStore and SettingsChecker both wrap the single cached scrapingBridge.
         */
        private SimpleStore createSimpleStore() {
            return new SimpleStore(
                    scrapingBridge.get()
            );
        }

        private SettingsChecker createSettingsChecker() {
            return new SettingsChecker(
                    scrapingBridge.get()
            );
        }

        private FxWidgetRefresher createFxWidgetRefresher() {
            return new FxWidgetRefresher(
                    clipboardGuard.get()
            );
        }

        private ClipboardHelper createClipboardHelper() {
            return new ClipboardHelper(
                    clipboardGuard.get()
            );
        }

        /**
         * Both helpers are built fresh on each call but wrap the same cached clipboardGuard
         * instance.
         */
        private CheckCountUseCase createCheckCountUseCase() {
            return new CheckCountUseCase(
                    createFxWidgetRefresher(),
                    createClipboardHelper()
            );
        }

        private TokenProvider createTokenProvider() {
            return new TokenProvider(
                    clipboardGuard.get()
            );
        }

        // Some provider indices are resolved from encoded values at runtime.
        private void initializeCoreProviders(ApplicationContextModule module, ServerTimeApiModule serverTimeApiModule,
                StorageModule storageModule, CryptoModule cryptoModule, LoggingModule loggingModule,
                CertModule certModule, DeviceModule deviceModule, WidgetModule widgetModule,
                MobileOtpModule mobileOtpModule, DataSourceModule dataSourceModuleParam, WebModule webModule,
                PdfModule pdfModule, NetworkModule networkModuleParam, PinCertModule pinCertModule,
                CacheModule cacheModule, HealthDataStoreModule healthDataStoreModule, ApiModule apiModule,
                SimplePinNumberRegisterModule simplePinNumberRegisterModule, ProviderModule providerModule,
                TelemetryModule telemetryModule, ChatbotModule chatbotModule, LoginModule loginModule,
                ExternalModule externalModule) {
            // The index comes from parsing a decoded string as an int: a value above 1 picks index
            // 1, anything else picks 0. If the decoded text is not a decimal integer,
            // Integer.parseInt throws NumberFormatException, the exception leaves this method, and
            // the later fields here stay unassigned.
            appCoroutineScope = DoubleCheck.provider(new SwitchingProvider(self,
                    Integer.parseInt(StringDecoder.decode(2075197643, new byte[]{75}, -1563267503, false)) > 1 ? 1 : 0));
            // Same scheme with threshold 4: a parsed value above 4 gives index 4, otherwise 3.
            applicationScopedHelper = DoubleCheck.provider(new SwitchingProvider(self,
                    Integer.parseInt(StringDecoder.decode(new byte[]{87}, 650876581, 1915045470, -166655855, 1427485304,
                    false)) > 4 ? 4 : 3));
            // The comparison runs the other way from its neighbours: a parsed value of 3 or less
            // selects index 2, anything larger selects 3. The bare SwitchingProvider is kept in
            // deviceRepositoryImpl and the cached wrapper in deviceRepository.
            deviceRepository = DoubleCheck.provider(deviceRepositoryImpl = new SwitchingProvider(self,
                    Integer.parseInt(StringDecoder.decode(-1524524901, -379991106, new byte[]{33}, -1615464560, 691561780,
                    false)) <= 3 ? 2 : 3));
            // A parsed value above 4 selects index 5, otherwise 4.
            healthDataStore = DoubleCheck.provider(new SwitchingProvider(self,
                    Integer.parseInt(StringDecoder.decode(1053983436, new byte[]{-73}, -1061096274, false)) > 4 ? 5 : 4));
            // DoubleCheck.provider only wraps, and nothing is built until the first get(). The
            // order of these assignments therefore does not decide the order in which objects are
            // constructed.
            configProvider = DoubleCheck.provider(new SwitchingProvider(self, 6));
            // A parsed value above 5 selects index 5, otherwise 4. healthAssetRepository and
            // healthAssetRepositoryImpl refer to the same underlying SwitchingProvider.
            healthAssetRepository = DoubleCheck.provider(healthAssetRepositoryImpl = new SwitchingProvider(self,
                    Integer.parseInt(StringDecoder.decode(new byte[]{49}, 1019276529, 562345443, false)) > 5 ? 5 : 4));
            // One SwitchingProvider at index 7 serves both fields. keyStoreManager holds it bare
            // and networkStateProvider holds the cached wrapper, so both resolve the same binding
            // but only the second caches it.
            networkStateProvider = DoubleCheck.provider(keyStoreManager = new SwitchingProvider(self, 7));
            deviceIdProvider = DoubleCheck.provider(new SwitchingProvider(self, 9));
            timeSyncRepository = DoubleCheck.provider(new SwitchingProvider(self, 10));
            // Index 8 is assigned after 9 and 10. An index only selects which object the
            // SwitchingProvider builds, so the order of indices here carries no meaning.
            screenLockChecker = DoubleCheck.provider(mobileSafeKeyService = new SwitchingProvider(self, 8));
            // A parsed value of 0 or less selects index 0, anything else 1. The bare provider goes
            // to sdkInitializer and the cached wrapper to appLifecycleMonitor. appCoroutineScope
            // above picks from the same two indices.
            appLifecycleMonitor = DoubleCheck.provider(sdkInitializer = new SwitchingProvider(self,
                    Integer.parseInt(StringDecoder.decode(503676383, new byte[]{-109}, -1296866189, -980754077, false)) <= 0
                    ? 0 : 1));
            preferenceStore = DoubleCheck.provider(new SwitchingProvider(self, 12));
            // Index 11 sits behind themeStore (bare) and themeRepository (cached).
            // languageStore/languageRepository, sessionDelegator/sessionLifecycle and
            // virusScanService/securityThreatMonitor below pair the same way with 13, 14 and 15.
            themeRepository = DoubleCheck.provider(themeStore = new SwitchingProvider(self, 11));
            languageRepository = DoubleCheck.provider(languageStore = new SwitchingProvider(self, 13));
            sessionLifecycle = DoubleCheck.provider(sessionDelegator = new SwitchingProvider(self, 14));
            securityThreatMonitor = DoubleCheck.provider(virusScanService = new SwitchingProvider(self, 15));
        }

        /**
         * Second initialization batch, covering fixed indices from 17 to 40. Like the first batch,
         * it only wraps providers, so no object is built while it runs.
         */
        private void initializeProvidersPart2(ApplicationContextModule module, ServerTimeApiModule serverTimeApiModule,
                StorageModule storageModule, CryptoModule cryptoModule, LoggingModule loggingModule,
                CertModule certModule, DeviceModule deviceModule, WidgetModule widgetModule,
                MobileOtpModule mobileOtpModule, DataSourceModule dataSourceModuleParam, WebModule webModule,
                PdfModule pdfModule, NetworkModule networkModuleParam, PinCertModule pinCertModule,
                CacheModule cacheModule, HealthDataStoreModule healthDataStoreModule, ApiModule apiModule,
                SimplePinNumberRegisterModule simplePinNumberRegisterModule, ProviderModule providerModule,
                TelemetryModule telemetryModule, ChatbotModule chatbotModule, LoginModule loginModule,
                ExternalModule externalModule) {
            sessionHolder = DoubleCheck.provider(new SwitchingProvider(self, 18));
            sessionTimeoutManager = DoubleCheck.provider(new SwitchingProvider(self, 19));
            // loginSessionRepositoryImpl keeps the bare index-17 provider and
            // loginSessionRepository caches it.
            loginSessionRepository = DoubleCheck.provider(loginSessionRepositoryImpl = new SwitchingProvider(self, 17));
            json = DoubleCheck.provider(new SwitchingProvider(self, 23));
            // errorReporter and appInterceptor share index 24; only appInterceptor is cached.
            appInterceptor = DoubleCheck.provider(errorReporter = new SwitchingProvider(self, 24));
            rootDetector = DoubleCheck.provider(new SwitchingProvider(self, 25));
            certPinningConfig = DoubleCheck.provider(new SwitchingProvider(self, 29));
            appInfoRepository = DoubleCheck.provider(appInfoRepositoryImpl = new SwitchingProvider(self, 28));
            // deviceInfoProvider and apiHeaderRsaRepository share index 30. systemHeaderSigner and
            // channelRequestContext below share 27 with the same bare/cached split.
            apiHeaderRsaRepository = DoubleCheck.provider(deviceInfoProvider = new SwitchingProvider(self, 30));
            channelRequestContext = DoubleCheck.provider(systemHeaderSigner = new SwitchingProvider(self, 27));
            requestLogger = DoubleCheck.provider(new SwitchingProvider(self, 26));
            urlResolver = DoubleCheck.provider(preProductUrlInterceptor = new SwitchingProvider(self, 31));
            secureStorage = DoubleCheck.provider(new SwitchingProvider(self, 32));
            // cryptoHelper keeps index 38 bare and logTokenInterceptor caches it.
            logTokenInterceptor = DoubleCheck.provider(cryptoHelper = new SwitchingProvider(self, 38));
            tokenRefresher = DoubleCheck.provider(new SwitchingProvider(self, 39));
            // The main Retrofit binding (37) and the F5ApmApi binding (36) are separate cached
            // instances.
            retrofit = DoubleCheck.provider(new SwitchingProvider(self, 37));
            f5ApmApi = DoubleCheck.provider(new SwitchingProvider(self, 36));
            authApi = DoubleCheck.provider(new SwitchingProvider(self, 40));
        }

        /**
         * Third batch, covering fixed indices from 20 to 52.
         */
        private void initializeProvidersPart3(ApplicationContextModule module, ServerTimeApiModule serverTimeApiModule,
                StorageModule storageModule, CryptoModule cryptoModule, LoggingModule loggingModule,
                CertModule certModule, DeviceModule deviceModule, WidgetModule widgetModule,
                MobileOtpModule mobileOtpModule, DataSourceModule dataSourceModuleParam, WebModule webModule,
                PdfModule pdfModule, NetworkModule networkModuleParam, PinCertModule pinCertModule,
                CacheModule cacheModule, HealthDataStoreModule healthDataStoreModule, ApiModule apiModule,
                SimplePinNumberRegisterModule simplePinNumberRegisterModule, ProviderModule providerModule,
                TelemetryModule telemetryModule, ChatbotModule chatbotModule, LoginModule loginModule,
                ExternalModule externalModule) {
            defaultIdentityLabel = DoubleCheck.provider(authState = new SwitchingProvider(self, 41));
            authRepository = DoubleCheck.provider(authRepositoryImpl = new SwitchingProvider(self, 35));
            globalStateRepository = DoubleCheck.provider(globalStateStore = new SwitchingProvider(self, 34));
            sessionCoordinator = DoubleCheck.provider(new SwitchingProvider(self, 33));
            // The logout bindings use their own run of indices: 22 for their Retrofit, 21 for
            // LogoutApi and 20 for the repository pair. logoutRetrofit is a distinct cached
            // instance from retrofit.
            logoutRetrofit = DoubleCheck.provider(new SwitchingProvider(self, 22));
            logoutApi = DoubleCheck.provider(new SwitchingProvider(self, 21));
            logoutRepository = DoubleCheck.provider(sessionLogoutRepository = new SwitchingProvider(self, 20));
            // loginRetrofit (44) is a third cached Retrofit, separate from retrofit and
            // logoutRetrofit. loginApi and duplicateLoginApi take 43 and 45.
            loginRetrofit = DoubleCheck.provider(new SwitchingProvider(self, 44));
            loginApi = DoubleCheck.provider(new SwitchingProvider(self, 43));
            duplicateLoginApi = DoubleCheck.provider(new SwitchingProvider(self, 45));
            // sessionPolicy keeps index 42 bare and loginSession caches it. The create methods
            // that call loginSession.get() therefore all share this one cached object.
            loginSession = DoubleCheck.provider(sessionPolicy = new SwitchingProvider(self, 42));
            hanaChatbotApi = DoubleCheck.provider(new SwitchingProvider(self, 47));
            responseResultConverter = DoubleCheck.provider(new SwitchingProvider(self, 49));
            haitalkChatbotApi = DoubleCheck.provider(new SwitchingProvider(self, 48));
            accessInfoRepository = DoubleCheck.provider(accessInfoRepositoryImpl = new SwitchingProvider(self, 46));
            nFilterApi = DoubleCheck.provider(new SwitchingProvider(self, 51));
            biometricPolicy = DoubleCheck.provider(new SwitchingProvider(self, 52));
            // secureKeypadGuardImpl holds index 50 bare. secureKeypadGuard caches it and is the
            // field read by createKeypadHelper and createCachedKeypadPublicKeyProvider.
            secureKeypadGuard = DoubleCheck.provider(secureKeypadGuardImpl = new SwitchingProvider(self, 50));
        }

        /**
         * Fourth batch, covering index 16 and indices 53 to 69.
         */
        private void initializeProvidersPart4(ApplicationContextModule module, ServerTimeApiModule serverTimeApiModule,
                StorageModule storageModule, CryptoModule cryptoModule, LoggingModule loggingModule,
                CertModule certModule, DeviceModule deviceModule, WidgetModule widgetModule,
                MobileOtpModule mobileOtpModule, DataSourceModule dataSourceModuleParam, WebModule webModule,
                PdfModule pdfModule, NetworkModule networkModuleParam, PinCertModule pinCertModule,
                CacheModule cacheModule, HealthDataStoreModule healthDataStoreModule, ApiModule apiModule,
                SimplePinNumberRegisterModule simplePinNumberRegisterModule, ProviderModule providerModule,
                TelemetryModule telemetryModule, ChatbotModule chatbotModule, LoginModule loginModule,
                ExternalModule externalModule) {
            appListSource = DoubleCheck.provider(new SwitchingProvider(self, 16));
            registrationService = DoubleCheck.provider(new SwitchingProvider(self, 54));
            fdsApi = DoubleCheck.provider(new SwitchingProvider(self, 55));
            // The repository bindings here follow the same split: the Impl field keeps the bare
            // SwitchingProvider and the interface field keeps the DoubleCheck wrapper.
            connectivityRepository = DoubleCheck.provider(connectivityRepositoryImpl = new SwitchingProvider(self, 56));
            fakeFinderConfig = DoubleCheck.provider(new SwitchingProvider(self, 58));
            fakeFinderRepository = DoubleCheck.provider(fakeFinderRepositoryImpl = new SwitchingProvider(self, 57));
            fdsRepository = DoubleCheck.provider(fdsRepositoryImpl = new SwitchingProvider(self, 53));
            // The cas bindings use indices 59 to 65, with their own OkHttp client (64) and
            // Retrofit (63), each cached separately from the main retrofit and okHttpClient
            // fields.
            casOkHttpClient = DoubleCheck.provider(new SwitchingProvider(self, 64));
            casRetrofit = DoubleCheck.provider(new SwitchingProvider(self, 63));
            casApiService = DoubleCheck.provider(new SwitchingProvider(self, 62));
            casRepository = DoubleCheck.provider(casRepositoryImpl = new SwitchingProvider(self, 61));
            localDataSource = DoubleCheck.provider(localDataSourceImpl = new SwitchingProvider(self, 65));
            casManager = DoubleCheck.provider(new SwitchingProvider(self, 60));
            casService = DoubleCheck.provider(casServiceImpl = new SwitchingProvider(self, 59));
            // The widget bindings take indices 66 to 69, with their own cached Retrofit at 68.
            widgetRepository = DoubleCheck.provider(widgetRepositoryImpl = new SwitchingProvider(self, 69));
            widgetRetrofit = DoubleCheck.provider(new SwitchingProvider(self, 68));
            widgetApi = DoubleCheck.provider(new SwitchingProvider(self, 67));
            // Unlike every other assignment here, widgetRefresher is not wrapped in DoubleCheck.
            // Each get() goes straight to the index-66 SwitchingProvider, and nothing is cached at
            // this level.
            widgetRefresher = new SwitchingProvider<>(self, 66);
        }
    }
}
