/*
 * Holds the application-wide dependency graph. The component keeps the module objects passed to
 * its constructor and a set of Provider fields, and its private factory methods assemble
 * repositories, data sources, use cases, helpers and Retrofit instances from them. The constructor
 * stores every module and then runs the initialize* batches that fill the Provider fields. The
 * factory methods read those fields but none of them assigns one, so they work only once the
 * batches have run. Each factory method builds a new object per call, pulling dependencies from
 * Provider.get(), from the application Context, or from other factory methods, so composed use
 * cases are assembled as small trees of fresh objects.
 */
package unnamed;
import com.dalridex.oqf.app.feature.chatbot.data.remote.HaitalkChatbotApi;
import com.dalridex.oqf.app.feature.chatbot.data.remote.HanaChatbotApi;
import com.dalridex.oqf.app.feature.login.data.remote.api.DuplicateLoginApi;
import com.dalridex.oqf.app.feature.login.data.remote.api.LoginApi;
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenApi;
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenStaticApi;
import com.dalridex.oqf.app.feature.splash.data.remote.SplashApi;
import com.dalridex.oqf.app.feature.widget.data.remote.WidgetApi;
import com.dalridex.oqf.core.data.remote.api.AuthApi;
import com.dalridex.oqf.core.data.remote.api.F5ApmApi;
import com.dalridex.oqf.core.data.remote.api.FDSApi;
import com.dalridex.oqf.core.data.remote.api.LogoutApi;
import com.dalridex.oqf.core.data.remote.api.NoFaceLogApi;
import com.dalridex.oqf.core.domain.repository.ApiHeaderRSARepository;
import com.dalridex.oqf.core.domain.repository.AuthRepository;
import com.dalridex.oqf.core.domain.repository.FDSRepository;
import com.dalridex.oqf.core.domain.repository.LanguageRepository;
import com.dalridex.oqf.core.domain.repository.LoginSessionRepository;
import com.dalridex.oqf.core.domain.repository.LogoutRepository;
import com.dalridex.oqf.core.domain.repository.ThemeRepository;
import com.dalridex.oqf.core.domain.usecase.CheckInitCompletedUseCase;
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase;
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase;
import com.dalridex.oqf.core.domain.usecase.GetPublicKeyPKCS8UseCase;
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase;
import com.dalridex.oqf.core.domain.usecase.ObserveLoginSessionStatusUseCase;
import com.dalridex.oqf.core.domain.usecase.RefreshDeviceSessionStateUseCase;
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase;
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase;
import com.dalridex.oqf.core.domain.usecase.SignatureRsaRawBytesUseCase;
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenUseCase;
import com.dalridex.oqf.mobileid.raonwallet.data.local.DeviceInfoDataSource;
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource;
import com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode.RaonBlockChainNodeService;
import com.dalridex.oqf.mobileid.safewallet.data.local.MobileIdDatabase;
import com.dalridex.oqf.mobileid.safewallet.data.local.dao.VpSubmitDao;
import com.dalridex.oqf.mobileid.safewallet.data.local.datasource.DeviceDataSource;
import com.dalridex.oqf.mobileotp.data.remote.api.HanaMobileOtpApi;
import com.dalridex.oqf.mobileotp.data.remote.api.MobileOtpApi;
import com.dalridex.oqf.nshc.data.remote.NFilterApi;
import com.dalridex.oqf.victory.data.remote.api.VictoryApi;
import com.samsung.android.sdk.health.data.HealthDataStore;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Serves as the container for SingletonCImpl; in this file it declares nothing besides that nested
 * class.
 */
public final class DaggerAppComponent {
  /**
   * Application-level component implementation. Its constructor is private, so in this file only
   * code inside DaggerAppComponent can create one. Everything it hands out comes from the module
   * fields, the Provider fields filled during construction, or the private factory methods below.
   */
  public static final class SingletonCImpl extends HiltSubcomponents.HiltApplicationComponent {
    /**
     * Final and assigned at construction, so it always refers to this same component instance.
     */
    public final SingletonCImpl self = this;

