/*
 * Dagger-style dependency wiring for the Android app: one nested component class holds a provider
 * field per binding, fills those fields in the initialize methods, and hands out objects through
 * getters the rest of the app calls. Providers are built from SwitchingProvider instances that all
 * share this component, and most are wrapped with DoubleCheck.provider so the first get() builds
 * the object and later calls return that same instance. The initialize methods must run before any
 * getter or inject call, because every getter reads a provider field and calls get() on it.
 * Getters mostly combine one or more shared API clients or storage objects with a static module
 * method, or build a new use case around a repository.
 */
package unnamed;

import com.dalridex.oqf.app.Hana1QApp;
import com.dalridex.oqf.app.feature.login.data.remote.api.SimplePinNumberRegisterApi;
import com.dalridex.oqf.app.feature.widget.presentation.widget.FxWidgetSellBuy;
import com.dalridex.oqf.core.domain.repository.AuthRepository;
import com.dalridex.oqf.core.domain.repository.DeviceRepository;
import com.dalridex.oqf.core.domain.repository.LoginSessionRepository;
import com.dalridex.oqf.core.domain.repository.MediaRepository;
import com.dalridex.oqf.core.domain.usecase.ExtendLocalLoginSessionUseCase;
import com.dalridex.oqf.core.domain.usecase.IsLoginUseCase;
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenForWidgetUseCase;
import com.dalridex.oqf.pdf.data.remote.PdfApi;
import com.dalridex.oqf.victory.data.remote.api.VictoryApi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Outer holder with no members of its own; all state and behaviour live in the nested static class
 * below.
 */
public final class DaggerAppComponent {
  // Application-level component: holds the scoped providers and exposes the bindings.
  public static final class WidgetComponentImpl extends DaggerComponents.AppComponentBase {
    /**
     * Self reference passed into every SwitchingProvider created in the initialize methods, so
     * those providers resolve their dependencies through this same component instance and its
     * fields.
     */
    public final WidgetComponentImpl widgetComponentImpl = this;

    /**
     * Provider fields stay null until an initialize method assigns them; calling get() on one that
     * was never assigned throws NullPointerException.
     */
    public Provider<CoroutineScope> coroutineScopeProvider;

    public Provider<DeviceRepository> deviceRepositoryProvider;

    public Provider<PackageInfoReader> packageInfoReaderProvider;

    public Provider<WidgetPreferenceRepository> widgetPreferenceRepositoryProvider;

    public Provider<PreferenceStore> preferenceStoreProvider;

    public Provider<NetworkStateMonitor> networkStateMonitorProvider;

    public Provider<LoginSessionRepository> loginSessionRepositoryProvider;

    public Provider<AuthRepository> authRepositoryProvider;

    /**
     * Read directly by injectApplication; unlike most fields its name has no Provider suffix, but
     * it is still a Provider and is used through get().
     */
    public Provider<SecurityGuard> securityGuard;

    /**
     * Read by injectApplication alongside securityGuard when the application object is injected.
     */
    public Provider<FakeFinderManager> fakeFinderManager;

    public Provider<EncryptedPreferences> encryptedPreferencesProvider;

    public Provider<ExchangeRateRepository> exchangeRateRepositoryProvider;

    public Provider<SecureStorage> secureStorageProvider;

    public Provider<CacheStorage> cacheStorageProvider;

    public Provider<LocalDataStore> localDataStoreProvider;

    public Provider<FileStorage> fileStorageProvider;

    public Provider<NoticeRepository> noticeRepositoryProvider;

    public Provider<KeyValueStore> keyValueStoreProvider;

    /**
     * Shared by most API getters below, so every API built from it talks through whatever single
     * client this provider returns.
     */
    public Provider<MainApiClient> mainApiClientProvider;

    /**
     * Used by the login, OTP, token, biometric and PIN API getters, which keeps authentication
     * calls on a client separate from mainApiClientProvider.
     */
    public Provider<AuthApiClient> authApiClientProvider;

    public Provider<ProductApiClient> productApiClientProvider;

    public Provider<CustomerApiClient> customerApiClientProvider;

    public Provider<ContentApiClient> contentApiClientProvider;

    public Provider<IssuanceApiClient> issuanceApiClientProvider;

    public Provider<CertificateApiClient> certificateApiClientProvider;

    public Provider<MyDataApiClient> myDataApiClientProvider;

    public Provider<EventApiClient> eventApiClientProvider;

    public Provider<PaymentApiClient> paymentApiClientProvider;

    /**
     * Feeds both getLoadWidgetDataUseCase and getUpdateWidgetUseCase, so the load and update use
     * cases see the same repository whenever this provider returns a single instance.
     */
    public Provider<WidgetRepository> widgetRepositoryProvider;

    public Provider<HomeRepositoryImpl> homeRepositoryImplProvider;

    public Provider<MediaRepositoryImpl> mediaRepositoryImplProvider;

    /**
     * Interface-typed view of mediaRepositoryImplProvider, built in initialize2; callers that ask
     * for MediaRepository get the object the implementation provider creates.
     */
    public Provider<MediaRepository> bindMediaRepositoryProvider;

    public Provider<PdfApi> providePdfApiProvider;

    public Provider<PdfRepositoryImpl> pdfRepositoryImplProvider;

    public Provider<PdfRepository> bindPdfRepositoryProvider;

    public Provider<SimplePinNumberRegisterApi> provideSimplePinNumberRegisterApiProvider;

