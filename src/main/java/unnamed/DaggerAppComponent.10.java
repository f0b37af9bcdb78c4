/*
 * Builds the application-wide singleton graph of a Hilt-generated Dagger component. SingletonCImpl
 * holds one public Provider field per binding, and its private initialize methods fill those
 * fields. Each binding is backed by a SwitchingProvider that carries the component and an integer
 * key, and most are wrapped in DoubleCheck.provider, so the first get() builds the object and
 * every later get() returns that same instance. When a binding appears under both an
 * implementation type and an interface type, the implementation field holds the bare
 * SwitchingProvider and the interface field holds a DoubleCheck around it. DoubleCheck only wraps
 * a delegate and defers building, so the initialize methods create no repositories or clients; the
 * only ordering rule is that a field must be assigned before another line wraps it.
 */
package unnamed;
import com.dalridex.oqf.mobileid.raonwallet.data.local.CaSecureProvider;
import com.dalridex.oqf.mobileid.raonwallet.data.local.SecureDataSource;
import com.dalridex.oqf.mobileid.raonwallet.data.local.VpSubmitHistoryDataSource;
import com.dalridex.oqf.mobileid.raonwallet.data.local.VpSubmitHistoryDataSourceImpl;
import com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode.RaonBlockChainNodeService;
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.GovApiService;
import com.dalridex.oqf.mobileid.safewallet.data.local.MobileIdDatabase;
import com.dalridex.oqf.mobileid.safewallet.data.local.SecureDataSourceImpl;
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CertifiedApplicationServiceProviderService;
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.ServiceProviderVerifier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Acts here only as the enclosing holder for SingletonCImpl, which carries all the wiring shown.
 */
public final class DaggerAppComponent {

  /**
   * Component implementation for the application scope. All Provider fields are public, so any
   * code holding this instance, including each SwitchingProvider created with singletonCImpl, can
   * read them directly. The fields start as null and get their values only through the initialize
   * methods below, each of which assigns a disjoint group of fields.
   */
  public static final class SingletonCImpl extends HiltSubcomponents.HiltApplicationComponent {
    /**
     * No initialize method in this class body assigns this field, yet initializeSecurityProviders
     * wraps it in its first statement. It must therefore already hold its provider before that
     * method runs, or cryptoKeyProvider is built around a null delegate.
     */
    public Provider<ExchangeRateRepositoryImpl> exchangeRateRepositoryImplProvider;

    /**
     * The scoped view of the same binding under the ExchangeRateRepository type. It is a
     * DoubleCheck around exchangeRateRepositoryImplProvider, so repeated get() calls share one
     * instance instead of reaching the underlying provider each time.
     */
    public Provider<ExchangeRateRepository> cryptoKeyProvider;

    /**
     * Bare SwitchingProvider with no caching, so every get() goes straight to it. Code that needs
     * the single shared instance must go through tokenStoreProvider instead.
     */
    public Provider<TokenStoreImpl> deviceBindingProvider;

    /**
     * A DoubleCheck over deviceBindingProvider, exposed as TokenStore. This is the cached,
     * component-wide instance of that binding.
     */
    public Provider<TokenStore> tokenStoreProvider;

    /**
     * The first of several Retrofit providers in this component. Each has its own key and its own
     * DoubleCheck, so each caches its Retrofit separately, and picking the wrong field means
     * talking through a differently configured client.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * Typed with the GovApiService from the raonwallet remote package. safeGovApiServiceProvider
     * uses a different class of the same simple name, which is why that field spells out its
     * package.
     */
    public Provider<GovApiService> govApiServiceProvider;

    /**
     * Unscoped half of the WalletKeyStore pair; walletKeyStoreProvider caches on top of it.
     */
    public Provider<WalletKeyStoreImpl> walletKeyProvider;

    public Provider<WalletKeyStore> walletKeyStoreProvider;

    /**
     * Unscoped provider typed WalletBackupImpl; walletBackupProvider wraps it to give the shared
     * WalletBackup.
     */
    public Provider<WalletBackupImpl> walletSettingsProvider;

    public Provider<WalletBackup> walletBackupProvider;

    /**
     * The SwitchingProvider behind this field is created inline inside DoubleCheck.provider and
     * stored nowhere else. This binding therefore has no uncached path, and every get() yields the
     * one cached WalletRecoveryManager.
     */
    public Provider<WalletRecoveryManager> walletRecoveryProvider;

    /**
     * Declared as Provider<CaSecureProvider>, while secureDataSourceProvider wraps this same
     * object as a SecureDataSource. Both fields reach the same underlying SwitchingProvider.
     */
    public Provider<CaSecureProvider> caSecureProvider;

    public Provider<SecureDataSource> secureDataSourceProvider;

    /**
     * Unscoped provider for MobileIdAuthApiImpl; mobileIdAuthApiProvider is its cached interface
     * view.
     */
    public Provider<MobileIdAuthApiImpl> certStoreProvider;

    public Provider<MobileIdAuthApi> mobileIdAuthApiProvider;

    /**
     * Cached directly with no separate uncached field, like walletRecoveryProvider.
     */
    public Provider<BioPromptCoordinator> certPolicyProvider;

