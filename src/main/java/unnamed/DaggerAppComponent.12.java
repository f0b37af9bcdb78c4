/*
 * Builds the application-level dependency graph for a Dagger/Hilt setup. The application
 * component's getters each read one of six shared provider fields and pass the value to a static
 * factory, so a result depends on both that provider's binding and the factory. The nested
 * switching provider turns a fixed integer id into one binding recipe. When `create` runs, that
 * recipe constructs the object and pulls its dependencies from other provider fields and helper
 * methods on the same component. The component hands itself to the retained-activity and service
 * component builders, so child components resolve through the same providers.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.dalridex.oqf.mobileid.raonwallet.data.local.CaSecureProvider;
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSourceImpl;
import com.dalridex.oqf.mobileid.raonwallet.data.local.VpSubmitHistoryDataSourceImpl;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Acts only as the enclosing type for the component implementation and declares no members of its
 * own.
 */
public final class DaggerAppComponent {

    /**
     * Implements the abstract getters of the Hilt application component. No getter stores what it
     * returns, so every call reaches the factory again.
     */
    public static final class ApplicationComponentImpl extends HiltSubcomponents.HiltApplicationComponent {
        /**
         * The six provider fields are public and not final, so they are null until assigned from
         * outside this class. Every getter from `getLogRepository` to
         * `getMobileIdRegistrationRepository` calls `get()` on one of them, so a getter run before
         * its field is set throws `NullPointerException`.
         */
        public Provider<WalletKeyStore> walletKeyStoreProvider;
        public Provider<MobileIdAuthApi> mobileIdAuthApiProvider;
        /**
         * Yields an `AppContextHolder` rather than a raw `Context`, and backs about a dozen
         * getters. `SwitchingProvider.create` does not use it for the context; it reads the
         * `Context` from the application context module directly.
         */
        public Provider<AppContextHolder> contextProvider;
        public Provider<MobileIdService> mobileIdServiceProvider;
        public Provider<VpApi> vpApiProvider;
        public Provider<SessionConfig> sessionConfigProvider;
        /**
         * Final and set at declaration, so it refers to this instance from construction onward. It
         * is what the two child builders receive below, tying their graphs to this component's
         * providers.
         */
        public final ApplicationComponentImpl self = this;

        /**
         * Each call asks the factory again with the provider's current value. Whether two calls
         * return the same object therefore depends on the provider and factory, not on this
         * method.
         */
        @Override
        public LogRepository getLogRepository() {
            return LogRepositoryFactory.provide(contextProvider.get());
        }

        @Override
        public ItemListFetcher getItemListFetcher() {
            // `vpApiProvider` backs this and several other verification getters. Changing that one
            // binding changes every result built from it.
            return ProviderFactory.provideResult(vpApiProvider.get());
        }

        @Override
        public VcIssuanceService getVcIssuanceService() {
            return ProvidesInstanceFactory.provide(walletKeyStoreProvider.get());
        }

        @Override
        public ScreenSecurityHelper getScreenSecurityHelper() {
            return ScreenSecurityHelperFactory.provide(contextProvider.get());
        }

        @Override
        public LocaleRepository getLocaleRepository() {
            return LocaleRepositoryFactory.provide(contextProvider.get());
        }

        @Override
        public IssuanceRepository getIssuanceRepository() {
            // `mobileIdAuthApiProvider` also feeds `getAuthApiService` here and the wallet objects
            // built in `create` (ids 70 and 80).
            return WalletIssuanceHelper.provide(mobileIdAuthApiProvider.get());
        }

        @Override
        public SessionManager getSessionManager() {
            return SessionManagerFactory.provide(sessionConfigProvider.get());
        }

        @Override
        public AddressVcIssuer getAddressVcIssuer() {
            return AddressVcIssuerFactory.provideInstance(contextProvider.get());
        }

        @Override
        public WalletKeyManager getWalletKeyManager() {
            return WalletKeyManagerFactory.provide(walletKeyStoreProvider.get());
        }

        @Override
        public StringProvider getStringProvider() {
            return WalletApi2.provide(contextProvider.get());
        }