    public Provider<SimplePinNumberRegistrar> simplePinNumberRegistrarProvider;

    public Provider<SimplePinService> providePinNumberServiceProvider;

    public Provider<CertificateScrapper> certificateScrapperProvider;

    public Provider<ScrapingBridge> scrapingBridgeProvider;

    public Provider<PopupDisplayChecker> popupDisplayCheckerProvider;

    public Provider<VcCache> vcCacheProvider;

    public Provider<RemoteConfigSource> remoteConfigSourceProvider;

    public Provider<IssuanceService> issuanceServiceProvider;

    public Provider<AuthApiService> authApiServiceProvider;

    public Provider<AuthApi2> authApiProvider;

    public Provider<SecureCounterStore> secureCounterStoreProvider;

    public Provider<AsyncValueRepository> asyncValueRepositoryProvider;

    public Provider<AsyncValueSource> asyncValueSourceProvider;

    public Provider<DetectionInfoReaderImpl> detectionInfoReaderImplProvider;

    public Provider<CardDetector> cardDetectorProvider;

    public Provider<LogManager> logManagerProvider;

    public Provider<CookieUploadPublisher> cookieUploadPublisherProvider;

    /**
     * Wrapped with DoubleCheck in initialize2, so one OkHttpClient instance backs every caller of
     * this provider.
     */
    public Provider<OkHttpClient> provideFirstDefaultOkHttpProvider;

    public Provider<TimeSyncSource> timeSyncSourceProvider;

    public Provider<MainViewModel2> mainViewModel2Provider;

    public Provider<AuthStateRepository> authStateRepositoryProvider;

    public Provider<AccountBannerRepositoryImpl> accountBannerRepositoryImplProvider;

    public Provider<ResultStore> resultStoreProvider;

    public Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

    public Provider<RecognizerRepository> recognizerRepositoryProvider;

    public Provider<ViaSource> viaSourceProvider;

    public Provider<BankRepositoryImpl> bankRepositoryImplProvider;

    public Provider<TextExtractor> textExtractorProvider;

    public Provider<RetryCounterImpl> retryCounterImplProvider;

    public Provider<RetryCounter> retryCounterProvider;

    public Provider<IntegrityCheckSource> integrityCheckSourceProvider;

    public Provider<AesBridgeEncryptor> aesBridgeEncryptorProvider;

    public Provider<BridgeEncryptor> bridgeEncryptorProvider;

    public Provider<AppVersionProvider> appVersionProvider;

    public Provider<VersionSource> versionSourceProvider;

    public Provider<EvidenceUrlBuilder> evidenceUrlBuilderProvider;

    public Provider<UrlBuilder> urlBuilderProvider;

    public Provider<PatternLineHidingRepository> patternLineHidingRepositoryProvider;

    public Provider<ToggleSetting> toggleSettingProvider;

    public Provider<ClipDataTextExtractor> clipDataTextExtractorProvider;

    public Provider<ClipTextExtractor> clipTextExtractorProvider;

    public Provider<SessionSourceImpl> sessionSourceImplProvider;

    public Provider<SessionSource> sessionSourceProvider;

    public Provider<VictoryApi> victoryApiProvider;

    public Provider<PerformHandler> performHandlerProvider;

    /**
     * Held as an instance rather than called statically because getDeviceInfo passes the module
     * object itself to DeviceInfoModule.provideDeviceInfo.
     */
    public final AppConfigModule appConfigModule;