    /**
     * Source of the application Context. Every factory method that needs a Context passes this
     * module to ApplicationContextModule_ProvideContextFactory.provideContext rather than storing
     * a Context field.
     */
    public final ApplicationContextModule applicationContextModule;

    public final HealthDataStoreModule healthDataStoreModule;

    public final DatabaseModule databaseModule;

    /**
     * Passed to each NetworkModule3_* factory call in okHttpClientBuilder(), retrofit(),
     * chatbotRetrofit() and mobileOtpRetrofit(), which build the HTTP stack from it.
     */
    public final NetworkModule3 networkModule3;

    public final RepositoryModule repositoryModule;

    public final AppModule appModule;

    public final DispatcherModule dispatcherModule;

    public final SerializationModule serializationModule;

    public final WidgetApiModule2 widgetApiModule2;

    public final PreferenceModule preferenceModule;

    public final MobileOtpModule2 mobileOtpModule2;

    public final SecurityModule securityModule;

    public final ApiModule3 apiModule3;

    public final ServerTimeApiModule serverTimeApiModule;

    public final DataSourceModule dataSourceModule;

    public final PinCertModule pinCertModule;

    public final UseCaseModule useCaseModule;

    public final ChatbotModule chatbotModule;

    public final ApiModule2 apiModule2;

    public final PdfModule2 pdfModule2;

    public final SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3;

    public final LoginModule loginModule;

    public final WalletModule walletModule;

    /**
     * Provider fields are not final because the initialize* methods assign them, and Java allows a
     * final field to be assigned only in a constructor or initializer, not in a separate method.
     * This one and the four after it are declared ahead of the constructor but play the same role
     * as the provider fields declared later. The encryptor is paired with an API in
     * f5ApmRemoteDataSource() and authRemoteDataSource().
     */
    public Provider<AesBridgeEncryptor> aesBridgeEncryptorProvider2;

    /**
     * Shared by three use cases built below: getPublicKeyPKCS8UseCase(),
     * signatureRsaRawBytesUseCase() and checkInitCompletedUseCase() each wrap the object this
     * provider returns.
     */
    public Provider<ApiHeaderRSARepository> apiHeaderRSARepositoryProvider;

    /**
     * Read together with authInterceptorProvider and appVersionProvider2 every time
     * okHttpClientBuilder() runs, so all three Retrofit factory methods get builders with the same
     * interceptor inputs.
     */
    public Provider<AppInterceptor> appInterceptorProvider;

    public Provider<AppVersionProvider> appVersionProvider2;

    public Provider<AuthInterceptor> authInterceptorProvider;