        @Override
        public AuthApiService getAuthApiService() {
            return AuthApiServiceFactory.provide(mobileIdAuthApiProvider.get());
        }

        @Override
        public PaymentGateway getPaymentGateway() {
            // Two dependencies are resolved. Java evaluates arguments left to right, so the mobile
            // id service provider is read before the context provider.
            return PaymentGatewayFactory.provideInstance(mobileIdServiceProvider.get(), contextProvider.get());
        }

        @Override
        public LostDeviceUnlocker2 getLostDeviceUnlocker() {
            return LostDeviceUnlockerFactory.provideInstance(mobileIdServiceProvider.get());
        }

        @Override
        public VpVerifyRepository getVpVerifyRepository() {
            return ServiceFactory3.provideInstance(vpApiProvider.get());
        }

        @Override
        public VerifierListRepository getVerifierListRepository() {
            return VerifierListRepositoryFactory.proxyProvide(vpApiProvider.get());
        }

        @Override
        public MobileIdStatusService getMobileIdStatusService() {
            // Like most getters in this block, it passes the single mobile id service to a
            // different factory. One provider thus fans out into many distinct service objects.
            return MobileIdStatusServiceFactory.provide(mobileIdServiceProvider.get());
        }

        @Override
        public LegalAgreementService getLegalAgreementService() {
            return LegalAgreementServiceFactory.proxyProvide(mobileIdServiceProvider.get());
        }

        @Override
        public LegalRepresentativeAgreeService getLegalRepresentativeAgreeService() {
            return LegalRepresentativeAgreeServiceFactory.provide(mobileIdServiceProvider.get());
        }

        @Override
        public VcIssuanceNotifier getVcIssuanceNotifier() {
            return VcIssuanceNotifierFactory.proxyProvide(mobileIdServiceProvider.get());
        }

        @Override
        public ChallengeHandler getChallengeHandler() {
            return ChallengeHandlerFactory.provide(mobileIdServiceProvider.get());
        }

        @Override
        public MobileIdCardRepository getMobileIdCardRepository() {
            return MobileIdCardRepositoryFactory.provide(mobileIdServiceProvider.get());
        }

        @Override
        public ServiceProviderStatusSource getServiceProviderStatusSource() {
            return UseCaseFactory.provide(vpApiProvider.get());
        }

        @Override
        public PushTokenStore getPushTokenStore() {
            return PushTokenStoreFactory.provide(contextProvider.get());
        }

        @Override
        public VcIssuanceStarter getVcIssuanceStarter() {
            return VcIssuanceStarterFactory.provide(contextProvider.get());
        }

        @Override
        public DeepLinkHandler getDeepLinkHandler() {
            return DeepLinkHandlerFactory.provide(contextProvider.get());
        }

        @Override
        public MobileIdLauncher getMobileIdLauncher() {
            // Takes the same two providers as `getPaymentGateway`, but with context first. The
            // order must match this factory's parameter list, not the other one.
            return MobileIdLauncherFactory.provide(contextProvider.get(), mobileIdServiceProvider.get());
        }

        @Override
        public VpEventRepository getVpEventRepository() {
            return VpEventRepositoryFactory.provideResult(vpApiProvider.get());
        }

        @Override
        public MobileIdDeleteService getMobileIdDeleteService() {
            return MobileIdDeleteServiceFactory.provide(mobileIdServiceProvider.get());
        }

        @Override
        public MobileIdInfoRepository getMobileIdInfoRepository() {
            return MobileIdInfoRepositoryFactory.proxyProvide(mobileIdServiceProvider.get());
        }

        @Override
        public SessionTimeoutPolicy getSessionTimeoutPolicy() {
            // This getter and the two around it share `sessionConfigProvider`, so the timeout
            // policy, manager and repository all derive from one config source.
            return SessionTimeoutPolicyFactory.provide(sessionConfigProvider.get());
        }

        @Override
        public SessionConfigRepository getSessionConfigRepository() {
            return SessionConfigRepositoryFactory.provideInstance(sessionConfigProvider.get());
        }

        @Override
        public VpMessageVerifier getVpMessageVerifier() {
            return ServiceFactory2.provide(vpApiProvider.get());
        }