    /**
     * Fills the provider fields in a fixed order, using two patterns. A binding that is itself the
     * exposed type gets DoubleCheck.provider(new SwitchingProvider<T>(this, id)). A binding
     * exposed under an interface first stores an unscoped SwitchingProvider for the
     * implementation, then wraps that field with DoubleCheck under the interface type. The wrapped
     * field must already be assigned when DoubleCheck.provider reads it, which is why each
     * implementation line comes directly before its interface line. Each SwitchingProvider here
     * receives a different integer id.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(
        ApplicationContextModule appContextModuleParam,
        SessionModule sessionModuleParam,
        ClientModule clientModuleParam,
        StorageModule storageModuleParam,
        CryptoModule cryptoModuleParam,
        KeyModule keyModuleParam,
        NetworkConfigModule networkConfigModuleParam,
        ServiceModule serviceModuleParam,
        ApiModule2 apiModule2Param,
        AppConfigModule appConfigModuleParam,
        MobileOtpModule2 mobileOtpModule2Param,
        DeviceModule deviceModuleParam,
        NetworkModule3 networkModule3Param,
        PdfModule2 pdfModule2Param,
        PinCertModule pinCertModuleParam,
        LoggingModule loggingModuleParam,
        HealthDataStoreModule healthDataStoreModuleParam,
        ApiModule3 apiModule3Param,
        SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param,
        PolicyModule policyModuleParam,
        ServerTimeApiModule serverTimeApiModuleParam,
        EventModule eventModuleParam,
        WidgetApiModule2 widgetApiModule2Param) {
      // Scoped directly: the first get() builds the HomeRepositoryImpl and DoubleCheck returns
      // that cached instance afterwards.
      this.homeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepositoryImpl>(widgetComponentImpl, 180));
      // Left unscoped on purpose; every get() on this field goes to the SwitchingProvider again,
      // while the DoubleCheck wrapper on the next line is the single-instance path.
      this.mediaRepositoryImplProvider = new SwitchingProvider<>(widgetComponentImpl, 184);
      // The raw (Provider) cast is needed because Java generics do not treat
      // Provider<MediaRepositoryImpl> as a Provider<MediaRepository>; this is what the rawtypes
      // and unchecked suppressions on initialize2 cover. Swapping this line with the previous one
      // would hand DoubleCheck.provider a null field.
      this.bindMediaRepositoryProvider = DoubleCheck.provider((Provider) mediaRepositoryImplProvider);
      // The PDF API is scoped on its own so that one PdfApi object is shared by whoever asks for
      // it, including anything the repository provider below builds.
      this.providePdfApiProvider = DoubleCheck.provider(new SwitchingProvider<PdfApi>(widgetComponentImpl, 186));
      this.pdfRepositoryImplProvider = new SwitchingProvider<>(widgetComponentImpl, 185);
      // Callers asking for PdfRepository go through this wrapper, so they share one
      // PdfRepositoryImpl even though pdfRepositoryImplProvider itself is unscoped.
      this.bindPdfRepositoryProvider = DoubleCheck.provider((Provider) pdfRepositoryImplProvider);
      this.provideSimplePinNumberRegisterApiProvider = DoubleCheck.provider(new SwitchingProvider<SimplePinNumberRegisterApi>(widgetComponentImpl, 188));
      this.simplePinNumberRegistrarProvider = new SwitchingProvider<>(widgetComponentImpl, 187);
      // Exposes the registrar from the previous line under the SimplePinService type as a single
      // shared instance.
      this.providePinNumberServiceProvider = DoubleCheck.provider((Provider) simplePinNumberRegistrarProvider);
      this.certificateScrapperProvider = new SwitchingProvider<>(widgetComponentImpl, 189);
      // Same implementation-then-interface pattern: the certificate scrapper is cached once and
      // handed out as ScrapingBridge.
      this.scrapingBridgeProvider = DoubleCheck.provider((Provider) certificateScrapperProvider);
      this.popupDisplayCheckerProvider = new SwitchingProvider<>(widgetComponentImpl, 190);
      // The popup display checker is handed out as VcCache through the raw cast; the cast is
      // unchecked, so a type that does not fit shows up only as a ClassCastException where the
      // value is used.
      this.vcCacheProvider = DoubleCheck.provider((Provider) popupDisplayCheckerProvider);
      this.remoteConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigSource>(widgetComponentImpl, 191));
      // Stored without a DoubleCheck wrapper and without an interface view, so each get() on this
      // field goes straight to its SwitchingProvider.
      this.issuanceServiceProvider = new SwitchingProvider<>(widgetComponentImpl, 193);
      this.authApiServiceProvider = new SwitchingProvider<>(widgetComponentImpl, 192);
      // Wraps authApiServiceProvider, assigned just above, as the single AuthApi2 instance.
      this.authApiProvider = DoubleCheck.provider((Provider) authApiServiceProvider);
      this.secureCounterStoreProvider = DoubleCheck.provider(new SwitchingProvider<SecureCounterStore>(widgetComponentImpl, 194));
      this.asyncValueRepositoryProvider = new SwitchingProvider<>(widgetComponentImpl, 195);
      // Single AsyncValueSource instance backed by the repository provider assigned on the
      // previous line.
      this.asyncValueSourceProvider = DoubleCheck.provider((Provider) asyncValueRepositoryProvider);
      this.detectionInfoReaderImplProvider = new SwitchingProvider<>(widgetComponentImpl, 196);
      // Exposes the detection info reader as the shared CardDetector.
      this.cardDetectorProvider = DoubleCheck.provider((Provider) detectionInfoReaderImplProvider);
      this.logManagerProvider = DoubleCheck.provider(new SwitchingProvider<LogManager>(widgetComponentImpl, 198));
      // Assigned after logManagerProvider even though it uses a lower id; assignment order among
      // independent scoped providers does not change results, since nothing is built until get()
      // is called.
      this.cookieUploadPublisherProvider = DoubleCheck.provider(new SwitchingProvider<CookieUploadPublisher>(widgetComponentImpl, 197));
      // Last assignment of this batch; initialize2_1 continues with the following fields.
      this.provideFirstDefaultOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(widgetComponentImpl, 199));
    }

    /**
     * Second batch of provider assignments, following the same two patterns as initialize2; it
     * uses raw casts as well, hence the same rawtypes suppression. It has to run before any getter
     * or injection that reads these fields.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2_1(
        ApplicationContextModule appContextModuleParam,
        SessionModule sessionModuleParam,
        ClientModule clientModuleParam,
        StorageModule storageModuleParam,
        CryptoModule cryptoModuleParam,
        KeyModule keyModuleParam,
        NetworkConfigModule networkConfigModuleParam,
        ServiceModule serviceModuleParam,
        ApiModule2 apiModule2Param,
        AppConfigModule appConfigModuleParam,
        MobileOtpModule2 mobileOtpModule2Param,
        DeviceModule deviceModuleParam,
        NetworkModule3 networkModule3Param,
        PdfModule2 pdfModule2Param,
        PinCertModule pinCertModuleParam,
        LoggingModule loggingModuleParam,
        HealthDataStoreModule healthDataStoreModuleParam,
        ApiModule3 apiModule3Param,
        SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param,
        PolicyModule policyModuleParam,
        ServerTimeApiModule serverTimeApiModuleParam,
        EventModule eventModuleParam,
        WidgetApiModule2 widgetApiModule2Param) {
      // Scoped directly, giving one shared TimeSyncSource.
      this.timeSyncSourceProvider = DoubleCheck.provider(new SwitchingProvider<TimeSyncSource>(widgetComponentImpl, 200));
      this.mainViewModel2Provider = new SwitchingProvider<>(widgetComponentImpl, 201);
      // The raw cast lets a Provider<MainViewModel2> serve as Provider<AuthStateRepository>;
      // everyone requesting AuthStateRepository then shares the single cached object.
      this.authStateRepositoryProvider = DoubleCheck.provider((Provider) mainViewModel2Provider);
      this.accountBannerRepositoryImplProvider = new SwitchingProvider<>(widgetComponentImpl, 202);
      // Account banner implementation cached once and handed out under the ResultStore type.
      this.resultStoreProvider = DoubleCheck.provider((Provider) accountBannerRepositoryImplProvider);
      this.offerRepositoryImplProvider = new SwitchingProvider<>(widgetComponentImpl, 204);
      // Wraps offerRepositoryImplProvider, set on the previous line, as the shared
      // RecognizerRepository.
      this.recognizerRepositoryProvider = DoubleCheck.provider((Provider) offerRepositoryImplProvider);
      // Scoped directly between the surrounding implementation and interface pairs; it is not
      // involved in either pair.
      this.viaSourceProvider = DoubleCheck.provider(new SwitchingProvider<ViaSource>(widgetComponentImpl, 203));
      this.bankRepositoryImplProvider = new SwitchingProvider<>(widgetComponentImpl, 205);
      // Shares one bank repository implementation under the TextExtractor type.
      this.textExtractorProvider = DoubleCheck.provider((Provider) bankRepositoryImplProvider);
      this.retryCounterImplProvider = new SwitchingProvider<>(widgetComponentImpl, 206);
      // RetryCounter callers share one RetryCounterImpl; the implementation field itself stays
      // unscoped.
      this.retryCounterProvider = DoubleCheck.provider((Provider) retryCounterImplProvider);
      this.integrityCheckSourceProvider = DoubleCheck.provider(new SwitchingProvider<IntegrityCheckSource>(widgetComponentImpl, 208));
      this.aesBridgeEncryptorProvider = new SwitchingProvider<>(widgetComponentImpl, 207);
      // Shares one AES bridge encryptor as BridgeEncryptor; the integrity check source above is
      // scoped on its own.
      this.bridgeEncryptorProvider = DoubleCheck.provider((Provider) aesBridgeEncryptorProvider);
      this.appVersionProvider = new SwitchingProvider<>(widgetComponentImpl, 210);
      // Shares the app version implementation as VersionSource.
      this.versionSourceProvider = DoubleCheck.provider((Provider) appVersionProvider);
      this.evidenceUrlBuilderProvider = new SwitchingProvider<>(widgetComponentImpl, 209);
      // Exposes the evidence URL builder as the shared UrlBuilder.
      this.urlBuilderProvider = DoubleCheck.provider((Provider) evidenceUrlBuilderProvider);
      this.patternLineHidingRepositoryProvider = new SwitchingProvider<>(widgetComponentImpl, 211);
      // The pattern line hiding repository is handed out as ToggleSetting through the unchecked
      // raw cast.
      this.toggleSettingProvider = DoubleCheck.provider((Provider) patternLineHidingRepositoryProvider);
      this.clipDataTextExtractorProvider = new SwitchingProvider<>(widgetComponentImpl, 212);
      // The clip data extractor is cached once and handed out as ClipTextExtractor.
      this.clipTextExtractorProvider = DoubleCheck.provider((Provider) clipDataTextExtractorProvider);
      this.sessionSourceImplProvider = new SwitchingProvider<>(widgetComponentImpl, 213);
      // Last pair of this batch: SessionSource callers share one SessionSourceImpl.
      this.sessionSourceProvider = DoubleCheck.provider((Provider) sessionSourceImplProvider);
    }

    /**
     * Final batch, with two directly scoped providers and no implementation-to-interface casts;
     * that is why only unchecked is suppressed here and rawtypes is not.
     */
    @SuppressWarnings("unchecked")
    private void initialize2_2(
        ApplicationContextModule appContextModuleParam,
        SessionModule sessionModuleParam,
        ClientModule clientModuleParam,
        StorageModule storageModuleParam,
        CryptoModule cryptoModuleParam,
        KeyModule keyModuleParam,
        NetworkConfigModule networkConfigModuleParam,
        ServiceModule serviceModuleParam,
        ApiModule2 apiModule2Param,
        AppConfigModule appConfigModuleParam,
        MobileOtpModule2 mobileOtpModule2Param,
        DeviceModule deviceModuleParam,
        NetworkModule3 networkModule3Param,
        PdfModule2 pdfModule2Param,
        PinCertModule pinCertModuleParam,
        LoggingModule loggingModuleParam,
        HealthDataStoreModule healthDataStoreModuleParam,
        ApiModule3 apiModule3Param,
        SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param,
        PolicyModule policyModuleParam,
        ServerTimeApiModule serverTimeApiModuleParam,
        EventModule eventModuleParam,
        WidgetApiModule2 widgetApiModule2Param) {
      // Cached once, so every user of VictoryApi shares the same instance.
      this.victoryApiProvider = DoubleCheck.provider(new SwitchingProvider<VictoryApi>(widgetComponentImpl, 214));
      // Cached once in the same way as the line above.
      this.performHandlerProvider = DoubleCheck.provider(new SwitchingProvider<PerformHandler>(widgetComponentImpl, 215));
    }