    public Provider<AppContextSourceImpl> configProvider;

    public Provider<AppContextSource> contextProvider;

    public Provider<MobileIdServiceImpl> sessionProvider;

    public Provider<MobileIdService> mobileIdServiceProvider;

    /**
     * A second Retrofit binding, cached apart from retrofitProvider.
     */
    public Provider<Retrofit> retrofitProvider2;

    public Provider<VerifierApi> bcNodeApiProvider;

    public Provider<BlockChainRepositoryImpl> blockChainProvider;

    public Provider<BlockChainRepository> blockChainRepositoryProvider;

    /**
     * Another separately cached Retrofit. It is assigned just before
     * raonBlockChainNodeServiceProvider, though no wiring between the two appears in this class
     * body.
     */
    public Provider<Retrofit> casRetrofitProvider;

    public Provider<RaonBlockChainNodeService> raonBlockChainNodeServiceProvider;

    /**
     * VpSubmitHistoryDataSourceImpl from the raonwallet local package.
     * safeVpSubmitHistoryDataSourceImplProvider holds the safewallet class with the same simple
     * name, so the two must not be swapped.
     */
    public Provider<VpSubmitHistoryDataSourceImpl> vpSubmitHistoryDataSourceImplProvider;

    public Provider<VpSubmitHistoryDataSource> vpSubmitHistoryDataSourceProvider;

    public Provider<SecurityRepositoryImpl> vpHistoryStoreProvider;

    public Provider<SecurityRepository> securityProvider;

    public Provider<ItemRepositoryImpl> vpPresentationProvider;

    public Provider<ItemRepository> itemRepositoryProvider;

    public Provider<RequestDispatcherImpl> vpRequestProvider;

    public Provider<RequestDispatcher> dispatcherProvider;

    public Provider<VpResponseRepositoryImpl> vpResponseProvider;

    public Provider<VpResponseRepository> vpResponseRepositoryProvider;

    public Provider<VpVerifyRepositoryImpl> vpVerifyProvider;

    public Provider<VpVerifyRepository> vpVerifyRepositoryProvider;

    /**
     * Written with its full package name. Its paired interface field is localDataSourceProvider.
     */
    public Provider<com.dalridex.oqf.mobileid.safewallet.data.local.LocalDataSourceImpl> localDataSourceImplProvider;

    public Provider<SafeWalletLocalDataSource> localDataSourceProvider;

    /**
     * The first OkHttpClient binding. secondOkHttpClientProvider is cached separately, so the two
     * yield distinct clients, each built once.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * A Retrofit cached apart from the others; it is assigned right after okHttpClientProvider in
     * initializeVpProviders.
     */
    public Provider<Retrofit> govRetrofitProvider;

    /**
     * The safewallet GovApiService, spelled out in full because the raonwallet class of the same
     * simple name is imported.
     */
    public Provider<com.dalridex.oqf.mobileid.safewallet.data.remote.gov.GovApiService> safeGovApiServiceProvider;

    public Provider<SafeRepositoryImpl> safeStoreProvider;

    public Provider<SafeRepository> safeRepositoryProvider;

    /**
     * A cached MobileIdDatabase. Because it is wrapped in DoubleCheck, every get() returns the
     * same database object.
     */
    public Provider<MobileIdDatabase> mobileIdDatabaseProvider;

    public Provider<com.dalridex.oqf.mobileid.safewallet.data.local.VpSubmitHistoryDataSourceImpl> safeVpSubmitHistoryDataSourceImplProvider;

    /**
     * A cached SafeVpSubmitHistoryDataSource that wraps safeVpSubmitHistoryDataSourceImplProvider,
     * despite the field's name.
     */
    public Provider<SafeVpSubmitHistoryDataSource> safeSecureStoreProvider;

    public Provider<AppSecureStore> safeSecureRepositoryProvider;

    public Provider<SafeStatusRepositoryImpl> safeStatusProvider;

    public Provider<SafeStatusRepository> safeStatusRepositoryProvider;

    /**
     * Cached apart from okHttpClientProvider; secondRetrofitProvider is assigned right after it.
     */
    public Provider<OkHttpClient> secondOkHttpClientProvider;

    public Provider<Retrofit> secondRetrofitProvider;

    public Provider<com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService> casApiServiceProvider;

    public Provider<WalletApiImpl> casAuthRepositoryProvider;

    public Provider<WalletApi> walletApiProvider;

    /**
     * Unscoped SecureDataSourceImpl from the safewallet package. secureUseCaseProvider is its
     * cached SafeSecureDataSource view.
     */
    public Provider<SecureDataSourceImpl> secureDataSourceImplProvider;

    public Provider<SafeSecureDataSource> secureUseCaseProvider;

    /**
     * Typed FaceAuthServiceImpl despite the field name. faceAuthServiceProvider is its cached
     * interface view.
     */
    public Provider<FaceAuthServiceImpl> walletRepositoryProvider;

    public Provider<FaceAuthService> faceAuthServiceProvider;

    public Provider<MobileIdServiceRepositoryImpl> mobileIdRepositoryImpl2Provider;

    public Provider<MobileIdServiceRepository> mobileIdServiceRepositoryProvider;