    /**
     * Takes 23 module objects and keeps each one in a final field before running 14 initialize*
     * batches, each of which receives the full set of modules. When adding or reordering a batch,
     * keep in mind that a provider field read before its batch assigns it is still null, so a
     * get() on it would throw NullPointerException.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AppModule appModuleParam, RepositoryModule repositoryModuleParam, LoginModule loginModuleParam,
        UseCaseModule useCaseModuleParam, SerializationModule serializationModuleParam, ChatbotModule chatbotModuleParam,
        DatabaseModule databaseModuleParam, ApiModule2 apiModule2Param, PreferenceModule preferenceModuleParam,
        MobileOtpModule2 mobileOtpModule2Param, DispatcherModule dispatcherModuleParam,
        NetworkModule3 networkModule3Param, PdfModule2 pdfModule2Param, PinCertModule pinCertModuleParam,
        DataSourceModule dataSourceModuleParam, HealthDataStoreModule healthDataStoreModuleParam,
        ApiModule3 apiModule3Param, SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param,
        SecurityModule securityModuleParam, ServerTimeApiModule serverTimeApiModuleParam, WalletModule walletModuleParam,
        WidgetApiModule2 widgetApiModule2Param) {
      // The module fields are assigned before any initialize* call, so anything those batches read
      // from the module fields is already set. These assignments must stay in the constructor body
      // because the fields are final.
      this.applicationContextModule = applicationContextModuleParam;
      this.healthDataStoreModule = healthDataStoreModuleParam;
      this.databaseModule = databaseModuleParam;
      this.networkModule3 = networkModule3Param;
      this.repositoryModule = repositoryModuleParam;
      this.appModule = appModuleParam;
      this.dispatcherModule = dispatcherModuleParam;
      this.serializationModule = serializationModuleParam;
      this.widgetApiModule2 = widgetApiModule2Param;
      this.preferenceModule = preferenceModuleParam;
      this.mobileOtpModule2 = mobileOtpModule2Param;
      this.securityModule = securityModuleParam;
      this.apiModule3 = apiModule3Param;
      this.serverTimeApiModule = serverTimeApiModuleParam;
      this.dataSourceModule = dataSourceModuleParam;
      this.pinCertModule = pinCertModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.chatbotModule = chatbotModuleParam;
      this.apiModule2 = apiModule2Param;
      this.pdfModule2 = pdfModule2Param;
      this.simplePinNumberRegisterModule3 = simplePinNumberRegisterModule3Param;
      this.loginModule = loginModuleParam;
      this.walletModule = walletModuleParam;
      // The provider fields are set up in batches by the initialize* methods.
      initializeCoreProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeAuthProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeNetworkProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeStorageProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeSecurityProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeWalletProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeMobileIdProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeMobileOtpProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeScreenProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeWidgetProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeChatbotProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeEvidenceProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeLoginProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
      initializeVictoryProviders(applicationContextModuleParam, appModuleParam, repositoryModuleParam, loginModuleParam, useCaseModuleParam, serializationModuleParam, chatbotModuleParam, databaseModuleParam, apiModule2Param, preferenceModuleParam, mobileOtpModule2Param, dispatcherModuleParam, networkModule3Param, pdfModule2Param, pinCertModuleParam, dataSourceModuleParam, healthDataStoreModuleParam, apiModule3Param, simplePinNumberRegisterModule3Param, securityModuleParam, serverTimeApiModuleParam, walletModuleParam, widgetApiModule2Param);
    }

    /**
     * Supplies the coroutine scope handed to appLifecycleObserver(), networkStateMonitor() and
     * connectivityObserver(), each of which also takes the application Context.
     */
    public Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * The most widely shared provider here. appForegroundMonitor(), tokenInfoHelper(),
     * lockManager(), sessionHelper(), notifyBlockingStateManager(), channelResolver() and
     * retryHelper() all take what its get() returns.
     */
    public Provider<ApplicationScopedHelper> applicationScopedHelperProvider;

    /**
     * Only healthDataRepository() reads this provider, wrapping the store in a new repository on
     * each call.
     */
    public Provider<HealthDataStore> healthDataStoreProvider;

    public Provider<SessionStore> sessionStoreProvider;

    /**
     * Read by both contextPreferenceReader(), which also takes the Context, and
     * preferenceReader(), which takes the store alone.
     */
    public Provider<PreferenceStore3> preferenceStoreProvider;

    public Provider<ThemeRepository> themeRepositoryProvider;

    /**
     * getLanguageUseCase() and setLanguageUseCase() are both built over this one provider. Whether
     * a value set through one is seen by the other depends on whether get() returns the same
     * repository.
     */
    public Provider<LanguageRepository> languageRepositoryProvider;

    public Provider<SessionLifecycle> sessionLifecycleProvider;

    public Provider<SecurityThreatMonitor> securityThreatMonitorProvider;

    public Provider<LoginSessionRepository> loginSessionRepositoryProvider;

    /**
     * Used in three places: loginRemoteDataSource(), chatbotRetrofit() and mobileOtpRetrofit().
     * The plain retrofit() factory does not take it.
     */
    public Provider<Json> jsonProvider;

    public Provider<F5ApmApi> f5ApmApiProvider;

    public Provider<AuthApi> authApiProvider;

    public Provider<AuthRepository> authRepositoryProvider;

    public Provider<LogoutApi> logoutApiProvider;

    public Provider<LogoutRepository> logoutRepositoryProvider;

    public Provider<LoginApi> loginApiProvider;

    public Provider<DuplicateLoginApi> duplicateLoginApiProvider;