    @Override
    public void inject(Hana1QApp app) {
      injectApplication(app);
    }

    /**
     * Sets each application field through ApplicationMembersInjector in a fixed sequence and
     * returns the same instance it received. Values from a provider field come from get(), while
     * the others come from this class's getter methods; a provider field that is still null fails
     * with NullPointerException part-way through, leaving the earlier fields already set.
     */
    private Hana1QApp injectApplication(Hana1QApp instance) {
      // The coroutine scope is injected first and comes from a provider field rather than a getter
      // method.
      ApplicationMembersInjector.injectScope(instance, coroutineScopeProvider.get());
      ApplicationMembersInjector.injectAppStateStore(instance, getAppStateStore());
      ApplicationMembersInjector.injectGetThemeUseCase(instance, getThemeUseCase());
      ApplicationMembersInjector.injectGetLanguageUseCase(instance, getLanguageUseCase());
      ApplicationMembersInjector.injectSetLanguageUseCase(instance, getSetLanguageUseCase());
      ApplicationMembersInjector.injectThreatCleanupUseCase(instance, getThreatCleanupUseCase());
      ApplicationMembersInjector.injectLoginPreferences(instance, getLoginPreferences());
      // securityGuard and fakeFinderManager are passed through get() on their fields, so the
      // application receives whatever instances those providers return.
      ApplicationMembersInjector.injectSecurityGuard(instance, securityGuard.get());
      ApplicationMembersInjector.injectSendFDSSecInfoUseCase(instance, getSendFDSSecInfoUseCase());
      ApplicationMembersInjector.injectFakeFinderManager(instance, fakeFinderManager.get());
      return instance;
    }