        @Override
        public AppLinkRepository getAppLinkRepository() {
            return AppLinkRepositoryFactory.provide(contextProvider.get());
        }

        @Override
        public VpRequestRepository getVpRequestRepository() {
            return VpRequestRepositoryFactory.proxyProvideInstance(vpApiProvider.get());
        }

        @Override
        public MobileIdVerifyRepository getMobileIdVerifyRepository() {
            return MobileIdVerifyRepositoryFactory.provide(mobileIdServiceProvider.get());
        }

        @Override
        public PinAuthenticator getPinAuthenticator() {
            return PinAuthenticatorFactory.createInstance(contextProvider.get());
        }

        @Override
        public AppSettingsRepository getAppSettingsRepository() {
            return AppSettingsRepositoryFactory.provide(contextProvider.get());
        }

        @Override
        public MobileIdRegistrationRepository getMobileIdRegistrationRepository() {
            return MobileIdRegistrationRepositoryFactory.provideInstance(mobileIdServiceProvider.get());
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty immutable set on each call, so this component contributes no
            // `Boolean` value to that set.
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Passes `self` so activity-retained components created by this builder resolve
            // bindings through this same application component.
            return new SavedStateHandleBuilder(self);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Passes `self` for the same reason, giving service components access to this
            // component's providers.
            return new ServiceComponentBuilder2(self);
        }

        /**
         * One class stands in for every binding. The integer `id` chosen at construction fixes
         * which branch of `create` runs, which avoids a separate provider class per binding.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ApplicationComponentImpl appComponent;
            /**
             * Fixed for the life of the provider. It selects exactly one case below.
             */
            public final int id;

            /**
             * `index` must be one of the case labels 0 through 99. Nothing checks it here; a wrong
             * value only surfaces when `create` reaches the default branch.
             */
            public SwitchingProvider(ApplicationComponentImpl component, int index) {
                appComponent = component;
                id = index;
            }