    /**
     * Backs both loginSessionHelper() and loginSessionReader(), which wrap it in different
     * objects.
     */
    public Provider<LoginSession> loginSessionProvider;

    public Provider<HanaChatbotApi> hanaChatbotApiProvider;

    /**
     * Passed only to chatbotRetrofit() and mobileOtpRetrofit(); retrofit() builds its instance
     * without a call adapter factory from this component.
     */
    public Provider<ApiCallAdapterFactory> apiCallAdapterFactoryProvider;

    public Provider<HaitalkChatbotApi> haitalkChatbotApiProvider;

    public Provider<ChatbotSessionRepository> chatbotSessionRepositoryProvider;

    public Provider<NFilterApi> nFilterApiProvider;

    public Provider<SplashSettings> splashSettingsProvider;

    /**
     * Read by clearSessionCacheUseCase() and by splashRepository(), so cache clearing and the
     * splash flow work against what this provider supplies.
     */
    public Provider<SessionCacheRepository> sessionCacheRepositoryProvider;

    public Provider<FDSApi> fdsApiProvider;

    public Provider<FDSRepository> fDSRepositoryProvider;

    /**
     * Shared by walletRepository() and blockChainNodeRepository(), both of which take it as their
     * local data source.
     */
    public Provider<LocalDataSource> localDataSourceProvider;

    public Provider<WalletSettingsStore> walletSettingsStoreProvider;

    public Provider<WidgetApi> widgetApiProvider;

    public Provider<BlockChainHelper> blockChainHelperProvider;

    public Provider<RaonBlockChainNodeService> raonBlockChainNodeServiceProvider;

    /**
     * vpSubmitDao() obtains its DAO by handing this database to the MobileIdDatabaseModule factory
     * on each call.
     */
    public Provider<MobileIdDatabase> mobileIdDatabaseProvider;

    /**
     * All three certificate use cases (get, save, delete) wrap the object returned by this
     * provider.
     */
    public Provider<CertificateStore> certificateStoreProvider;

    public Provider<PdfDownloader> pdfDownloaderProvider;

    public Provider<LoginTypePreferences> loginTypePreferencesProvider;

    public Provider<MobileOtpApi> mobileOtpApiProvider;

    public Provider<HanaMobileOtpApi> hanaMobileOtpApiProvider;

    public Provider<NoFaceLogApi> noFaceLogApiProvider;

    public Provider<SplashApi> splashApiProvider;

    public Provider<ScreenApi> screenApiProvider;

    public Provider<ScreenStaticApi> screenStaticApiProvider;

    public Provider<ExternalAuthTypeStore> externalAuthTypeStoreProvider;

    public Provider<FdsReporter> fdsReporterProvider;

    public Provider<ExchangeRateRepository> exchangeRateRepositoryProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<IssuanceService> issuanceServiceProvider;

    public Provider<DeviceSettingsReader> deviceSettingsReaderProvider;

    public Provider<VcStatusClient> vcStatusClientProvider;

    public Provider<EvidenceScreenStore> evidenceScreenStoreProvider;

    public Provider<MobileOtpRepository> mobileOtpRepositoryProvider;

    public Provider<LoginInfoUseCase> loginInfoUseCaseProvider;

    public Provider<CookieUploadPublisher> cookieUploadPublisherProvider;

    public Provider<DetectionWebSocketClient> detectionWebSocketClientProvider;

    public Provider<DetectionInfoReader> detectionInfoReaderProvider;

    public Provider<CardDetector> cardDetectorProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<ResultStore> resultStoreProvider;

    public Provider<DocumentRepository> documentRepositoryProvider;

    public Provider<FaceLivenessRepository> faceLivenessRepositoryProvider;

    public Provider<AnnouncementRemoteSource> announcementRemoteSourceProvider;

    public Provider<AddressSource> addressSourceProvider;

    public Provider<ScanResultRemoteSource> scanResultRemoteSourceProvider;

    public Provider<InquiryRemoteSource> inquiryRemoteSourceProvider;

    public Provider<EkycRemoteDataSource> ekycRemoteDataSourceProvider;

    public Provider<PrivacyRemoteDataSource> privacyRemoteDataSourceProvider;