    public Provider<TextSourceImpl> verifierProvider;

    public Provider<TextSource> textSourceProvider;

    public Provider<MobileIdService2Impl> cryptoServiceProvider;

    public Provider<MobileIdService2> mobileIdService2Provider;

    public Provider<CredentialUseCaseImpl> mobileIdRepositoryImpl3Provider;

    public Provider<CredentialUseCase> credentialUseCaseProvider;

    /**
     * A further separately cached Retrofit, assigned just before serviceProviderVerifierProvider.
     */
    public Provider<Retrofit> retrofitProvider3;

    public Provider<ServiceProviderVerifier> serviceProviderVerifierProvider;

    public Provider<CaVerifyApiImpl> verifierRepositoryImplProvider;

    public Provider<CaVerifyApi> caVerifyApiProvider;

    public Provider<VpMessageServiceImpl> vpRepositoryProvider;

    public Provider<VpMessageService> vpMessageServiceProvider;

    public Provider<PresentationRepositoryImpl> presentationSourceProvider;

    public Provider<PresentationRepository> presentationRepositoryProvider;

    /**
     * A cached WebSocketClient2 with no uncached companion field, so every get() shares one client
     * object.
     */
    public Provider<WebSocketClient2> webSocketClientProvider;

    public Provider<BiometricIdentity> biometricIdentityProvider;

    public Provider<VerificationRepositoryImpl> pinProvider;

    public Provider<VerificationRepository> verificationRepositoryProvider;

    /**
     * Another separately cached Retrofit, assigned just before
     * certifiedApplicationServiceProvider.
     */
    public Provider<Retrofit> retrofitProvider4;

    public Provider<CertifiedApplicationServiceProviderService> certifiedApplicationServiceProvider;

    public Provider<CertIssuerImpl> caspVerifyVpProfileRepositoryProvider;

    public Provider<CertIssuer> certIssuerProvider;

    public Provider<VpProfileApiImpl> appSettingsProvider;

    public Provider<VpProfileApi> vpProfileApiProvider;

    public Provider<VcStatusSourceImpl> pinCertApiProvider;

    public Provider<VcStatusSource> vcStatusSource3Provider;

    public Provider<MobileRepositoryImpl> verifyMessageSourceProvider;

    public Provider<MobileRepository> mobileRepositoryProvider;

    public Provider<PreferenceStoreImpl> verifyKeySourceProvider;