    @Override
    public DeviceStateWriter getDeviceStateWriter() {
      return new DeviceStateWriter(preferenceStoreProvider.get());
    }

    @Override
    public IsLoginUseCase getIsLoginUseCase() {
      return getIsLoggedInUseCaseImpl();
    }

    @Override
    public ExtendLocalLoginSessionUseCase getExtendLocalLoginSessionUseCase() {
      return new ExtendLocalLoginSessionUseCase(loginSessionRepositoryProvider.get());
    }

    @Override
    public LoadWidgetDataUseCase getLoadWidgetDataUseCase() {
      return new LoadWidgetDataUseCase(widgetRepositoryProvider.get());
    }

    @Override
    public UpdateWidgetUseCase getUpdateWidgetUseCase() {
      return new UpdateWidgetUseCase(widgetRepositoryProvider.get());
    }

    @Override
    public AccountApi getAccountApi() {
      return AccountApiModule.provideAccountApi(mainApiClientProvider.get());
    }

    @Override
    public TokenApi getTokenApi() {
      return TokenApiModule.provideTokenApi(authApiClientProvider.get(), mainApiClientProvider.get());
    }

    @Override
    public LoginApi getLoginApi() {
      // Uses only the auth client, the same as the OTP, biometric and PIN APIs.
      return LoginApiModule.provideLoginApi(authApiClientProvider.get());
    }

    @Override
    public OtpApi getOtpApi() {
      return OtpApiModule.provideOtpApi(authApiClientProvider.get());
    }

    @Override
    public TransferApi getTransferApi() {
      return TransferApiModule.provideTransferApi(mainApiClientProvider.get());
    }

    @Override
    public DepositApi getDepositApi() {
      return DepositApiModule.provideDepositApi(mainApiClientProvider.get());
    }

    @Override
    public LoanApi getLoanApi() {
      return LoanApiModule.provideLoanApi(mainApiClientProvider.get());
    }

    @Override
    public CardApi getCardApi() {
      return CardApiModule.provideCardApi(mainApiClientProvider.get());
    }

    @Override
    public ProductCatalogApi getProductCatalogApi() {
      // Product-related APIs (catalog, detail, join, rate, terms, review) are all built from
      // productApiClientProvider.
      return ProductCatalogApiModule.provideProductCatalogApi(productApiClientProvider.get());
    }

    @Override
    public CustomerInfoApi getCustomerInfoApi() {
      // Combines the main and customer clients, with main first.
      return CustomerInfoApiModule.provideCustomerInfoApi(mainApiClientProvider.get(), customerApiClientProvider.get());
    }

    @Override
    public BiometricApi getBiometricApi() {
      return BiometricApiModule.provideBiometricApi(authApiClientProvider.get());
    }

    @Override
    public NoticeApi getNoticeApi() {
      return NoticeApiModule.provideNoticeApi(mainApiClientProvider.get());
    }

    @Override
    public BannerApi getBannerApi() {
      // Banner and popup APIs are built from the content client rather than the main one.
      return BannerApiModule.provideBannerApi(contentApiClientProvider.get());
    }

    @Override
    public ProductDetailApi getProductDetailApi() {
      return ProductDetailApiModule.provideProductDetailApi(productApiClientProvider.get());
    }

    @Override
    public ProductJoinApi getProductJoinApi() {
      return ProductJoinApiModule.provideProductJoinApi(productApiClientProvider.get());
    }

    @Override
    public PopupApi getPopupApi() {
      return PopupApiModule.providePopupApi(contentApiClientProvider.get());
    }