    public Provider<OfferRecommendationRemoteSource> offerRecommendationRemoteSourceProvider;

    public Provider<HaitalkSdkHandler> haitalkSdkHandlerProvider;

    public Provider<ChatbotSdkCallbackSender> chatbotSdkCallbackSenderProvider;

    public Provider<LatestUrlRepository> latestUrlRepositoryProvider;

    public Provider<ScreenInfoRepository> screenInfoRepositoryProvider;

    public Provider<CertificateNFEngine> certificateNFEngineProvider;

    public Provider<NFilterEngine> nFilterEngineProvider;

    public Provider<CredentialEncoder> credentialEncoderProvider;

    public Provider<DuplicateLoginChecker> duplicateLoginCheckerProvider;

    public Provider<AuthDataSigner> authDataSignerProvider;

    public Provider<KeypadTypeProvider> keypadTypeProviderProvider;

    public Provider<ToastMessageProvider> toastMessageProviderProvider;

    public Provider<ThemeApplier> themeApplierProvider;

    public Provider<LanguageApplier> languageApplierProvider;

    public Provider<ServerTimeRepository> serverTimeRepositoryProvider;

    public Provider<PinCertRepository> pinCertRepositoryProvider;

    public Provider<VictoryApi> victoryApiProvider;

    public Provider<VictoryRepository> victoryRepositoryProvider;