            // Builds the binding that belongs to this provider's id.
            private T create() {
                // The `(T)` casts are unchecked. If an id is paired with the wrong type argument,
                // no error occurs here, and a `ClassCastException` appears later where the caller
                // uses the value.
                switch (id) {
                    case 0:
                        // Asks for a new dispatcher on every run of this case, so the scope's
                        // dispatcher is whatever the factory returns at that moment.
                        return (T) CoroutineScopeFactory.provideScope(DispatcherFactory.provideDispatcher());
                    case 1:
                        // Many cases obtain the `Context` through the application context module,
                        // not through `contextProvider`. The remaining arguments are read from
                        // other providers in the order listed.
                        return (T) new SdkInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.preferenceProvider.get(), appComponent.deviceRepository.get(), appComponent.keyStoreProvider.get(), appComponent.cryptoProvider.get(),
                                appComponent.timeProvider.get());
                    case 2:
                        // `getTokenStore()` is a component helper method, not a provider field, so
                        // it is called afresh each time this case runs.
                        return (T) new LocalTokenStore(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.getTokenStore());
                    case 3:
                        return (T) new ApplicationScopedHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 4:
                        return (T) new HealthAssetRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.getLocalStore(), new DefaultClock(), appComponent.secureProvider.get());
                    case 5:
                        return (T) HealthDataStoreFactory.provideHealthDataStore(appComponent.healthDataStoreModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 6:
                        // Has no dependencies. A new adapter is made on every run of this case.
                        return (T) new ChannelAdapter();
                    case 7:
                        return (T) new AppProviderImpl(appComponent.preferenceProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                                appComponent.getSecureStore());
                    case 8:
                        // `IdGenerator.generate()` and the dispatcher are called inline, so each
                        // construction receives newly generated values. Ids 35 and 57 do the same.
                        return (T) new MobileSafeKeyServiceImpl(appComponent.storeProvider.get(), appComponent.deviceRepository.get(), appComponent.encryptorProvider.get(),
                                IdGenerator.generate(), DispatcherFactory.provideDispatcher());
                    case 9:
                        return (T) new AppStorageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 10:
                        return (T) new InMemoryStateHolder();
                    case 11:
                        return (T) new CryptoStore(appComponent.getCryptoFactory());
                    case 12:
                        return (T) new PreferenceStore3(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 13:
                        return (T) new KeyStoreRepository(appComponent.getKeyStore());
                    case 14:
                        return (T) new SessionDelegator(appComponent.getEncryptor());
                    case 15:
                        return (T) new VirusScanService(appComponent.getBackupFactory());
                    case 16:
                        // Every argument comes from a helper method on the component rather than a
                        // provider. All four are evaluated, left to right, each time this case
                        // runs.
                        return (T) new SignedRequestFactory(appComponent.getDeviceId(), appComponent.getCertificates(), appComponent.getRequestSigner(), appComponent.getClock());
                    case 17:
                        return (T) new LoginSessionRepositoryImpl(appComponent.sessionStoreProvider.get(), appComponent.signerProvider.get());
                    case 18:
                        return (T) new SessionTimeoutManager(appComponent.preferenceProvider.get());
                    case 19:
                        return (T) new SessionHolder();
                    case 20:
                        return (T) new SessionLogoutRepository(appComponent.getRecoveryPolicy(), appComponent.encryptorProvider.get(), appComponent.loginSessionRepository.get(),
                                appComponent.authRepository.get());
                    case 21:
                        // Ids 21 and 47 both read `retrofitProvider`. Ids 43, 51 and 55 read
                        // `altRetrofitProvider`, and ids 36 and 40 read `authRetrofitProvider`, so
                        // the API each one builds depends on which Retrofit provider it uses.
                        return (T) LogoutApiFactory.provideLogoutApi(appComponent.loginApiModule, appComponent.retrofitProvider.get());
                    case 22:
                        // Receives the same six arguments as id 44 but goes through a different
                        // factory. Swapping the two factories would change which object each id
                        // yields, even though the inputs match.
                        return (T) ProvidesUseCaseFactory.provideInstance(appComponent.networkModule, appComponent.json.get(), appComponent.getRetrofitBuilder(),
                                appComponent.converterFactoryProvider.get(), appComponent.jsonConverterProvider.get(), appComponent.clientSessionProvider.get());
                    case 23:
                        // `JsonFactory` takes only the network module. Many other cases read the
                        // result back through `appComponent.json`.
                        return (T) JsonFactory.provide(appComponent.networkModule);
                    case 24:
                        return (T) new DefaultRequestHelper();
                    case 25:
                        return (T) StatusFactory.provide(appComponent.networkModule);
                    case 26:
                        return (T) new HeaderRepository(appComponent.headerProvider.get());
                    case 27:
                        return (T) new SystemHeaderSigner(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.json.get(), appComponent.appInfoRepository.get(), appComponent.deviceRepository.get(), appComponent.appStateProvider.get(),
                                appComponent.signerProvider.get(), appComponent.getHeaderFactory(), appComponent.getCipherSuite(), appComponent.getSettings());
                    case 28:
                        return (T) new AppInfoRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.passwordProvider.get());
                    case 29:
                        return (T) new PackageInfoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 30:
                        return (T) new TimeSyncRepository(appComponent.timeProvider.get());
                    case 31:
                        return (T) new PreProductUrlInterceptor(appComponent.headerProvider.get());
                    case 32:
                        return (T) new JsonConverterFactory(appComponent.json.get());
                    case 33:
                        return (T) new ClientSessionStore(appComponent.preferenceProvider.get(), appComponent.sessionKeyProvider.get());
                    case 34:
                        return (T) new SessionStateRepository(appComponent.sessionStoreProvider.get(), appComponent.authRepository.get());
                    case 35:
                        return (T) new RequestContextRepository(appComponent.preferenceProvider.get(), IdGenerator.generate(), appComponent.getRequestOptions(),
                                appComponent.getFlags(), appComponent.signerProvider.get(), appComponent.headerProvider.get(), appComponent.tokenProvider.get());
                    case 36:
                        return (T) F5ApmApiFactory.provideF5ApmApi(appComponent.securityApiModule, appComponent.authRetrofitProvider.get());
                    case 37:
                        // Unlike ids 22, 44 and 68, it takes interceptor and response-signer
                        // providers instead of the converter, JSON converter and client session
                        // providers.
                        return (T) RetrofitBuilderFactory.provideRetrofit(appComponent.networkModule, appComponent.json.get(), appComponent.getRetrofitBuilder(),
                                appComponent.requestInterceptorProvider.get(), appComponent.responseSignerProvider.get());
                    case 38:
                        return (T) new DefaultResponseRepository();
                    case 39:
                        return (T) new DefaultErrorRepository();
                    case 40:
                        return (T) AuthApiFactory.provideAuthApi(appComponent.securityApiModule, appComponent.authRetrofitProvider.get());
                    case 41:
                        return (T) new DefaultIdentityLabel();
                    case 42:
                        // Mixes a provider-supplied encryptor and preferences with
                        // `getAuthStore()`, which is called on each run.
                        return (T) new AuthStateRepository(appComponent.encryptorProvider.get(), appComponent.getAuthStore(), appComponent.preferenceProvider.get());
                    case 43:
                        return (T) LoginApiFactory.provideLoginApi(appComponent.loginApiModule, appComponent.altRetrofitProvider.get());
                    case 44:
                        return (T) ExtendedRetrofitFactory.provideRetrofit(appComponent.networkModule, appComponent.json.get(), appComponent.getRetrofitBuilder(),
                                appComponent.converterFactoryProvider.get(), appComponent.jsonConverterProvider.get(), appComponent.clientSessionProvider.get());
                    case 45:
                        // The environment comes from `getApiEnvironment()` at creation time, not
                        // from a provider.
                        return (T) ApiEnvironmentFactory.provide(appComponent.loginApiModule, appComponent.getApiEnvironment());
                    case 46:
                        return (T) new AccessInfoRepositoryImpl(appComponent.getAccessInfoStore());
                    case 47:
                        return (T) BankChatbotApiFactory.provideBankChatbotApi(appComponent.chatbotModule, appComponent.retrofitProvider.get());
                    case 48:
                        return (T) ChatbotApiFactory.provideChatbotApi(appComponent.chatbotModule, appComponent.getChatbotConfig());
                    case 49:
                        return (T) new ResponseResultConverter();
                    case 50:
                        // The interceptor chain comes from a provider, while the cache store comes
                        // from a helper method called on each run.
                        return (T) new CacheRepository(appComponent.getCacheStore(), appComponent.interceptorChainProvider.get());
                    case 51:
                        return (T) RemoteApiFactory.provide(appComponent.remoteApiModule, appComponent.altRetrofitProvider.get());
                    case 52:
                        return (T) new DefaultEventRepository();
                    case 53:
                        // Takes five dependencies in the listed order. Only `getFileStore()` is a
                        // direct helper call; the other four come from providers.
                        return (T) new FdsRepositoryImpl(appComponent.preferenceProvider.get(), appComponent.resultProvider.get(), appComponent.getFileStore(),
                                appComponent.policyProvider.get(), appComponent.sessionPolicyProvider.get());
                    case 54:
                        return (T) new AppListSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 55:
                        return (T) FdsApiFactory.provideFdsApi(appComponent.securityApiModule, appComponent.altRetrofitProvider.get());
                    case 56:
                        return (T) new ConnectivityRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 57:
                        // Like id 8, it generates a new id and dispatcher inline for each object
                        // built.
                        return (T) new AppConfigRepository(appComponent.appConfigProvider.get(), IdGenerator.generate(), DispatcherFactory.provideDispatcher());
                    case 58:
                        return (T) ContextFactory.provideResult(appComponent.platformModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 59:
                        return (T) new BiometricAuthWrapper(appComponent.walletProvider.get());
                    case 60:
                        return (T) new IdentityRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.cipherProvider.get(), appComponent.hashProvider.get(), appComponent.getIdentityStore());
                    case 61:
                        return (T) new CasApiClient(appComponent.casClientProvider.get(), appComponent.timeProvider.get());
                    case 62:
                        // Passes only the key provider's value to the factory. The returned type
                        // is decided entirely by `KeyApiFactory`.
                        return (T) KeyApiFactory.provide(appComponent.keyProvider.get());
                    case 63:
                        return (T) RetrofitFactory6.provideRetrofit(appComponent.json.get(), appComponent.gsonProvider.get());
                    case 64:
                        return (T) CaStoreFactory.provide(appComponent.getCaStore());
                    case 65:
                        // Uses the imported `LocalDataSourceImpl`, which has no constructor
                        // arguments. Id 93 builds a different class with the same simple name from
                        // another package, so the two must not be confused when editing.
                        return (T) new LocalDataSourceImpl();
                    case 66:
                        return (T) new ExchangeRateRepository(appComponent.getRegistry(), appComponent.getEnvironment(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 67:
                        return (T) WidgetApiFactory.provideWidgetApi(appComponent.widgetApiModule, appComponent.dataSourceProvider.get());
                    case 68:
                        // Uses `requestInterceptor2Provider` where ids 22 and 44 use
                        // `converterFactoryProvider`. The other arguments match.
                        return (T) RetrofitFactory3.provideRetrofit(appComponent.networkModule, appComponent.json.get(), appComponent.getRetrofitBuilder(),
                                appComponent.requestInterceptor2Provider.get(), appComponent.jsonConverterProvider.get(), appComponent.clientSessionProvider.get());
                    case 69:
                        return (T) new HeaderSyncRepository(appComponent.headerProvider.get());
                    case 70:
                        // Reads eight dependencies, including `walletKeyStoreProvider` and
                        // `mobileIdAuthApiProvider`, the same providers the component getters use.
                        // A binding change there reaches this repository too.
                        return (T) new WalletRepository(appComponent.tokenInterceptorProvider.get(), appComponent.walletBackupProvider.get(), appComponent.cipherProvider.get(),
                                appComponent.hashProvider.get(), appComponent.walletKeyStoreProvider.get(), appComponent.mobileIdAuthApiProvider.get(), appComponent.certPolicyProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 71:
                        // Combines three provider values with two helper methods,
                        // `getWalletStateStore()` and `getBiometricKeyStore()`, which are called
                        // on each run.
                        return (T) new WalletBioManager(appComponent.hashProvider.get(), appComponent.tokenStoreProvider.get(), appComponent.getWalletStateStore(),
                                appComponent.getBiometricKeyStore(), appComponent.walletKeyStoreProvider.get());
                    case 72:
                        return (T) new WalletStateRepository(appComponent.walletProvider.get());
                    case 73:
                        return (T) new FileVerificationRepository(appComponent.fileStoreProvider.get(), appComponent.getVerifier());
                    case 74:
                        return (T) RetrofitFactory9.provideRetrofit(appComponent.kvProvider.get());
                    case 75:
                        return (T) GovApiServiceFactory2.provideGovApiService(appComponent.json.get());
                    case 76:
                        // Takes both `getIdentityStore()` and the shared wallet providers. The
                        // `Context` comes from the module, not from `contextProvider`.
                        return (T) new AuthTokenManager(appComponent.tokenStoreProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.tokenInterceptorProvider.get(), appComponent.cipherProvider.get(), appComponent.sessionProvider.get(), appComponent.hashProvider.get(),
                                appComponent.walletKeyStoreProvider.get(), appComponent.getIdentityStore());
                    case 77:
                        // The imported `CaSecureProvider` is built from the wallet recovery
                        // provider. Id 92 builds a same-named class from another package with no
                        // arguments.
                        return (T) new CaSecureProvider(appComponent.walletRecoveryProvider.get());
                    case 78:
                        return (T) new DeviceSecurityRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 79:
                        return (T) new BioPromptCoordinator(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 80:
                        // One of the few cases that reads `contextProvider` rather than the
                        // module's `Context`. It also passes a newly constructed `WalletHelper`
                        // each time.
                        return (T) new Aes256Cipher(appComponent.cipherProvider.get(), appComponent.sessionProvider.get(), appComponent.hashProvider.get(),
                                appComponent.tokenInterceptorProvider.get(), appComponent.walletKeyStoreProvider.get(), appComponent.mobileIdAuthApiProvider.get(), appComponent.contextProvider.get(),
                                appComponent.passwordProvider.get(), appComponent.getVerifier(), new WalletHelper(), appComponent.timeProvider.get());
                    case 81:
                        // `getCertStore()` and `getDbFactory()` are helper calls; the other three
                        // arguments come from providers. Id 88 also uses `getCertStore()` and
                        // `sessionCacheProvider`.
                        return (T) new PinRepository(appComponent.pinProvider.get(), appComponent.getCertStore(), appComponent.getDbFactory(),
                                appComponent.hashProvider.get(), appComponent.sessionCacheProvider.get());
                    case 82:
                        return (T) ApiServiceFactory.proxyProvide(appComponent.dbProvider.get());
                    case 83:
                        return (T) GsonRetrofitFactory.provide(appComponent.json.get(), appComponent.gsonProvider.get());
                    case 84:
                        return (T) new EnvironmentRepository(appComponent.getEnvironment());
                    case 85:
                        return (T) SecureStoreApiFactory.provide(appComponent.secureStoreProvider.get());
                    case 86:
                        return (T) RetrofitFactory10.provideRetrofit(appComponent.json.get(), appComponent.gsonProvider.get());
                    case 87:
                        return (T) new VpSubmitHistoryDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    case 88:
                        // Uses the history data source supplied through
                        // `vpSubmitHistoryDataSourceProvider`. That is a separate provider field
                        // from the same-named class built at id 98.
                        return (T) new VpSubmitRepository(appComponent.vpSubmitHistoryDataSourceProvider.get(), appComponent.getCertStore(), appComponent.sessionCacheProvider.get());
                    case 89:
                        // Wraps a new `DefaultParser`, so each repository built here gets its own
                        // parser.
                        return (T) new ParserRepository(new DefaultParser());
                    case 90:
                        // Assembles the repository from five provider values, all resolved when
                        // this case runs and read in the listed order.
                        return (T) new MobileIdRepositoryImpl(appComponent.vpVerifyRepositoryProvider.get(), appComponent.localDataSourceProvider.get(), appComponent.safeRepositoryProvider.get(),
                                appComponent.safeSecureStoreProvider.get(), appComponent.safeSecureRepositoryProvider.get());
                    case 91:
                        return (T) new VpResponseHandler(appComponent.vpResponseRepositoryProvider.get());
                    case 92:
                        return (T) new MobileIdIssuer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                new com.dalridex.oqf.mobileid.safewallet.data.local.CaSecureProvider());
                    case 93:
                        // Fully qualified for the same reason as id 92. This `LocalDataSourceImpl`
                        // needs a store provider and `getIdentityStoreKey()`, unlike the
                        // argument-free one at id 65.
                        return (T) new com.dalridex.oqf.mobileid.safewallet.data.local.LocalDataSourceImpl(appComponent.storeProvider.get(),
                                appComponent.getIdentityStoreKey());
                    case 94:
                        return (T) new GovApiTermsRepository(appComponent.safeGovApiServiceProvider.get());
                    case 95:
                        // Takes its Retrofit instance from `govRetrofitProvider`. Id 75 builds a
                        // gov API service through a different factory from the shared `json`
                        // value.
                        return (T) GovApiServiceFactory.provideGovApiService(appComponent.govRetrofitProvider.get());
                    case 96:
                        return (T) RetrofitFactory4.provideRetrofit(appComponent.json.get(), appComponent.okHttpClientProvider.get());
                    case 97:
                        // Takes no dependencies, so whatever client the factory creates is
                        // independent of the component's other providers.
                        return (T) ClientFactory.createClient();
                    case 98:
                        // Takes only `getDataStoreKey()`, unlike the imported class at id 87,
                        // which is built from the module's `Context`.
                        return (T) new com.dalridex.oqf.mobileid.safewallet.data.local.VpSubmitHistoryDataSourceImpl(appComponent.getDataStoreKey());
                    case 99:
                        return (T) MobileIdDatabaseFactory.provideMobileIdDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    default:
                        // Reached for any id outside 0 through 99. For example, a provider made
                        // with index 100 throws an `AssertionError` whose message is "100".
                        throw new AssertionError(id);
                }
            }
        }
    }
}