    @Override
    public ExchangeApi getExchangeApi() {
      return ExchangeApiModule.provideExchangeApi(mainApiClientProvider.get());
    }

    @Override
    public ProductRateApi getProductRateApi() {
      return ProductRateApiModule.provideProductRateApi(productApiClientProvider.get());
    }

    @Override
    public RemittanceApi getRemittanceApi() {
      return RemittanceApiModule.provideRemittanceApi(mainApiClientProvider.get());
    }

    @Override
    public FundApi getFundApi() {
      return FundApiModule.provideFundApi(mainApiClientProvider.get());
    }

    @Override
    public InsuranceApi getInsuranceApi() {
      return InsuranceApiModule.provideInsuranceApi(mainApiClientProvider.get());
    }

    @Override
    public PinApi getPinApi() {
      return PinApiModule.providePinApi(authApiClientProvider.get());
    }

    @Override
    public AddressApi getAddressApi() {
      // Argument order is customer client first and main client second, the reverse of
      // getCustomerInfoApi and getGradeApi, so each call follows its own module's signature.
      return AddressApiModule.provideAddressApi(customerApiClientProvider.get(), mainApiClientProvider.get());
    }

    @Override
    public BranchApi getBranchApi() {
      return BranchApiModule.provideBranchApi(mainApiClientProvider.get());
    }

    @Override
    public ProductTermsApi getProductTermsApi() {
      return ProductTermsApiModule.provideProductTermsApi(productApiClientProvider.get());
    }

    @Override
    public StatementApi getStatementApi() {
      return StatementApiModule.provideStatementApi(mainApiClientProvider.get());
    }

    @Override
    public ProfileApi getProfileApi() {
      return ProfileApiModule.provideProfileApi(customerApiClientProvider.get());
    }

    @Override
    public ContactApi getContactApi() {
      return ContactApiModule.provideContactApi(customerApiClientProvider.get());
    }

    @Override
    public PensionApi getPensionApi() {
      return PensionApiModule.providePensionApi(mainApiClientProvider.get());
    }

    @Override
    public TaxApi getTaxApi() {
      return TaxApiModule.provideTaxApi(mainApiClientProvider.get());
    }

    @Override
    public ConsentApi getConsentApi() {
      // Another two-client API, with customer first here, as in getAddressApi.
      return ConsentApiModule.provideConsentApi(customerApiClientProvider.get(), mainApiClientProvider.get());
    }

    @Override
    public SettingsApi getSettingsApi() {
      return SettingsApiModule.provideSettingsApi(customerApiClientProvider.get());
    }

    @Override
    public BillApi getBillApi() {
      return BillApiModule.provideBillApi(mainApiClientProvider.get());
    }

    @Override
    public PointApi getPointApi() {
      return PointApiModule.providePointApi(mainApiClientProvider.get());
    }

    @Override
    public CouponApi getCouponApi() {
      return CouponApiModule.provideCouponApi(mainApiClientProvider.get());
    }

    @Override
    public BenefitApi getBenefitApi() {
      return BenefitApiModule.provideBenefitApi(mainApiClientProvider.get());
    }

    @Override
    public PreferenceApi getPreferenceApi() {
      return PreferenceApiModule.providePreferenceApi(customerApiClientProvider.get());
    }

    @Override
    public ProductReviewApi getProductReviewApi() {
      return ProductReviewApiModule.provideProductReviewApi(productApiClientProvider.get());
    }

    @Override
    public AlarmApi getAlarmApi() {
      return AlarmApiModule.provideAlarmApi(customerApiClientProvider.get());
    }

    @Override
    public InquiryApi getInquiryApi() {
      return InquiryApiModule.provideInquiryApi(mainApiClientProvider.get());
    }

    @Override
    public FamilyApi getFamilyApi() {
      return FamilyApiModule.provideFamilyApi(customerApiClientProvider.get());
    }

    @Override
    public IssuanceRequestApi getIssuanceRequestApi() {
      // Issuance request, status, document and history APIs all use issuanceApiClientProvider.
      return IssuanceRequestApiModule.provideIssuanceRequestApi(issuanceApiClientProvider.get());
    }

    @Override
    public IssuanceStatusApi getIssuanceStatusApi() {
      return IssuanceStatusApiModule.provideIssuanceStatusApi(issuanceApiClientProvider.get());
    }

    @Override
    public SavingsApi getSavingsApi() {
      return SavingsApiModule.provideSavingsApi(mainApiClientProvider.get());
    }

    @Override
    public IssuanceDocumentApi getIssuanceDocumentApi() {
      return IssuanceDocumentApiModule.provideIssuanceDocumentApi(issuanceApiClientProvider.get());
    }

    @Override
    public IssuanceVerifyApi getIssuanceVerifyApi() {
      // Verification combines the main client with the issuance client, in that order.
      return IssuanceVerifyApiModule.provideIssuanceVerifyApi(mainApiClientProvider.get(), issuanceApiClientProvider.get());
    }

    @Override
    public CertificateApi getCertificateApi() {
      // Takes the main client and the certificate client; certificate renewal below uses only the
      // certificate client.
      return CertificateApiModule.provideCertificateApi(mainApiClientProvider.get(), certificateApiClientProvider.get());
    }

