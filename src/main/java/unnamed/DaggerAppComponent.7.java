/*
 * Wires objects together for dependency injection in the app. A view-model-level component builds
 * view models and one service through SwitchingProvider, which picks what to construct from an
 * integer id and takes arguments both from that component's create methods and from the
 * application component's providers. A builder makes view-level components once a non-null View is
 * set, handing its four parent components down unchanged. The application component holds one
 * public Provider field per bound type. These fields are mutable and have no initializer, so each
 * must be assigned before any provider that reads it, such as coreRetrofitProvider in case 104, is
 * asked for a value.
 */
package unnamed;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.dalridex.oqf.app.feature.chatbot.data.remote.HaitalkChatbotApi;
import com.dalridex.oqf.app.feature.chatbot.data.remote.HanaChatbotApi;
import com.dalridex.oqf.app.feature.external.data.remote.ExternalApi;
import com.dalridex.oqf.app.feature.login.data.remote.api.DuplicateLoginApi;
import com.dalridex.oqf.app.feature.login.data.remote.api.LoginApi;
import com.dalridex.oqf.app.feature.login.data.remote.api.SimplePinNumberRegisterApi;
import com.dalridex.oqf.app.feature.main.data.remote.MainApi;
import com.dalridex.oqf.app.feature.main.data.remote.MainPublicApi;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel;
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenApi;
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenStaticApi;
import com.dalridex.oqf.app.feature.splash.data.remote.SplashApi;
import com.dalridex.oqf.app.feature.time.data.remote.ServerTimeApi;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel;
import com.dalridex.oqf.app.feature.widget.data.remote.WidgetApi;
import com.dalridex.oqf.core.data.remote.api.AuthApi;
import com.dalridex.oqf.core.data.remote.api.F5ApmApi;
import com.dalridex.oqf.core.data.remote.api.FDSApi;
import com.dalridex.oqf.core.data.remote.api.HanaGroupSSOApi;
import com.dalridex.oqf.core.data.remote.api.LogoutApi;
import com.dalridex.oqf.core.data.remote.api.NoFaceLogApi;
import com.dalridex.oqf.core.domain.repository.ApiHeaderRSARepository;
import com.dalridex.oqf.core.domain.repository.AppInfoRepository;
import com.dalridex.oqf.core.domain.repository.AuthRepository;
import com.dalridex.oqf.core.domain.repository.ClipboardRepository;
import com.dalridex.oqf.core.domain.repository.ConnectivityRepository;
import com.dalridex.oqf.core.domain.repository.CustomerRepository;
import com.dalridex.oqf.core.domain.repository.DeviceRepository;
import com.dalridex.oqf.core.domain.repository.EvidenceRepository;
import com.dalridex.oqf.core.domain.repository.FDSRepository;
import com.dalridex.oqf.core.domain.repository.FakeFinderRepository;
import com.dalridex.oqf.core.domain.repository.GlobalStateRepository;
import com.dalridex.oqf.core.domain.repository.HanaGroupRepository;
import com.dalridex.oqf.core.domain.repository.HttpHeaderRepository;
import com.dalridex.oqf.core.domain.repository.LanguageRepository;
import com.dalridex.oqf.core.domain.repository.LegacyAppInfoRepository;
import com.dalridex.oqf.core.domain.repository.LocationRepository;
import com.dalridex.oqf.core.domain.repository.LoginSessionRepository;
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository;
import com.dalridex.oqf.core.domain.repository.LogoutRepository;
import com.dalridex.oqf.core.domain.repository.MediaRepository;
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository;
import com.dalridex.oqf.core.domain.repository.ThemeRepository;
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase;
import com.dalridex.oqf.mobileid.raonwallet.data.local.CaSecureProvider;
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource;
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSourceImpl;
import com.dalridex.oqf.mobileid.raonwallet.data.local.SecureDataSource;
import com.dalridex.oqf.mobileid.raonwallet.data.local.VpSubmitHistoryDataSource;
import com.dalridex.oqf.mobileid.raonwallet.data.local.VpSubmitHistoryDataSourceImpl;
import com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode.RaonBlockChainNodeService;
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.CasApiService;
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.GovApiService;
import com.dalridex.oqf.mobileid.safewallet.data.local.MobileIdDatabase;
import com.dalridex.oqf.mobileid.safewallet.data.local.SecureDataSourceImpl;
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CertifiedApplicationServiceProviderService;
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.ServiceProviderVerifier;
import com.dalridex.oqf.mobileotp.data.remote.api.HanaMobileOtpApi;
import com.dalridex.oqf.mobileotp.data.remote.api.MobileOtpApi;
import com.dalridex.oqf.nshc.data.remote.NFilterApi;
import com.dalridex.oqf.pdf.data.remote.PdfApi;
import com.dalridex.oqf.pinsign.data.remote.api.HanaCertPublicApi;
import com.dalridex.oqf.pinsign.data.remote.api.PinCert25PublicApi;
import com.samsung.android.sdk.health.data.HealthDataStore;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * Component for one view-model scope. Its create methods supply per-view-model helpers such as
   * navigators, bridges, gateways and stores, while shared objects come from
   * applicationComponentImpl. Each SwitchingProvider keeps references to both, so get() can
   * combine them in one constructor call.
   */
  public static final class ViewModelComponentImpl extends HiltSubcomponents.ViewModelSubcomponent {
    /**
     * Points at this same instance, so the component's own code and its nested providers reach the
     * create methods through one field name.
     */
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Link to the application-wide component. Case 101 takes the web cookie and storage managers
     * from it and case 104 the core Retrofit, so those come from the shared parent rather than
     * from this scope.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * One Provider class stands in for many bindings: the id fixed at construction decides which
     * object get() returns. The cast to T is unchecked, so the code creating a SwitchingProvider
     * must pair each id with the type it yields. A mismatch fails with ClassCastException where
     * the result is used, not inside get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Binding key, split into a hundreds block and an exact case. Keys outside the handled cases
       * end in AssertionError carrying the id, so a new binding needs both a case here and a
       * matching block.
       */
      public final int id;

      /**
       * Builds the binding for ids 100 through 104. Each call runs the whole construction again,
       * so cases 100 to 103 return a new view model every time and nothing is cached at this
       * level.
       */
      private T provideSecondBlock() {
        switch (id) {
          case 100:
          // The host view model receives only a navigator, taken from this component's
          // createWebNavigator.
          return (T) new WebHostViewModel(viewModelComponentImpl.createWebNavigator());

          case 101:
          // Mixes sources: the user-agent use cases, navigator and bridge come from the view-model
          // component, and the cookie and storage managers come from the application component.
          // createWebNavigator is called again here, so this view model and the one from case 100
          // share a navigator only if that method returns a shared object.
          return (T) new WebViewModel(viewModelComponentImpl.createGetWebUserAgentUseCase1(), viewModelComponentImpl.createGetLegacyUserAgentUseCase1(), applicationComponentImpl.getWebCookieManager(),
              applicationComponentImpl.getWebStorageManager(), viewModelComponentImpl.createWebNavigator(), viewModelComponentImpl.createWebBridge1());

          case 102:
          // Each of the nine arguments comes from a create method on the view-model component,
          // passed in the constructor's parameter order. Adding, removing or reordering a
          // dependency means changing this call and the constructor together.
          return (T) new ZeroPayPaymentViewModel(viewModelComponentImpl.createZeroPayGateway1Impl(), viewModelComponentImpl.createZeroPayTokenStoreImpl(), viewModelComponentImpl.createMockZeroPayOrderClient(),
              viewModelComponentImpl.createMockZeroPayPaymentService(), viewModelComponentImpl.createZeroMobileCardServiceImpl(), viewModelComponentImpl.createRealZeroMWalletGateway(), viewModelComponentImpl.createZeroMFinPayErrorMapper(),
              viewModelComponentImpl.createZeroPayPollingPaymentLoader(), viewModelComponentImpl.createJokHelper());

          case 103:
          // All three arguments come from the view-model component: a gateway, a payment code
          // store and a payment logger, in constructor order.
          return (T) new QrPaymentViewModel(viewModelComponentImpl.createMockPayAppMobilePaygateGatewayImpl(), viewModelComponentImpl.createPaymentCodeStoreImpl(), viewModelComponentImpl.createPaymentLogger1());

          case 104:
          // Not a view model: ViewModelServiceFactory builds a service from this component's
          // viewModelServiceModule and the core Retrofit. coreRetrofitProvider is read and called
          // on each request, so if that field is still null this case throws NullPointerException.
          return (T) ViewModelServiceFactory.provideService(viewModelComponentImpl.viewModelServiceModule, applicationComponentImpl.coreRetrofitProvider.get());

          // Ids 105 to 199 reach here and fail fast with AssertionError holding the id.
          default: throw new AssertionError(id);
        }
      }

      // Ids are split into blocks of one hundred, each handled by its own switch method.
      @Override
      public T get() {
        // Integer division picks the block. Id 103 gives 1 and goes to provideSecondBlock, id 42
        // gives 0 and goes to provideFirstBlock, and id 250 gives 2 and throws. Java truncates
        // toward zero, so ids from -99 to -1 also give block 0.
        int block = id / 100;
        if (block != 0) {
          if (block != 1) {
            // Reached by ids of 200 and up, and by ids of -100 and below.
            throw new AssertionError(id);
          }
          return provideSecondBlock();
        }
        // Block 0 covers ids 0 to 99, plus -99 to -1 through truncation.
        return provideFirstBlock();
      }
    }
  }

  /**
   * Builder for a view-scoped component under a fragment. It carries the full parent chain so the
   * built component can reach application, retained-activity, activity and fragment objects. The
   * caller sets the view, then calls build.
   */
  public static final class ViewComponentBuilderImpl implements HiltSubcomponents.ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder {
    /**
     * Stays null until view() is called; build() refuses to continue while it is null.
     */
    public View view;

    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can create the builder. The four parents are
     * stored as given and passed on unchanged by build().
     */
    private ViewComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      // Rejects null right away with NullPointerException, so a bad argument fails at this call
      // rather than later in build(). Calling it twice keeps the last view, and returning this
      // allows chaining view(v).build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltSubcomponents.ViewWithFragmentSubcomponent build() {
      // Fails with IllegalStateException naming View when view() was never called. Because view()
      // already rejects null, any view that was set is non-null here.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each call creates a new component, so building twice from one builder gives two separate
      // view components with the same parents and the same view.
      return new ViewComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  /**
   * Application-wide component with one Provider field per binding. Related fields form chains,
   * for example a Retrofit, an API interface, a remote data source, a repository implementation
   * and a repository interface. All fields are public, non-final and have no initializer here, so
   * each must be assigned before any get() that depends on it.
   */
  public static final class ApplicationComponentImpl extends HiltSubcomponents.HiltApplicationComponent {
    public Provider<CoroutineScope> coroutineScopeProvider;

    public Provider<DeviceIdentifierStore> deviceIdentifierStoreProvider;

    /**
     * Concrete and interface bindings are separate fields: this one yields DeviceRepositoryImpl,
     * and deviceRepositoryProvider yields the DeviceRepository interface. Theme, language, login
     * session, app info, auth, global state, logout and others follow the same pairing, so
     * changing such a binding may mean touching both fields.
     */
    public Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

    public Provider<DeviceRepository> deviceRepositoryProvider;

    public Provider<HealthDataStore> healthDataStoreProvider;

    public Provider<HealthDataSource> healthDataSourceProvider;

    public Provider<HealthDataRepository> healthDataRepositoryProvider;

    public Provider<HealthSyncManager> healthSyncManagerProvider;

    public Provider<SecurePreferences> securePreferencesProvider;

    public Provider<PreferenceDataSource> preferenceDataSourceProvider;

    public Provider<UserPreferenceStore> userPreferenceStoreProvider;

    public Provider<AppSettingsDataSource> appSettingsDataSourceProvider;

    public Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    public Provider<DisplaySettingsStore> displaySettingsStoreProvider;

    public Provider<ThemeDataSource> themeDataSourceProvider;

    public Provider<ThemePreferenceStore> themePreferenceStoreProvider;

    public Provider<ThemeSettingsRepository> themeSettingsRepositoryProvider;

    public Provider<ThemeRepositoryImpl> themeRepositoryImplProvider;

    public Provider<ThemeRepository> themeRepositoryProvider;

    public Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    public Provider<LanguageRepository> languageRepositoryProvider;

    public Provider<LocaleManager> localeManagerProvider;

    public Provider<ResourceProvider> resourceProviderProvider;

    public Provider<StringResourceProvider> stringResourceProviderProvider;

    public Provider<SessionDataStore> sessionDataStoreProvider;

    public Provider<SessionTimerManager> sessionTimerManagerProvider;

    public Provider<SessionStorage> sessionStorageProvider;

    public Provider<LoginSessionRepositoryImpl> loginSessionRepositoryImplProvider;

    public Provider<LoginSessionRepository> loginSessionRepositoryProvider;

    /**
     * Provider for the kotlinx.serialization Json configuration; jsonSerializerProvider beside it
     * is a separate binding with its own type.
     */
    public Provider<Json> jsonProvider;

    public Provider<JsonSerializer> jsonSerializerProvider;

    public Provider<EncryptionManager> encryptionManagerProvider;

    public Provider<KeyStoreManager> keyStoreManagerProvider;

    public Provider<CryptoDataSource> cryptoDataSourceProvider;

    public Provider<AppInfoRepositoryImpl> appInfoRepositoryImplProvider;

    public Provider<AppInfoRepository> appInfoRepositoryProvider;

    public Provider<RsaKeyDataSource> rsaKeyDataSourceProvider;

    public Provider<ApiHeaderRSARepository> apiHeaderRsaRepositoryProvider;

    public Provider<HeaderEncryptor> headerEncryptorProvider;

    /**
     * Common-header, session, error and logging interceptors are each their own binding. OkHttp
     * runs interceptors in the order they are added to a client, so their order comes from how the
     * client is assembled, not from the order of these fields.
     */
    public Provider<CommonHeaderInterceptor> commonHeaderInterceptorProvider;

    public Provider<SessionInterceptor> sessionInterceptorProvider;

    public Provider<ErrorInterceptor> errorInterceptorProvider;

    public Provider<LoggingInterceptor> loggingInterceptorProvider;

    public Provider<HttpClientFactory> httpClientFactoryProvider;

    public Provider<NetworkClientConfig> networkClientConfigProvider;

    public Provider<JsonConverterFactory> jsonConverterFactoryProvider;

    public Provider<RetrofitFactory> retrofitFactoryProvider;

    /**
     * First of several Provider<Retrofit> fields. The type alone does not tell them apart, so the
     * field name decides which Retrofit a consumer gets; case 104 reads coreRetrofitProvider, not
     * this one.
     */
    public Provider<Retrofit> retrofitProvider;

    public Provider<F5ApmApi> f5ApmApiProvider;

    public Provider<AuthApi> authApiProvider;

    public Provider<F5ApmDataSource> f5ApmDataSourceProvider;

    public Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;

    public Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    public Provider<AuthRepository> authRepositoryProvider;

    public Provider<GlobalStateRepositoryImpl> globalStateRepositoryImplProvider;

    public Provider<GlobalStateRepository> globalStateRepositoryProvider;

    public Provider<GlobalStateManager> globalStateManagerProvider;

    /**
     * The core Retrofit, read by SwitchingProvider case 104 through get() each time that binding
     * is requested.
     */
    public Provider<Retrofit> coreRetrofitProvider;

    public Provider<LogoutApi> logoutApiProvider;

    public Provider<LogoutRepositoryImpl> logoutRepositoryImplProvider;

    public Provider<LogoutRepository> logoutRepositoryProvider;

    public Provider<Retrofit> loginRetrofitProvider;

    public Provider<LoginApi> loginApiProvider;

    public Provider<DuplicateLoginApi> duplicateLoginApiProvider;

    public Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    public Provider<LoginDataRepository> loginDataRepositoryProvider;

    public Provider<HanaChatbotApi> hanaChatbotApiProvider;

    public Provider<HanaChatbotRemoteDataSource> hanaChatbotRemoteDataSourceProvider;

    public Provider<HaitalkChatbotApi> haitalkChatbotApiProvider;

    public Provider<HaitalkChatbotRemoteDataSource> haitalkChatbotRemoteDataSourceProvider;

    public Provider<ChatbotRepositoryImpl> chatbotRepositoryImplProvider;

    public Provider<NFilterApi> nFilterApiProvider;

    public Provider<NFilterRemoteDataSource> nFilterRemoteDataSourceProvider;

    public Provider<NFilterRepositoryImpl> nFilterRepositoryImplProvider;

    public Provider<KeypadSecurityManager> keypadSecurityManagerProvider;

    public Provider<FdsDeviceInfoCollector> fdsDeviceInfoCollectorProvider;

    public Provider<FdsSdkManager> fdsSdkManagerProvider;

    public Provider<FDSApi> fdsApiProvider;

    public Provider<FdsRemoteDataSource> fdsRemoteDataSourceProvider;

    public Provider<ConnectivityRepository> connectivityRepositoryProvider;

    public Provider<FakeFinderDataSource> fakeFinderDataSourceProvider;

    public Provider<FakeFinderRepositoryImpl> fakeFinderRepositoryImplProvider;

    public Provider<FakeFinderRepository> fakeFinderRepositoryProvider;

    public Provider<FdsRepositoryImpl> fdsRepositoryImplProvider;

    public Provider<FDSRepository> fdsRepositoryProvider;

    /**
     * One of three Provider<OkHttpClient> fields, with safeWalletGovOkHttpClientProvider and
     * safeWalletCasOkHttpClientProvider. Like the Retrofit fields, they are told apart only by
     * name, so swapping one for another still compiles.
     */
    public Provider<OkHttpClient> mobileIdOkHttpClientProvider;

    public Provider<Retrofit> casRetrofitProvider;

    public Provider<CasApiService> casApiServiceProvider;

    public Provider<CasRemoteDataSource> casRemoteDataSourceProvider;

    public Provider<WalletPreferenceStore> walletPreferenceStoreProvider;

    public Provider<LocalDataSourceImpl> localDataSourceImplProvider;

    public Provider<LocalDataSource> localDataSourceProvider;

    public Provider<WalletKeyManager> walletKeyManagerProvider;

    public Provider<WalletCryptoHelper> walletCryptoHelperProvider;

    public Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

    public Provider<MobileIdWalletManager> mobileIdWalletManagerProvider;

    public Provider<WidgetDataStore> widgetDataStoreProvider;

    public Provider<Retrofit> widgetRetrofitProvider;

    public Provider<WidgetApi> widgetApiProvider;

    public Provider<WidgetRemoteDataSource> widgetRemoteDataSourceProvider;

    public Provider<WidgetRepositoryImpl> widgetRepositoryImplProvider;

    public Provider<WidgetUpdater> widgetUpdaterProvider;

    public Provider<WidgetManager> widgetManagerProvider;

    public Provider<Retrofit> govRetrofitProvider;

    public Provider<GovApiService> govApiServiceProvider;

    public Provider<GovRemoteDataSource> govRemoteDataSourceProvider;

    public Provider<GovRepositoryImpl> govRepositoryImplProvider;

    public Provider<MobileIdIssueManager> mobileIdIssueManagerProvider;

    public Provider<MobileIdVerifier> mobileIdVerifierProvider;

    public Provider<CaCertificateStore> caCertificateStoreProvider;

    public Provider<CaSecureProvider> caSecureProviderProvider;

    public Provider<SecureDataSource> secureDataSourceProvider;

    public Provider<SecureRepositoryImpl> secureRepositoryImplProvider;

    public Provider<DidKeyManager> didKeyManagerProvider;

    public Provider<DidDocumentResolver> didDocumentResolverProvider;

    public Provider<CredentialStore> credentialStoreProvider;

    public Provider<CredentialRepositoryImpl> credentialRepositoryImplProvider;

    public Provider<PresentationBuilder> presentationBuilderProvider;

    public Provider<PresentationSigner> presentationSignerProvider;

    public Provider<Retrofit> verifierRetrofitProvider;

    public Provider<VerifierApiService> verifierApiServiceProvider;

    public Provider<VerifierRemoteDataSource> verifierRemoteDataSourceProvider;

    public Provider<VerifierRepositoryImpl> verifierRepositoryImplProvider;

    public Provider<Retrofit> blockChainRetrofitProvider;

    public Provider<RaonBlockChainNodeService> raonBlockChainNodeServiceProvider;

    public Provider<VpSubmitHistoryDataSourceImpl> vpSubmitHistoryDataSourceImplProvider;

    public Provider<VpSubmitHistoryDataSource> vpSubmitHistoryDataSourceProvider;

    public Provider<BlockChainNodeDataSource> blockChainNodeDataSourceProvider;

    public Provider<BlockChainRepositoryImpl> blockChainRepositoryImplProvider;

    public Provider<VpSubmitHistoryRepositoryImpl> vpSubmitHistoryRepositoryImplProvider;

    public Provider<RaonWalletManager> raonWalletManagerProvider;

    public Provider<RaonCredentialIssuer> raonCredentialIssuerProvider;

    public Provider<RaonCredentialVerifier> raonCredentialVerifierProvider;

    public Provider<RaonPresentationSubmitter> raonPresentationSubmitterProvider;

    public Provider<RaonWalletFacade> raonWalletFacadeProvider;

    public Provider<MobileIdAppManager> mobileIdAppManagerProvider;

    public Provider<SafeWalletPreferenceStore> safeWalletPreferenceStoreProvider;

    /**
     * Fully qualified because the imported mobileid LocalDataSourceImpl has the same simple name.
     * This field holds the safewallet class; localDataSourceImplProvider above holds the other
     * one.
     */
    public Provider<com.dalridex.oqf.mobileid.safewallet.data.local.LocalDataSourceImpl> safeWalletLocalDataSourceImplProvider;

    public Provider<SafeWalletLocalRepository> safeWalletLocalRepositoryProvider;

    public Provider<OkHttpClient> safeWalletGovOkHttpClientProvider;

    public Provider<Retrofit> safeWalletGovRetrofitProvider;

    /**
     * Same name clash for GovApiService: the import refers to the other package's service, so the
     * safewallet one is written out in full.
     */
    public Provider<com.dalridex.oqf.mobileid.safewallet.data.remote.gov.GovApiService> safeWalletGovApiServiceProvider;

    public Provider<SafeWalletGovRemoteDataSource> safeWalletGovRemoteDataSourceProvider;

    public Provider<SafeWalletGovRepositoryImpl> safeWalletGovRepositoryImplProvider;

    public Provider<MobileIdDatabase> mobileIdDatabaseProvider;

    /**
     * Same clash for VpSubmitHistoryDataSourceImpl; the imported class belongs to
     * vpSubmitHistoryDataSourceImplProvider above, and this field holds the safewallet class.
     */
    public Provider<com.dalridex.oqf.mobileid.safewallet.data.local.VpSubmitHistoryDataSourceImpl> safeWalletVpSubmitHistoryDataSourceImplProvider;

    public Provider<SafeWalletVpSubmitHistoryRepository> safeWalletVpSubmitHistoryRepositoryProvider;

    public Provider<SafeWalletKeyManager> safeWalletKeyManagerProvider;

    public Provider<SafeWalletCryptoHelper> safeWalletCryptoHelperProvider;

    public Provider<SafeWalletCertificateStore> safeWalletCertificateStoreProvider;

    public Provider<OkHttpClient> safeWalletCasOkHttpClientProvider;

    public Provider<Retrofit> safeWalletCasRetrofitProvider;

    /**
     * Same clash for CasApiService; casApiServiceProvider above yields the imported class, and
     * this field yields the safewallet one.
     */
    public Provider<com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService> safeWalletCasApiServiceProvider;

    public Provider<SafeWalletCasRemoteDataSource> safeWalletCasRemoteDataSourceProvider;

    public Provider<SafeWalletCasRepositoryImpl> safeWalletCasRepositoryImplProvider;

    /**
     * SecureDataSourceImpl here is the imported safewallet class, while secureDataSourceProvider
     * above yields the SecureDataSource interface from the other mobileid package. The two are
     * separate bindings.
     */
    public Provider<SecureDataSourceImpl> secureDataSourceImplProvider;

    public Provider<SafeWalletSecureRepository> safeWalletSecureRepositoryProvider;

    public Provider<SafeWalletDidManager> safeWalletDidManagerProvider;

    public Provider<SafeWalletCredentialStore> safeWalletCredentialStoreProvider;

    public Provider<SafeWalletCredentialRepository> safeWalletCredentialRepositoryProvider;

    public Provider<SafeWalletPresentationBuilder> safeWalletPresentationBuilderProvider;

    public Provider<SafeWalletPresentationSigner> safeWalletPresentationSignerProvider;

    public Provider<SafeWalletIssueManager> safeWalletIssueManagerProvider;

    public Provider<SafeWalletVerifyManager> safeWalletVerifyManagerProvider;

    public Provider<SafeWalletSubmitManager> safeWalletSubmitManagerProvider;

    public Provider<SafeWalletQrParser> safeWalletQrParserProvider;

    public Provider<SafeWalletDeepLinkHandler> safeWalletDeepLinkHandlerProvider;

    /**
     * Another Retrofit told apart only by its name, used for the service-provider verifier
     * bindings declared next to it.
     */
    public Provider<Retrofit> serviceProviderVerifierRetrofitProvider;

    public Provider<ServiceProviderVerifier> serviceProviderVerifierProvider;

    public Provider<ServiceProviderVerifierDataSource> serviceProviderVerifierDataSourceProvider;

    public Provider<ServiceProviderVerifierRepository> serviceProviderVerifierRepositoryProvider;

    public Provider<SafeWalletVerifierManager> safeWalletVerifierManagerProvider;

    public Provider<SafeWalletFacade> safeWalletFacadeProvider;

    public Provider<MobileIdLicenseManager> mobileIdLicenseManagerProvider;

    public Provider<MobileIdDisplayManager> mobileIdDisplayManagerProvider;

    public Provider<MobileIdImageLoader> mobileIdImageLoaderProvider;

    public Provider<MobileIdSessionManager> mobileIdSessionManagerProvider;

    public Provider<MobileIdEventTracker> mobileIdEventTrackerProvider;

    public Provider<MobileIdConfigStore> mobileIdConfigStoreProvider;

    public Provider<Retrofit> casProviderRetrofitProvider;

    public Provider<CertifiedApplicationServiceProviderService> certifiedApplicationServiceProviderServiceProvider;

    public Provider<CertifiedApplicationRemoteDataSource> certifiedApplicationRemoteDataSourceProvider;

    public Provider<CertifiedApplicationRepositoryImpl> certifiedApplicationRepositoryImplProvider;

    public Provider<MobileIdRegistrationManager> mobileIdRegistrationManagerProvider;

    public Provider<MobileIdStatusChecker> mobileIdStatusCheckerProvider;

    public Provider<MobileIdRepositoryImpl> mobileIdRepositoryImplProvider;

    public Provider<MobileIdUseCaseFactory> mobileIdUseCaseFactoryProvider;

    public Provider<EvidenceDataSource> evidenceDataSourceProvider;

    public Provider<EvidenceFileStore> evidenceFileStoreProvider;

    public Provider<EvidenceUploader> evidenceUploaderProvider;

    public Provider<EvidenceImageCompressor> evidenceImageCompressorProvider;

    public Provider<EvidenceRepositoryImpl> evidenceRepositoryImplProvider;

    public Provider<EvidenceRepository> evidenceRepositoryProvider;

    public Provider<EvidenceManager> evidenceManagerProvider;

    public Provider<DocumentScanner> documentScannerProvider;

    public Provider<OcrEngine> ocrEngineProvider;

    public Provider<OcrResultParser> ocrResultParserProvider;

    public Provider<IdCardRecognizer> idCardRecognizerProvider;

    public Provider<IdCardVerifier> idCardVerifierProvider;

    public Provider<FaceAuthManager> faceAuthManagerProvider;

    public Provider<LivenessDetector> livenessDetectorProvider;

    public Provider<BiometricAuthManager> biometricAuthManagerProvider;

    public Provider<BiometricKeyStore> biometricKeyStoreProvider;

    public Provider<BiometricPromptHelper> biometricPromptHelperProvider;

    public Provider<LoginTypeDataSource> loginTypeDataSourceProvider;

    public Provider<LoginTypeRepositoryImpl> loginTypeRepositoryImplProvider;

    public Provider<LoginTypeRepository> loginTypeRepositoryProvider;

    public Provider<LoginStateManager> loginStateManagerProvider;

    public Provider<MobileOtpApi> mobileOtpApiProvider;

    public Provider<HanaMobileOtpApi> hanaMobileOtpApiProvider;

    public Provider<MobileOtpRemoteDataSource> mobileOtpRemoteDataSourceProvider;

    public Provider<MobileOtpRepositoryImpl> mobileOtpRepositoryImplProvider;

    public Provider<NoFaceLogApi> noFaceLogApiProvider;

    public Provider<NoFaceLogRepositoryImpl> noFaceLogRepositoryImplProvider;

    public Provider<StartupConfigRepository> startupConfigRepositoryProvider;

    public Provider<SplashApi> splashApiProvider;

    public Provider<ScreenApi> screenApiProvider;

    public Provider<Retrofit> screenStaticRetrofitProvider;

    public Provider<ScreenStaticApi> screenStaticApiProvider;

    public Provider<ScreenRemoteDataSource> screenRemoteDataSourceProvider;

    public Provider<ScreenRepositoryImpl> screenRepositoryImplProvider;

    public Provider<ServerTimeApi> serverTimeApiProvider;

    public Provider<ServerTimeRepositoryImpl> serverTimeRepositoryImplProvider;

    public Provider<ServerTimeManager> serverTimeManagerProvider;

    /**
     * One of three certificate store bindings, with caCertificateStoreProvider and
     * safeWalletCertificateStoreProvider. Each has its own type parameter, so passing the wrong
     * field where a specific store is expected fails to compile.
     */
    public Provider<CertificateStore> certificateStoreProvider;

    public Provider<HanaCertPublicApi> hanaCertPublicApiProvider;

    public Provider<HanaCertRemoteDataSource> hanaCertRemoteDataSourceProvider;

    public Provider<PinCert25PublicApi> pinCert25PublicApiProvider;

    public Provider<PinCertRemoteDataSource> pinCertRemoteDataSourceProvider;

    public Provider<PinCertRepositoryImpl> pinCertRepositoryImplProvider;

    public Provider<CustomerDataSource> customerDataSourceProvider;

    public Provider<CustomerRepository> customerRepositoryProvider;

    public Provider<CustomerManager> customerManagerProvider;

    public Provider<Retrofit> externalRetrofitProvider;

    public Provider<ExternalApi> externalApiProvider;

    public Provider<ExternalRepositoryImpl> externalRepositoryImplProvider;

    public Provider<LegacyAppInfoRepository> legacyAppInfoRepositoryProvider;

    public Provider<LegacyPreferenceMigrator> legacyPreferenceMigratorProvider;

    public Provider<LegacyDataStore> legacyDataStoreProvider;

    public Provider<CacheCleaner> cacheCleanerProvider;

    public Provider<WebCacheManager> webCacheManagerProvider;

    public Provider<WebCookieStore> webCookieStoreProvider;

    public Provider<DatabaseCleaner> databaseCleanerProvider;

    public Provider<UserDataCleaner> userDataCleanerProvider;

    public Provider<ResetCustomerUseCase> resetCustomerUseCaseProvider;

    public Provider<HanaGroupSSOApi> hanaGroupSsoApiProvider;

    public Provider<HanaGroupRemoteDataSource> hanaGroupRemoteDataSourceProvider;

    public Provider<HanaGroupRepository> hanaGroupRepositoryProvider;

    public Provider<HanaGroupSsoManager> hanaGroupSsoManagerProvider;

    public Provider<PushTokenStore> pushTokenStoreProvider;

    public Provider<PushNotificationManager> pushNotificationManagerProvider;

    public Provider<NotificationChannelManager> notificationChannelManagerProvider;

    public Provider<ClipboardRepository> clipboardRepositoryProvider;

    public Provider<ShareManager> shareManagerProvider;

    public Provider<DeepLinkParser> deepLinkParserProvider;

    public Provider<DeepLinkRouter> deepLinkRouterProvider;

    public Provider<AppLinkHandler> appLinkHandlerProvider;

    public Provider<AnalyticsLogger> analyticsLoggerProvider;

    public Provider<ScreenLogger> screenLoggerProvider;

    public Provider<CrashReporter> crashReporterProvider;

    public Provider<RemoteConfigManager> remoteConfigManagerProvider;

    public Provider<FeatureFlagStore> featureFlagStoreProvider;

    public Provider<HttpHeaderDataSource> httpHeaderDataSourceProvider;

    public Provider<HttpHeaderRepository> httpHeaderRepositoryProvider;

    public Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

    public Provider<LocationDataSource> locationDataSourceProvider;

    public Provider<LocationRepository> locationRepositoryProvider;

    public Provider<PermissionChecker> permissionCheckerProvider;

    public Provider<MainMenuDataStore> mainMenuDataStoreProvider;

    public Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    public Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

    public Provider<MainCacheStore> mainCacheStoreProvider;

    public Provider<MainApi> mainApiProvider;

    public Provider<MainPublicApi> mainPublicApiProvider;

    public Provider<MainRemoteDataSource> mainRemoteDataSourceProvider;

    public Provider<MainRepositoryImpl> mainRepositoryImplProvider;

    public Provider<MediaDataSource> mediaDataSourceProvider;

    public Provider<MediaRepository> mediaRepositoryProvider;

    public Provider<PdfApi> pdfApiProvider;

    public Provider<PdfRepositoryImpl> pdfRepositoryImplProvider;

    public Provider<PdfDownloader> pdfDownloaderProvider;

    public Provider<SimplePinNumberRegisterApi> simplePinNumberRegisterApiProvider;

    public Provider<SimplePinRemoteDataSource> simplePinRemoteDataSourceProvider;

    public Provider<SimplePinRepositoryImpl> simplePinRepositoryImplProvider;

    public Provider<SimplePinManager> simplePinManagerProvider;

    /**
     * Like every field here, a Provider rather than an instance: holders call get() when they need
     * the timer, so whether repeated calls yield the same timer depends on how the provider
     * assigned to this field is scoped.
     */
    public Provider<AutoLogoutTimer> autoLogoutTimerProvider;
  }
}