    /**
     * Builds a new monitor on every call from the application Context and the shared helper.
     * Nothing here caches the result, so a caller that needs a single instance must keep the one
     * it receives. The same holds for every factory method below.
     */
    private AppForegroundMonitor appForegroundMonitor() {
      return new AppForegroundMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), applicationScopedHelperProvider.get());
    }

    private HealthDataRepository healthDataRepository() {
      return new HealthDataRepository(healthDataStoreProvider.get());
    }

    private TokenInfoHelper tokenInfoHelper() {
      return new TokenInfoHelper(applicationScopedHelperProvider.get());
    }

    private SessionStoreReader sessionStoreReader() {
      return new SessionStoreReader(sessionStoreProvider.get());
    }

    private ContextPreferenceReader contextPreferenceReader() {
      return new ContextPreferenceReader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferenceStoreProvider.get());
    }

    /**
     * Wraps the theme repository; like the language use cases, each call creates a new use case
     * around whatever the provider returns.
     */
    private GetThemeUseCase getThemeUseCase() {
      return new GetThemeUseCase(themeRepositoryProvider.get());
    }

    private PreferenceReader preferenceReader() {
      return new PreferenceReader(preferenceStoreProvider.get());
    }

    private GetLanguageUseCase getLanguageUseCase() {
      return new GetLanguageUseCase(languageRepositoryProvider.get());
    }

    private SetLanguageUseCase setLanguageUseCase() {
      return new SetLanguageUseCase(languageRepositoryProvider.get());
    }

    /**
     * Needs both the Context and the coroutine scope; networkStateMonitor() and
     * connectivityObserver() below take the same pair.
     */
    private AppLifecycleObserver appLifecycleObserver() {
      return new AppLifecycleObserver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), coroutineScopeProvider.get());
    }

    private SessionLifecycleObserver sessionLifecycleObserver() {
      return new SessionLifecycleObserver(sessionLifecycleProvider.get());
    }

    private NetworkStateMonitor networkStateMonitor() {
      return new NetworkStateMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), coroutineScopeProvider.get());
    }

    private ObserveSecurityThreatUseCase observeSecurityThreatUseCase() {
      return new ObserveSecurityThreatUseCase(securityThreatMonitorProvider.get());
    }

    private ObserveLoginSessionStatusUseCase observeLoginSessionStatusUseCase() {
      return new ObserveLoginSessionStatusUseCase(loginSessionRepositoryProvider.get());
    }

    /**
     * This method and the next two each create a separate use case over the same
     * apiHeaderRSARepositoryProvider: reading the public key, signing raw bytes, and checking
     * initialization.
     */
    private GetPublicKeyPKCS8UseCase getPublicKeyPKCS8UseCase() {
      return new GetPublicKeyPKCS8UseCase(apiHeaderRSARepositoryProvider.get());
    }

    private SignatureRsaRawBytesUseCase signatureRsaRawBytesUseCase() {
      return new SignatureRsaRawBytesUseCase(apiHeaderRSARepositoryProvider.get());
    }

    private CheckInitCompletedUseCase checkInitCompletedUseCase() {
      return new CheckInitCompletedUseCase(apiHeaderRSARepositoryProvider.get());
    }

    /**
     * Builds a new OkHttpClient.Builder on each call through NetworkModule3, feeding it the app
     * interceptor, the auth interceptor and the app version. The three Retrofit factories each
     * call this method again, so each Retrofit starts from its own builder while sharing the same
     * interceptor inputs. For example, one call to chatbotRetrofit() leads to exactly one call
     * here.
     */
    private OkHttpClient.Builder okHttpClientBuilder() {
      return NetworkModule3_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(networkModule3, appInterceptorProvider.get(), authInterceptorProvider.get(), appVersionProvider2.get());
    }

    /**
     * Pairs the API with the AES encryptor; authRemoteDataSource() uses the same encryptor
     * provider, while logoutRemoteDataSource() takes its API alone.
     */
    private F5ApmRemoteDataSource f5ApmRemoteDataSource() {
      return new F5ApmRemoteDataSource(f5ApmApiProvider.get(), aesBridgeEncryptorProvider2.get());
    }

    private AuthRemoteDataSource authRemoteDataSource() {
      return new AuthRemoteDataSource(authApiProvider.get(), aesBridgeEncryptorProvider2.get());
    }

    private LogoutRemoteDataSource logoutRemoteDataSource() {
      return new LogoutRemoteDataSource(logoutApiProvider.get());
    }

    /**
     * The plain Retrofit: built from networkModule3 and a fresh builder only, with no Json or call
     * adapter factory passed in, unlike chatbotRetrofit() and mobileOtpRetrofit().
     */
    private Retrofit retrofit() {
      return NetworkModule3_ProvideRetrofitFactory.provideRetrofit(networkModule3, okHttpClientBuilder());
    }

    /**
     * Combines two APIs with the shared Json instance, so login and duplicate-login calls are
     * served by one data source.
     */
    private LoginRemoteDataSource loginRemoteDataSource() {
      return new LoginRemoteDataSource(loginApiProvider.get(), duplicateLoginApiProvider.get(), jsonProvider.get());
    }

    /**
     * A new helper per call around loginSessionProvider. requestExtendLoginUseCase(),
     * refreshDeviceSessionStateUseCase() and splashRepository() each call this method, so each of
     * them gets its own helper object.
     */
    private LoginSessionHelper loginSessionHelper() {
      return new LoginSessionHelper(loginSessionProvider.get());
    }

    /**
     * Combines the logout repository with a freshly built login session helper.
     */
    private RequestExtendLoginUseCase requestExtendLoginUseCase() {
      return new RequestExtendLoginUseCase(logoutRepositoryProvider.get(), loginSessionHelper());
    }

    /**
     * Takes the same inputs as mobileOtpRetrofit(), namely Json, a new OkHttp builder and the call
     * adapter factory, but goes through the chatbot-specific NetworkModule3 factory, so the two
     * Retrofit instances are configured separately.
     */
    private Retrofit chatbotRetrofit() {
      return NetworkModule3_ProvideChatbotRetrofitFactory.provideChatbotRetrofit(networkModule3, jsonProvider.get(), okHttpClientBuilder(), apiCallAdapterFactoryProvider.get());
    }

    /**
     * Takes two chatbot API providers and exposes them through a single remote data source.
     */
    private ChatbotRemoteDataSource chatbotRemoteDataSource() {
      return new ChatbotRemoteDataSource(hanaChatbotApiProvider.get(), haitalkChatbotApiProvider.get());
    }

    private ClearChatbotSessionUseCase clearChatbotSessionUseCase() {
      return new ClearChatbotSessionUseCase(chatbotSessionRepositoryProvider.get());
    }

    private NFilterRemoteDataSource nFilterRemoteDataSource() {
      return new NFilterRemoteDataSource(nFilterApiProvider.get());
    }

    private ClearSessionCacheUseCase clearSessionCacheUseCase() {
      return new ClearSessionCacheUseCase(sessionCacheRepositoryProvider.get());
    }

    /**
     * Assembles a small tree: the logout repository plus a new ClearChatbotSessionUseCase and a
     * new ClearSessionCacheUseCase. Each call therefore creates three objects, and the two clear
     * use cases are never shared between calls.
     */
    private RequestLogoutUseCase requestLogoutUseCase() {
      return new RequestLogoutUseCase(logoutRepositoryProvider.get(), clearChatbotSessionUseCase(), clearSessionCacheUseCase());
    }

    /**
     * Composes four dependencies. Tracing one call: clearSessionCacheUseCase() creates instance A,
     * loginSessionHelper() creates a helper, and requestLogoutUseCase() creates a chatbot clear
     * use case plus instance B of ClearSessionCacheUseCase. A and B are different objects that
     * both wrap what sessionCacheRepositoryProvider.get() returns.
     */
    private RefreshDeviceSessionStateUseCase refreshDeviceSessionStateUseCase() {
      return new RefreshDeviceSessionStateUseCase(authRepositoryProvider.get(), clearSessionCacheUseCase(), loginSessionHelper(), requestLogoutUseCase());
    }

    private FdsRemoteDataSource fdsRemoteDataSource() {
      return new FdsRemoteDataSource(fdsApiProvider.get());
    }

    private GetLocalAccessTokenUseCase getLocalAccessTokenUseCase() {
      return new GetLocalAccessTokenUseCase(authRepositoryProvider.get());
    }

    /**
     * This method and getLocalAccessTokenUseCase() both wrap authRepositoryProvider;
     * sendFDSSecInfoUseCase() and splashRepository() call this one.
     */
    private TryNonceAccessTokenUseCase tryNonceAccessTokenUseCase() {
      return new TryNonceAccessTokenUseCase(authRepositoryProvider.get());
    }

    /**
     * Builds the FDS repository into a use case together with two freshly built token use cases,
     * one for the locally stored access token and one for the nonce token attempt.
     */
    private SendFDSSecInfoUseCase sendFDSSecInfoUseCase() {
      return new SendFDSSecInfoUseCase(fDSRepositoryProvider.get(), getLocalAccessTokenUseCase(), tryNonceAccessTokenUseCase());
    }

    /**
     * Calls secureStorage() each time it runs; secureStorageRepository() below does the same, so
     * both wrap what that method returns.
     */
    private SecureStorageAccessor secureStorageAccessor() {
      return new SecureStorageAccessor(secureStorage());
    }

    private DeviceInfoProvider deviceInfoProvider() {
      return new DeviceInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private WidgetRemoteDataSource widgetRemoteDataSource() {
      return new WidgetRemoteDataSource(widgetApiProvider.get());
    }

    private LockManager lockManager() {
      return new LockManager(applicationScopedHelperProvider.get());
    }

    private DeviceInfoDataSource deviceInfoDataSource() {
      return new DeviceInfoDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Combines wallet settings, the local data source, the result of walletKeyManager() and the
     * blockchain helper. walletKeyManager() is invoked again on each call.
     */
    private WalletRepository walletRepository() {
      return new WalletRepository(walletSettingsStoreProvider.get(), localDataSourceProvider.get(), walletKeyManager(), blockChainHelperProvider.get());
    }

    private BlockChainNodeRepository blockChainNodeRepository() {
      return new BlockChainNodeRepository(raonBlockChainNodeServiceProvider.get(), localDataSourceProvider.get());
    }

    /**
     * Like deviceInfoDataSource() and deviceInfoProvider(), this needs only the application
     * Context, and each call produces a new instance.
     */
    private DeviceDataSource deviceDataSource() {
      return new DeviceDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Gets the DAO through the MobileIdDatabaseModule factory from the database provider; no
     * module field is involved, unlike the NetworkModule3 calls.
     */
    private VpSubmitDao vpSubmitDao() {
      return MobileIdDatabaseModule_ProvideVpSubmitDaoFactory.provideVpSubmitDao(mobileIdDatabaseProvider.get());
    }

    private SecureStorageRepository secureStorageRepository() {
      return new SecureStorageRepository(secureStorage());
    }

    private PackageInfoProvider packageInfoProvider() {
      return new PackageInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ResourceProvider resourceProvider() {
      return new ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SessionHelper sessionHelper() {
      return new SessionHelper(applicationScopedHelperProvider.get());
    }

    private ConnectivityObserver connectivityObserver() {
      return new ConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), coroutineScopeProvider.get());
    }

    /**
     * This method and the two that follow build separate get, save and delete use cases over the
     * same certificateStoreProvider.
     */
    private GetCertificateUseCase getCertificateUseCase() {
      return new GetCertificateUseCase(certificateStoreProvider.get());
    }

    private SaveCertificateUseCase saveCertificateUseCase() {
      return new SaveCertificateUseCase(certificateStoreProvider.get());
    }

    private DeleteCertificateUseCase deleteCertificateUseCase() {
      return new DeleteCertificateUseCase(certificateStoreProvider.get());
    }

    private DownloadPdfUseCase downloadPdfUseCase() {
      return new DownloadPdfUseCase(pdfDownloaderProvider.get());
    }

    private GetLoginTypeUseCase getLoginTypeUseCase() {
      return new GetLoginTypeUseCase(loginTypePreferencesProvider.get());
    }

    private NotifyBlockingStateManager notifyBlockingStateManager() {
      return new NotifyBlockingStateManager(applicationScopedHelperProvider.get());
    }

    /**
     * Same argument list as chatbotRetrofit(): Json, a fresh OkHttp builder and the call adapter
     * factory, routed through the mobile OTP factory on NetworkModule3.
     */
    private Retrofit mobileOtpRetrofit() {
      return NetworkModule3_ProvideMobileOtpRetrofitFactory.provideMobileOtpRetrofit(networkModule3, jsonProvider.get(), okHttpClientBuilder(), apiCallAdapterFactoryProvider.get());
    }

    /**
     * Takes the two mobile OTP API providers and exposes them through one remote data source.
     */
    private MobileOtpRemoteDataSource mobileOtpRemoteDataSource() {
      return new MobileOtpRemoteDataSource(mobileOtpApiProvider.get(), hanaMobileOtpApiProvider.get());
    }

    private LoginSessionReader loginSessionReader() {
      return new LoginSessionReader(loginSessionProvider.get());
    }

    private NoFaceLogRemoteDataSource noFaceLogRemoteDataSource() {
      return new NoFaceLogRemoteDataSource(noFaceLogApiProvider.get());
    }

    /**
     * Builds five dependencies per call: a new login session helper and a new nonce token use
     * case, plus the splash API, splash settings and session cache repository taken from their
     * providers.
     */
    private SplashRepository splashRepository() {
      return new SplashRepository(loginSessionHelper(), tryNonceAccessTokenUseCase(), splashApiProvider.get(), splashSettingsProvider.get(), sessionCacheRepositoryProvider.get());
    }

    private ScreenRemoteDataSource screenRemoteDataSource() {
      return new ScreenRemoteDataSource(screenApiProvider.get(), screenStaticApiProvider.get());
    }

    /**
     * Needs both the Context and the application-scoped helper, the same pair that
     * appForegroundMonitor() takes.
     */
    private ChannelResolver channelResolver() {
      return new ChannelResolver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), applicationScopedHelperProvider.get());
    }

    /**
     * Wraps the external auth type store in a helper; each call returns a new helper around the
     * provider's result.
     */
    private ExternalAuthTypeHelper externalAuthTypeHelper() {
      return new ExternalAuthTypeHelper(externalAuthTypeStoreProvider.get());
    }

    /**
     * Last of the helpers built over applicationScopedHelperProvider. Like the others, each call
     * returns a new RetryHelper, so any state it keeps is per instance.
     */
    private RetryHelper retryHelper() {
      return new RetryHelper(applicationScopedHelperProvider.get());
    }
  }
}