    @Override
    public MyDataAssetApi getMyDataAssetApi() {
      // The MyData asset and consent APIs use only myDataApiClientProvider, while the link API
      // also takes the main client.
      return MyDataAssetApiModule.provideMyDataAssetApi(myDataApiClientProvider.get());
    }

    @Override
    public MyDataConsentApi getMyDataConsentApi() {
      return MyDataConsentApiModule.provideMyDataConsentApi(myDataApiClientProvider.get());
    }

    @Override
    public SubscriptionApi getSubscriptionApi() {
      return SubscriptionApiModule.provideSubscriptionApi(mainApiClientProvider.get());
    }

    @Override
    public MyDataLinkApi getMyDataLinkApi() {
      return MyDataLinkApiModule.provideMyDataLinkApi(mainApiClientProvider.get(), myDataApiClientProvider.get());
    }

    @Override
    public EventListApi getEventListApi() {
      // Event list and entry APIs share eventApiClientProvider.
      return EventListApiModule.provideEventListApi(eventApiClientProvider.get());
    }

    @Override
    public EventEntryApi getEventEntryApi() {
      return EventEntryApiModule.provideEventEntryApi(eventApiClientProvider.get());
    }

    @Override
    public GradeApi getGradeApi() {
      // Grade and mileage both take the main client first and the customer client second.
      return GradeApiModule.provideGradeApi(mainApiClientProvider.get(), customerApiClientProvider.get());
    }

    @Override
    public MileageApi getMileageApi() {
      return MileageApiModule.provideMileageApi(mainApiClientProvider.get(), customerApiClientProvider.get());
    }

    @Override
    public SearchApi getSearchApi() {
      return SearchApiModule.provideSearchApi(mainApiClientProvider.get());
    }

    @Override
    public FaqApi getFaqApi() {
      return FaqApiModule.provideFaqApi(mainApiClientProvider.get());
    }

    @Override
    public CertificateRenewalApi getCertificateRenewalApi() {
      return CertificateRenewalApiModule.provideCertificateRenewalApi(certificateApiClientProvider.get());
    }

    @Override
    public DeviceApi getDeviceApi() {
      return DeviceApiModule.provideDeviceApi(customerApiClientProvider.get());
    }

    @Override
    public SessionApi getSessionApi() {
      return SessionApiModule.provideSessionApi(customerApiClientProvider.get());
    }

    @Override
    public LimitApi getLimitApi() {
      return LimitApiModule.provideLimitApi(customerApiClientProvider.get());
    }

    @Override
    public IssuanceHistoryApi getIssuanceHistoryApi() {
      return IssuanceHistoryApiModule.provideIssuanceHistoryApi(issuanceApiClientProvider.get());
    }

    @Override
    public PaymentMethodApi getPaymentMethodApi() {
      // Payment method and history APIs share paymentApiClientProvider.
      return PaymentMethodApiModule.providePaymentMethodApi(paymentApiClientProvider.get());
    }

    @Override
    public PaymentHistoryApi getPaymentHistoryApi() {
      return PaymentHistoryApiModule.providePaymentHistoryApi(paymentApiClientProvider.get());
    }

    @Override
    public MenuApi getMenuApi() {
      return MenuApiModule.provideMenuApi(mainApiClientProvider.get());
    }

    @Override
    public ScheduleApi getScheduleApi() {
      return ScheduleApiModule.provideScheduleApi(mainApiClientProvider.get());
    }

    @Override
    public FeedbackApi getFeedbackApi() {
      return FeedbackApiModule.provideFeedbackApi(customerApiClientProvider.get());
    }

    @Override
    public SurveyApi getSurveyApi() {
      return SurveyApiModule.provideSurveyApi(customerApiClientProvider.get());
    }

    @Override
    public ChatbotApi getChatbotApi() {
      return ChatbotApiModule.provideChatbotApi(mainApiClientProvider.get());
    }

    @Override
    public AgreementApi getAgreementApi() {
      // Last API getter; like the other customer-facing APIs it builds from
      // customerApiClientProvider alone.
      return AgreementApiModule.provideAgreementApi(customerApiClientProvider.get());
    }

    @Override
    public void injectFxWidgetSellBuy(FxWidgetSellBuy fxWidgetSellBuy) {}

    @Override
    public GetNoticeUseCase getGetNoticeUseCase() {
      // The use-case getters below each build a new use case around one repository from a
      // provider; only the repository can be shared across calls.
      return new GetNoticeUseCase(noticeRepositoryProvider.get());
    }

    @Override
    public GetExchangeRateUseCase getGetExchangeRateUseCase() {
      return new GetExchangeRateUseCase(exchangeRateRepositoryProvider.get());
    }

    @Override
    public GetWidgetPreferenceUseCase getGetWidgetPreferenceUseCase() {
      return new GetWidgetPreferenceUseCase(widgetPreferenceRepositoryProvider.get());
    }

    @Override
    public TryNonceAccessTokenForWidgetUseCase getTryNonceAccessTokenForWidgetUseCase() {
      // Built around the auth repository, so widget token attempts go through the same repository
      // instance as other users of authRepositoryProvider whenever that provider returns one
      // instance.
      return new TryNonceAccessTokenForWidgetUseCase(authRepositoryProvider.get());
    }

    @Override
    public EncryptedPreferences getEncryptedPreferences() {
      // Returns the provider's result directly, without building a wrapper around it.
      return encryptedPreferencesProvider.get();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
      // Combines the app config module instance with device, network state and package info
      // sources; a new DeviceInfo comes from the module method on each call.
      return DeviceInfoModule.provideDeviceInfo(appConfigModule, deviceRepositoryProvider.get(), networkStateMonitorProvider.get(), packageInfoReaderProvider.get());
    }