    public Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * Passed to every SwitchingProvider, so it must be non-null when the initialize methods run.
     * As a field initializer it is set before any constructor body code runs.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Fills the first group of fields. Each statement only stores a provider object:
     * DoubleCheck.provider returns a lazy wrapper, so nothing in this group is built until some
     * get() call.
     */
    private void initializeSecurityProviders(ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam, SecurityModule securityModuleParam, StorageModule storageModuleParam, CryptoModule cryptoModuleParam, RetrofitModule retrofitModuleParam, RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam, ApiModule2 apiModule2Param, ProviderModule providerModuleParam, MobileOtpModule2 mobileOtpModule2Param, ClientModule clientModuleParam, NetworkModule3 networkModule3Param, PdfModule2 pdfModule2Param, PinCertModule pinCertModuleParam, AccountModule accountModuleParam, HealthDataStoreModule healthDataStoreModuleParam, ApiModule3 apiModule3Param, SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param, LoginModule loginModuleParam, ServerTimeApiModule serverTimeApiModuleParam, ConfigModule configModuleParam, WidgetApiModule2 widgetApiModule2Param) {
      // Wraps a field this method does not assign. This line depends on
      // exchangeRateRepositoryImplProvider having been set earlier; otherwise the cache wraps
      // null.
      this.cryptoKeyProvider = DoubleCheck.provider((Provider) exchangeRateRepositoryImplProvider);
      // The impl field is assigned first because the next line wraps it. Reversing these two lines
      // would make tokenStoreProvider capture the still-null field, since the wrapper keeps the
      // reference it was given, not the field.
      this.deviceBindingProvider = new SwitchingProvider<>(singletonCImpl, 72);
      // The raw Provider cast lets a Provider<TokenStoreImpl> be stored as a Provider<TokenStore>.
      // The compiler no longer checks the element type, so the declared type is only as right as
      // what the SwitchingProvider for this key returns.
      this.tokenStoreProvider = DoubleCheck.provider((Provider) deviceBindingProvider);
      // Keys need not follow assignment order: this line uses 75 and the next uses 74. The order
      // is harmless because neither wrapper builds anything until get(), by which time all fields
      // are set.
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 75));
      this.govApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GovApiService>(singletonCImpl, 74));
      // The same assign-then-wrap pair as deviceBindingProvider; the next line must stay after
      // this one.
      this.walletKeyProvider = new SwitchingProvider<>(singletonCImpl, 73);
      this.walletKeyStoreProvider = DoubleCheck.provider((Provider) walletKeyProvider);
      this.walletSettingsProvider = new SwitchingProvider<>(singletonCImpl, 71);
      this.walletBackupProvider = DoubleCheck.provider((Provider) walletSettingsProvider);
      // Scoped inline, with no separate impl field to assign first.
      this.walletRecoveryProvider = DoubleCheck.provider(new SwitchingProvider<WalletRecoveryManager>(singletonCImpl, 78));
      // Assigned before secureDataSourceProvider for the same reason: the wrapper on the next line
      // reads this field's current value.
      this.caSecureProvider = new SwitchingProvider<>(singletonCImpl, 77);
      this.secureDataSourceProvider = DoubleCheck.provider((Provider) caSecureProvider);
      this.certStoreProvider = new SwitchingProvider<>(singletonCImpl, 76);
      this.mobileIdAuthApiProvider = DoubleCheck.provider((Provider) certStoreProvider);
      this.certPolicyProvider = DoubleCheck.provider(new SwitchingProvider<BioPromptCoordinator>(singletonCImpl, 79));
      // Key 70 is the lowest in this method, though it is assigned midway. Only its uniqueness
      // among the keys matters here.
      this.configProvider = new SwitchingProvider<>(singletonCImpl, 70);
      this.contextProvider = DoubleCheck.provider((Provider) configProvider);
      this.sessionProvider = new SwitchingProvider<>(singletonCImpl, 80);
      this.mobileIdServiceProvider = DoubleCheck.provider((Provider) sessionProvider);
      // Retrofit with key 83, assigned before bcNodeApiProvider with key 82. Both are cached
      // separately.
      this.retrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 83));
      this.bcNodeApiProvider = DoubleCheck.provider(new SwitchingProvider<VerifierApi>(singletonCImpl, 82));
      this.blockChainProvider = new SwitchingProvider<>(singletonCImpl, 84);
      this.blockChainRepositoryProvider = DoubleCheck.provider((Provider) blockChainProvider);
      // Key 86 is assigned one line before key 85; as elsewhere, construction waits for get(), so
      // the order has no effect.
      this.casRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 86));
      this.raonBlockChainNodeServiceProvider = DoubleCheck.provider(new SwitchingProvider<RaonBlockChainNodeService>(singletonCImpl, 85));
    }

    /**
     * Fills the second group of fields, each an unscoped SwitchingProvider followed by its
     * DoubleCheck view, or an inline scoped provider. Like the other initialize methods, it reads
     * none of its module parameters.
     */
    private void initializeVpProviders(ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam, SecurityModule securityModuleParam, StorageModule storageModuleParam, CryptoModule cryptoModuleParam, RetrofitModule retrofitModuleParam, RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam, ApiModule2 apiModule2Param, ProviderModule providerModuleParam, MobileOtpModule2 mobileOtpModule2Param, ClientModule clientModuleParam, NetworkModule3 networkModule3Param, PdfModule2 pdfModule2Param, PinCertModule pinCertModuleParam, AccountModule accountModuleParam, HealthDataStoreModule healthDataStoreModuleParam, ApiModule3 apiModule3Param, SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param, LoginModule loginModuleParam, ServerTimeApiModule serverTimeApiModuleParam, ConfigModule configModuleParam, WidgetApiModule2 widgetApiModule2Param) {
      // Must come before the next line, which wraps this field as VpSubmitHistoryDataSource.
      this.vpSubmitHistoryDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 87);
      this.vpSubmitHistoryDataSourceProvider = DoubleCheck.provider((Provider) vpSubmitHistoryDataSourceImplProvider);
      // Key 81 is lower than the keys around it; assignment position and key are unrelated.
      this.vpHistoryStoreProvider = new SwitchingProvider<>(singletonCImpl, 81);
      this.securityProvider = DoubleCheck.provider((Provider) vpHistoryStoreProvider);
      this.vpPresentationProvider = new SwitchingProvider<>(singletonCImpl, 89);
      this.itemRepositoryProvider = DoubleCheck.provider((Provider) vpPresentationProvider);
      this.vpRequestProvider = new SwitchingProvider<>(singletonCImpl, 88);
      this.dispatcherProvider = DoubleCheck.provider((Provider) vpRequestProvider);
      // Assign-then-wrap pair; vpResponseRepositoryProvider becomes the shared instance.
      this.vpResponseProvider = new SwitchingProvider<>(singletonCImpl, 92);
      this.vpResponseRepositoryProvider = DoubleCheck.provider((Provider) vpResponseProvider);
      this.vpVerifyProvider = new SwitchingProvider<>(singletonCImpl, 91);
      this.vpVerifyRepositoryProvider = DoubleCheck.provider((Provider) vpVerifyProvider);
      this.localDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 93);
      this.localDataSourceProvider = DoubleCheck.provider((Provider) localDataSourceImplProvider);
      // This OkHttpClient is cached on its own, and govRetrofitProvider is assigned right after
      // it. Nothing here connects the two, since each SwitchingProvider only gets the component
      // and a key.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 97));
      this.govRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 96));
      // Fully qualified because the raonwallet GovApiService is imported under the same simple
      // name.
      this.safeGovApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.dalridex.oqf.mobileid.safewallet.data.remote.gov.GovApiService>(singletonCImpl, 95));
      this.safeStoreProvider = new SwitchingProvider<>(singletonCImpl, 94);
      this.safeRepositoryProvider = DoubleCheck.provider((Provider) safeStoreProvider);
      // Scoped inline, so the database behind this binding is created once per component.
      this.mobileIdDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MobileIdDatabase>(singletonCImpl, 99));
      // Must be assigned before safeSecureStoreProvider wraps it on the next line.
      this.safeVpSubmitHistoryDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 98);
      this.safeSecureStoreProvider = DoubleCheck.provider((Provider) safeVpSubmitHistoryDataSourceImplProvider);
      // Inline scoped provider for AppSecureStore; it has no uncached field.
      this.safeSecureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppSecureStore>(singletonCImpl, 100));
      // Key 90 falls between 89 and 91 numerically but is assigned last in this method, next to
      // its DoubleCheck view.
      this.safeStatusProvider = new SwitchingProvider<>(singletonCImpl, 90);
      this.safeStatusRepositoryProvider = DoubleCheck.provider((Provider) safeStatusProvider);
    }

    /**
     * Fills the third group of fields, in the same two patterns: inline scoped providers, and impl
     * and interface pairs where the interface field wraps the impl field.
     */
    private void initializeClientProviders(ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam, SecurityModule securityModuleParam, StorageModule storageModuleParam, CryptoModule cryptoModuleParam, RetrofitModule retrofitModuleParam, RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam, ApiModule2 apiModule2Param, ProviderModule providerModuleParam, MobileOtpModule2 mobileOtpModule2Param, ClientModule clientModuleParam, NetworkModule3 networkModule3Param, PdfModule2 pdfModule2Param, PinCertModule pinCertModuleParam, AccountModule accountModuleParam, HealthDataStoreModule healthDataStoreModuleParam, ApiModule3 apiModule3Param, SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param, LoginModule loginModuleParam, ServerTimeApiModule serverTimeApiModuleParam, ConfigModule configModuleParam, WidgetApiModule2 widgetApiModule2Param) {
      // A second OkHttpClient with its own DoubleCheck. It caches separately from
      // okHttpClientProvider, so the two clients are distinct objects.
      this.secondOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 105));
      this.secondRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 104));
      // Typed with the safewallet CasApiService, spelled out by package.
      this.casApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService>(singletonCImpl, 103));
      // Unscoped WalletApiImpl provider; the next line gives it its cached WalletApi view.
      this.casAuthRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 102);
      this.walletApiProvider = DoubleCheck.provider((Provider) casAuthRepositoryProvider);
      // SecureDataSourceImpl here is the class imported from safewallet, not the raonwallet
      // SecureDataSource interface behind secureDataSourceProvider.
      this.secureDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 106);
      this.secureUseCaseProvider = DoubleCheck.provider((Provider) secureDataSourceImplProvider);
      this.walletRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 101);
      this.faceAuthServiceProvider = DoubleCheck.provider((Provider) walletRepositoryProvider);
      // Assign-then-wrap pair for MobileIdServiceRepository.
      this.mobileIdRepositoryImpl2Provider = new SwitchingProvider<>(singletonCImpl, 107);
      this.mobileIdServiceRepositoryProvider = DoubleCheck.provider((Provider) mobileIdRepositoryImpl2Provider);
      // Assigned with key 109 before cryptoServiceProvider with key 108; each pair keeps its own
      // order.
      this.verifierProvider = new SwitchingProvider<>(singletonCImpl, 109);
      this.textSourceProvider = DoubleCheck.provider((Provider) verifierProvider);
      this.cryptoServiceProvider = new SwitchingProvider<>(singletonCImpl, 108);
      this.mobileIdService2Provider = DoubleCheck.provider((Provider) cryptoServiceProvider);
      this.mobileIdRepositoryImpl3Provider = new SwitchingProvider<>(singletonCImpl, 110);
      this.credentialUseCaseProvider = DoubleCheck.provider((Provider) mobileIdRepositoryImpl3Provider);
      // The third separately cached Retrofit of this kind, with key 114.
      this.retrofitProvider3 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 114));
      this.serviceProviderVerifierProvider = DoubleCheck.provider(new SwitchingProvider<ServiceProviderVerifier>(singletonCImpl, 113));
      // Unscoped CaVerifyApiImpl; caVerifyApiProvider on the next line is the cached view.
      this.verifierRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 112);
      this.caVerifyApiProvider = DoubleCheck.provider((Provider) verifierRepositoryImplProvider);
      this.vpRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 111);
      this.vpMessageServiceProvider = DoubleCheck.provider((Provider) vpRepositoryProvider);
      // The last pair in this method; presentationRepositoryProvider caches it.
      this.presentationSourceProvider = new SwitchingProvider<>(singletonCImpl, 115);
      this.presentationRepositoryProvider = DoubleCheck.provider((Provider) presentationSourceProvider);
    }

    /**
     * Fills the fourth group of fields, ending with several that are assigned here without
     * declarations in the field list above.
     */
    private void initializeCasProviders(ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam, SecurityModule securityModuleParam, StorageModule storageModuleParam, CryptoModule cryptoModuleParam, RetrofitModule retrofitModuleParam, RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam, ApiModule2 apiModule2Param, ProviderModule providerModuleParam, MobileOtpModule2 mobileOtpModule2Param, ClientModule clientModuleParam, NetworkModule3 networkModule3Param, PdfModule2 pdfModule2Param, PinCertModule pinCertModuleParam, AccountModule accountModuleParam, HealthDataStoreModule healthDataStoreModuleParam, ApiModule3 apiModule3Param, SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param, LoginModule loginModuleParam, ServerTimeApiModule serverTimeApiModuleParam, ConfigModule configModuleParam, WidgetApiModule2 widgetApiModule2Param) {
      // Inline scoped WebSocketClient2; its single instance is shared by every get().
      this.webSocketClientProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketClient2>(singletonCImpl, 118));
      this.biometricIdentityProvider = DoubleCheck.provider(new SwitchingProvider<BiometricIdentity>(singletonCImpl, 117));
      // The unscoped half of the VerificationRepository pair; the next line must follow it.
      this.pinProvider = new SwitchingProvider<>(singletonCImpl, 116);
      this.verificationRepositoryProvider = DoubleCheck.provider((Provider) pinProvider);
      // Another Retrofit with its own cache and key, 122.
      this.retrofitProvider4 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 122));
      this.certifiedApplicationServiceProvider = DoubleCheck.provider(new SwitchingProvider<CertifiedApplicationServiceProviderService>(singletonCImpl, 121));
      // Assign-then-wrap pair for CertIssuer.
      this.caspVerifyVpProfileRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 120);
      this.certIssuerProvider = DoubleCheck.provider((Provider) caspVerifyVpProfileRepositoryProvider);
      this.appSettingsProvider = new SwitchingProvider<>(singletonCImpl, 119);
      this.vpProfileApiProvider = DoubleCheck.provider((Provider) appSettingsProvider);
      // Key 124 is assigned before key 123 on the next pair; the keys only need to differ from one
      // another.
      this.pinCertApiProvider = new SwitchingProvider<>(singletonCImpl, 124);
      this.vcStatusSource3Provider = DoubleCheck.provider((Provider) pinCertApiProvider);
      this.verifyMessageSourceProvider = new SwitchingProvider<>(singletonCImpl, 123);
      this.mobileRepositoryProvider = DoubleCheck.provider((Provider) verifyMessageSourceProvider);
      this.verifyKeySourceProvider = new SwitchingProvider<>(singletonCImpl, 125);
      this.preferenceStoreProvider = DoubleCheck.provider((Provider) verifyKeySourceProvider);
      // Unscoped provider with key 126; evidenceRepositoryProvider wraps it on the next line.
      this.evidenceRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 126);
      this.evidenceRepositoryProvider = DoubleCheck.provider((Provider) evidenceRepositoryImplProvider);
      // Inline scoped; key 129 precedes key 131 and then key 130 in this method.
      this.appEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<AppEnvironment>(singletonCImpl, 129));
      this.networkStatusMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStatusMonitor>(singletonCImpl, 131));
      this.noticeRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 130);
      this.noticeRepositoryProvider = DoubleCheck.provider((Provider) noticeRepositoryImplProvider);
      // Key 128 is assigned after keys 129 to 131, which shows again that keys do not set any
      // construction order.
      this.eventRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 128);
      this.eventRepositoryProvider = DoubleCheck.provider((Provider) eventRepositoryImplProvider);
      // Inline scoped, ending this group.
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonCImpl, 133));
    }

    /**
     * Fills the fifth group of fields with the same two patterns; it assigns more inline scoped
     * API providers than the earlier groups.
     */
    private void initializeHanaApis(ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam, SecurityModule securityModuleParam, StorageModule storageModuleParam, CryptoModule cryptoModuleParam, RetrofitModule retrofitModuleParam, RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam, ApiModule2 apiModule2Param, ProviderModule providerModuleParam, MobileOtpModule2 mobileOtpModule2Param, ClientModule clientModuleParam, NetworkModule3 networkModule3Param, PdfModule2 pdfModule2Param, PinCertModule pinCertModuleParam, AccountModule accountModuleParam, HealthDataStoreModule healthDataStoreModuleParam, ApiModule3 apiModule3Param, SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param, LoginModule loginModuleParam, ServerTimeApiModule serverTimeApiModuleParam, ConfigModule configModuleParam, WidgetApiModule2 widgetApiModule2Param) {
      // Must precede the next line, which wraps it as legalAgreementRepositoryProvider.
      this.passDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 132);
      this.legalAgreementRepositoryProvider = DoubleCheck.provider((Provider) passDataSourceProvider);
      // Key 127 is scoped here, well after keys 128 to 133 were assigned in
      // initializeCasProviders.
      this.pushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationManager>(singletonCImpl, 127));
      this.localeSourceProvider = new SwitchingProvider<>(singletonCImpl, 134);
      this.clientCertStoreProvider = DoubleCheck.provider((Provider) localeSourceProvider);
      this.loginTypeRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 135);
      this.loginTypeRepositoryProvider = DoubleCheck.provider((Provider) loginTypeRepositoryImplProvider);
      // Several inline scoped API providers follow one another. Each has its own DoubleCheck, so
      // each caches independently.
      this.pinIssuerProvider = DoubleCheck.provider(new SwitchingProvider<PinIssuer>(singletonCImpl, 137));
      this.mobileOtpApiProvider = DoubleCheck.provider(new SwitchingProvider<MobileOtpApi>(singletonCImpl, 138));
      this.hanaMobileOtpApiProvider = DoubleCheck.provider(new SwitchingProvider<HanaMobileOtpApi>(singletonCImpl, 139));
      // Assigned after the three API providers above but wrapped right away on the next line.
      this.otpSessionSourceProvider = new SwitchingProvider<>(singletonCImpl, 136);
      this.mobileOtpServiceProvider = DoubleCheck.provider((Provider) otpSessionSourceProvider);
      this.noFaceLogApiProvider = DoubleCheck.provider(new SwitchingProvider<NoFaceLogApi>(singletonCImpl, 141));
      this.startupConfigStoreProvider = new SwitchingProvider<>(singletonCImpl, 140);
      this.startupConfigRepositoryProvider = DoubleCheck.provider((Provider) startupConfigStoreProvider);
      this.splashApiProvider = DoubleCheck.provider(new SwitchingProvider<SplashApi>(singletonCImpl, 142));
      this.screenApiProvider = DoubleCheck.provider(new SwitchingProvider<ScreenApi>(singletonCImpl, 144));
      // A fifth Retrofit field, cached separately from all the others.
      this.retrofitProvider5 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 146));
      this.screenStaticApiProvider = DoubleCheck.provider(new SwitchingProvider<ScreenStaticApi>(singletonCImpl, 145));
      this.screenInfoRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 143);
      this.screenInfoSourceProvider = DoubleCheck.provider((Provider) screenInfoRepositoryImplProvider);
      // Two inline scoped providers come first, then the pair at keys 147 and 148 style below;
      // keys run downward here (149, 148, 147).
      this.serverTimeApiProvider = DoubleCheck.provider(new SwitchingProvider<ServerTimeApi>(singletonCImpl, 149));
      this.serverTimeSourceProvider = DoubleCheck.provider(new SwitchingProvider<ServerTimeSource>(singletonCImpl, 148));
      // Unscoped provider wrapped on the next line by credentialRepositoryProvider.
      this.serverDateTimeRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 147);
      this.credentialRepositoryProvider = DoubleCheck.provider((Provider) serverDateTimeRepositoryImplProvider);
    }

    /**
     * Fills the sixth group of fields. Its statements follow the same rule: a bare
     * SwitchingProvider field is always assigned before the DoubleCheck that wraps it.
     */
    private void initializeHanaRepositories(ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam, SecurityModule securityModuleParam, StorageModule storageModuleParam, CryptoModule cryptoModuleParam, RetrofitModule retrofitModuleParam, RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam, ApiModule2 apiModule2Param, ProviderModule providerModuleParam, MobileOtpModule2 mobileOtpModule2Param, ClientModule clientModuleParam, NetworkModule3 networkModule3Param, PdfModule2 pdfModule2Param, PinCertModule pinCertModuleParam, AccountModule accountModuleParam, HealthDataStoreModule healthDataStoreModuleParam, ApiModule3 apiModule3Param, SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param, LoginModule loginModuleParam, ServerTimeApiModule serverTimeApiModuleParam, ConfigModule configModuleParam, WidgetApiModule2 widgetApiModule2Param) {
      // Key 151 is scoped before key 150 on the next line, with no effect on when either is built.
      this.hanaCertPublicApiProvider = DoubleCheck.provider(new SwitchingProvider<HanaCertPublicApi>(singletonCImpl, 151));
      this.cloudRegistrationManagerProvider = DoubleCheck.provider(new SwitchingProvider<CloudRegistrationManager>(singletonCImpl, 150));
      this.pinCert25PublicApiProvider = DoubleCheck.provider(new SwitchingProvider<PinCert25PublicApi>(singletonCImpl, 153));
      this.pinCertStoreProvider = DoubleCheck.provider(new SwitchingProvider<PinCertStore>(singletonCImpl, 152));
      this.faceCollectionConsentStoreProvider = DoubleCheck.provider(new SwitchingProvider<FaceCollectionConsentStore>(singletonCImpl, 154));
      // Assign-then-wrap pair; customerRepositoryProvider is the shared instance.
      this.customerSourceProvider = new SwitchingProvider<>(singletonCImpl, 155);
      this.customerRepositoryProvider = DoubleCheck.provider((Provider) customerSourceProvider);
      this.externalSourceProvider = DoubleCheck.provider(new SwitchingProvider<ExternalSource>(singletonCImpl, 156));
      // A sixth Retrofit field, again with its own cache.
      this.retrofitProvider6 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 159));
      this.externalApiProvider = DoubleCheck.provider(new SwitchingProvider<ExternalApi>(singletonCImpl, 158));
      this.legacyAppInfoSourceProvider = new SwitchingProvider<>(singletonCImpl, 160);
      this.legacyAppInfoRepositoryProvider = DoubleCheck.provider((Provider) legacyAppInfoSourceProvider);
      // Key 157 is assigned after keys 158 to 160, and dataFetcherProvider wraps it on the next
      // line.
      this.legacyRequestExecutorProvider = new SwitchingProvider<>(singletonCImpl, 157);
      this.dataFetcherProvider = DoubleCheck.provider((Provider) legacyRequestExecutorProvider);
      this.appPolicySourceProvider = new SwitchingProvider<>(singletonCImpl, 161);
      this.webViewSessionProvider = DoubleCheck.provider((Provider) appPolicySourceProvider);
      this.resetSourceProvider = new SwitchingProvider<>(singletonCImpl, 162);
      this.suspendStringSourceProvider = DoubleCheck.provider((Provider) resetSourceProvider);
      // Unscoped provider for the reset pair, wrapped as resetCustomerUseCaseProvider.
      this.resetCustomerImplProvider = new SwitchingProvider<>(singletonCImpl, 163);
      this.resetCustomerUseCaseProvider = DoubleCheck.provider((Provider) resetCustomerImplProvider);
      this.hanaGroupSsoApiProvider = DoubleCheck.provider(new SwitchingProvider<HanaGroupSSOApi>(singletonCImpl, 165));
      // Key 164 comes after the inline scoped provider with key 165 and is wrapped on the next
      // line.
      this.hanaGroupRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 164);
      this.hanaGroupRepositoryProvider = DoubleCheck.provider((Provider) hanaGroupRepositoryImplProvider);
      // Last pair of this group; persistenceGatewayProvider caches it.
      this.menuRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 166);
      this.persistenceGatewayProvider = DoubleCheck.provider((Provider) menuRepositoryImplProvider);
    }

    /**
     * Fills the final group of fields shown. Several lines use a diamond SwitchingProvider inside
     * DoubleCheck.provider, so the type argument is inferred from the field being assigned.
     */
    private void initializeUseCases(ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam, SecurityModule securityModuleParam, StorageModule storageModuleParam, CryptoModule cryptoModuleParam, RetrofitModule retrofitModuleParam, RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam, ApiModule2 apiModule2Param, ProviderModule providerModuleParam, MobileOtpModule2 mobileOtpModule2Param, ClientModule clientModuleParam, NetworkModule3 networkModule3Param, PdfModule2 pdfModule2Param, PinCertModule pinCertModuleParam, AccountModule accountModuleParam, HealthDataStoreModule healthDataStoreModuleParam, ApiModule3 apiModule3Param, SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3Param, LoginModule loginModuleParam, ServerTimeApiModule serverTimeApiModuleParam, ConfigModule configModuleParam, WidgetApiModule2 widgetApiModule2Param) {
      // Inline scoped with an inferred type; there is no uncached field for this binding.
      this.accountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 167));
      // Must be assigned before loginUseCaseProvider wraps it on the next line.
      this.loginSourceProvider = new SwitchingProvider<>(singletonCImpl, 168);
      this.loginUseCaseProvider = DoubleCheck.provider((Provider) loginSourceProvider);
      // Key 170 is scoped before the pair using key 169.
      this.certManagerProvider = DoubleCheck.provider(new SwitchingProvider<CertManager>(singletonCImpl, 170));
      this.pinSourceProvider = new SwitchingProvider<>(singletonCImpl, 169);
      this.pinUseCaseProvider = DoubleCheck.provider((Provider) pinSourceProvider);
      this.walletSourceProvider = new SwitchingProvider<>(singletonCImpl, 171);
      this.walletUseCaseProvider = DoubleCheck.provider((Provider) walletSourceProvider);
      this.tokenSourceProvider = new SwitchingProvider<>(singletonCImpl, 172);
      this.tokenUseCaseProvider = DoubleCheck.provider((Provider) tokenSourceProvider);
      this.certSourceProvider = new SwitchingProvider<>(singletonCImpl, 173);
      this.certUseCaseProvider = DoubleCheck.provider((Provider) certSourceProvider);
      this.mobileSourceProvider = new SwitchingProvider<>(singletonCImpl, 174);
      this.mobileUseCaseProvider = DoubleCheck.provider((Provider) mobileSourceProvider);
      // Inline scoped with key 176, assigned before the pair at key 175.
      this.vpUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 176));
      this.vpPresentationSourceProvider = new SwitchingProvider<>(singletonCImpl, 175);
      this.vpPresentationUseCaseProvider = DoubleCheck.provider((Provider) vpPresentationSourceProvider);
      this.verifySourceProvider = new SwitchingProvider<>(singletonCImpl, 177);
      this.verifyUseCaseProvider = DoubleCheck.provider((Provider) verifySourceProvider);
      // Key 179 is scoped before the pair at key 178. responseUseCaseProvider and responseProvider
      // are separate caches over separate keys.
      this.responseUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 179));
      this.responseSourceProvider = new SwitchingProvider<>(singletonCImpl, 178);
      this.responseProvider = DoubleCheck.provider((Provider) responseSourceProvider);
      this.issueUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 182));
      // A separate DoubleCheck from issueUseCaseProvider, with its own key. The two fields
      // therefore cache separately even if they produce objects of the same type.
      this.issueUseCaseProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 183));
      // Key 181 is the last assignment in this method, after keys 182 and 183. Like every provider
      // here, it builds nothing until its first get().
      this.issueSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 181));
    }
  }
}