    @Override
    public TransferHistoryRepository getTransferHistoryRepository() {
      // Many of the local repository getters below build from localDataStoreProvider, so those
      // repositories read and write through the same local store object whenever that provider
      // returns one instance.
      return TransferHistoryRepositoryModule.provideTransferHistoryRepository(localDataStoreProvider.get());
    }

    @Override
    public RecentRecipientRepository getRecentRecipientRepository() {
      return RecentRecipientRepositoryModule.provideRecentRecipientRepository(localDataStoreProvider.get());
    }

    @Override
    public FavoriteAccountRepository getFavoriteAccountRepository() {
      return FavoriteAccountRepositoryModule.provideFavoriteAccountRepository(localDataStoreProvider.get());
    }

    @Override
    public SearchHistoryRepository getSearchHistoryRepository() {
      return SearchHistoryRepositoryModule.provideSearchHistoryRepository(localDataStoreProvider.get());
    }

    @Override
    public NotificationHistoryRepository getNotificationHistoryRepository() {
      return NotificationHistoryRepositoryModule.provideNotificationHistoryRepository(localDataStoreProvider.get());
    }

    @Override
    public SecureKeyRepository getSecureKeyRepository() {
      // Secure key, stored certificate and biometric key repositories all come from
      // secureStorageProvider instead of the local data store.
      return SecureKeyRepositoryModule.provideSecureKeyRepository(secureStorageProvider.get());
    }

    @Override
    public AppSettingRepository getAppSettingRepository() {
      return AppSettingRepositoryModule.provideAppSettingRepository(localDataStoreProvider.get());
    }

    @Override
    public UserPreferenceRepository getUserPreferenceRepository() {
      return UserPreferenceRepositoryModule.provideUserPreferenceRepository(localDataStoreProvider.get());
    }

    @Override
    public DisplaySettingRepository getDisplaySettingRepository() {
      return DisplaySettingRepositoryModule.provideDisplaySettingRepository(localDataStoreProvider.get());
    }

    @Override
    public CachedResponseRepository getCachedResponseRepository() {
      // Cached response and cached image repositories share cacheStorageProvider.
      return CachedResponseRepositoryModule.provideCachedResponseRepository(cacheStorageProvider.get());
    }

    @Override
    public SessionStateRepository getSessionStateRepository() {
      // The only repository here built from three sources: cache storage, local data store and
      // encrypted preferences, passed in that order.
      return SessionStateRepositoryModule.provideSessionStateRepository(cacheStorageProvider.get(), localDataStoreProvider.get(), encryptedPreferencesProvider.get());
    }

    @Override
    public LocalAccountRepository getLocalAccountRepository() {
      return LocalAccountRepositoryModule.provideLocalAccountRepository(localDataStoreProvider.get());
    }

    @Override
    public DownloadedFileRepository getDownloadedFileRepository() {
      // Downloaded, attached and temporary file repositories share fileStorageProvider.
      return DownloadedFileRepositoryModule.provideDownloadedFileRepository(fileStorageProvider.get());
    }

    @Override
    public WidgetSettingRepository getWidgetSettingRepository() {
      return WidgetSettingRepositoryModule.provideWidgetSettingRepository(localDataStoreProvider.get());
    }

    @Override
    public MenuOrderRepository getMenuOrderRepository() {
      return MenuOrderRepositoryModule.provideMenuOrderRepository(localDataStoreProvider.get());
    }

    @Override
    public LoginHistoryRepository getLoginHistoryRepository() {
      return LoginHistoryRepositoryModule.provideLoginHistoryRepository(localDataStoreProvider.get());
    }

    @Override
    public CachedValueRepository getCachedValueRepository() {
      // The only getter here that uses keyValueStoreProvider.
      return CachedValueRepositoryModule.provideCachedValueRepository(keyValueStoreProvider.get());
    }

    @Override
    public AttachedFileRepository getAttachedFileRepository() {
      return AttachedFileRepositoryModule.provideAttachedFileRepository(fileStorageProvider.get());
    }

    @Override
    public CachedImageRepository getCachedImageRepository() {
      return CachedImageRepositoryModule.provideCachedImageRepository(cacheStorageProvider.get());
    }

    @Override
    public StoredCertificateRepository getStoredCertificateRepository() {
      return StoredCertificateRepositoryModule.provideStoredCertificateRepository(secureStorageProvider.get());
    }

    @Override
    public PushMessageRepository getPushMessageRepository() {
      return PushMessageRepositoryModule.providePushMessageRepository(localDataStoreProvider.get());
    }

    @Override
    public BiometricKeyRepository getBiometricKeyRepository() {
      return BiometricKeyRepositoryModule.provideBiometricKeyRepository(secureStorageProvider.get());
    }

    @Override
    public TempFileRepository getTempFileRepository() {
      return TempFileRepositoryModule.provideTempFileRepository(fileStorageProvider.get());
    }

    @Override
    public OnboardingStateRepository getOnboardingStateRepository() {
      // Last getter; like the other local-state repositories it is rebuilt from
      // localDataStoreProvider on each call.
      return OnboardingStateRepositoryModule.provideOnboardingStateRepository(localDataStoreProvider.get());
    }
  }
}
