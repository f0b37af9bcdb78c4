/*
 * Wires the object graph for a Hilt-based Android app. A singleton component builds the shared
 * services, repositories and network clients, and an activity-retained component builds the face
 * authentication objects that survive configuration changes. Each component hands out objects
 * through a SwitchingProvider, whose integer id picks which constructor or module factory to call;
 * the dependencies come from the component's other provider fields. Providers wrapped in
 * DoubleCheck build their object once and then return that same object, so chains such as
 * retrofit, API, data source and repository are resolved on the first get. Service and activity
 * builders must receive their Android host before build, and every activity builder shares the
 * retained component that made it.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import com.dalridex.oqf.hanaface.data.remote.api.HanaFaceApi;
import com.dalridex.oqf.mobileid.safewallet.data.local.SecureDataSourceImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nftf.data.di.OkHttpClientModule_ProvideOkHttpClientFactory;

/**
 * Each SwitchingProvider returns objects of many types cast to T by id, so unchecked casts are
 * expected throughout and the warnings are silenced at class level.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DaggerAppComponent {

  // Application-wide component; the provider fields and helper methods it exposes are what every
  // nested SwitchingProvider reads its dependencies from.
  public static final class SingletonComponentImpl extends HiltSubcomponents.SingletonSubcomponent {
    /**
     * Self-reference that lets generated code refer to this component by the same name from any
     * scope.
     */
    public final SingletonComponentImpl singletonComponent = this;

    /**
     * One generic provider class serves many bindings: the id chooses what to build, and T is only
     * an unchecked cast, so pairing an id with the wrong T shows up later as a ClassCastException
     * at the caller's use of the value.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;
      /**
       * Selects the binding; get accepts ids from 0 to 215 in practice, and anything that no case
       * handles ends in an AssertionError.
       */
      public final int id;

      /**
       * Builds the binding for ids 100 to 199, with one case per id. Each call constructs a new
       * object; reuse comes only from wrapping the provider. Dependencies are pulled through other
       * providers, so the first get can set off a chain: id 103 asks walletRetrofitProvider, which
       * in turn may run id 104 and fetch the HTTP client and the main server config.
       */
      private T createFromGroupOne() {
        switch (id) {
          case 100:
            // Needs only the application Context, taken from the context module on each call.
            return (T) new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 101:
            // All four dependencies come through providers, so a repository built here shares
            // whatever instances those providers cache, such as the key store and the certificate
            // store.
            return (T) new WalletRepository(singletonComponent.keyStoreProvider.get(), singletonComponent.walletStorageProvider.get(),
                singletonComponent.certificateStoreProvider.get(), singletonComponent.deviceIdProvider.get());
          case 102:
            return (T) new WalletRemoteDataSource(singletonComponent.walletApiProvider.get());
          case 103:
            // The API is made from the wallet Retrofit, and id 104 builds that Retrofit from the
            // shared HTTP client and the main server config, so every wallet call goes to that
            // server.
            return (T) WalletApiModule.provideWalletApi(singletonComponent.walletRetrofitProvider.get());
          case 104:
            return (T) WalletRetrofitModule.provideWalletRetrofit(singletonComponent.httpClientProvider.get(), singletonComponent.mainServerConfigProvider.get());
          case 105:
            // certificateKeyStore() is a component method called directly, not a provider, so it
            // yields its value at the moment this id is built.
            return (T) CertificateKeyModule.provideCertificateKey(singletonComponent.certificateKeyStore());
          case 106:
            // A new CaSecureProvider is created every time this id is built, so it is never shared
            // with other bindings.
            return (T) new SecureDataSourceImpl(new com.dalridex.oqf.mobileid.safewallet.data.local.CaSecureProvider());
          case 107:
            // Takes the data source twice by different routes, once through the provider and once
            // through the secureDataSource() method, so the two arguments need not be the same
            // object.
            return (T) new SecureStorageRepository(singletonComponent.secureDataSourceProvider.get(), singletonComponent.secureDataSource());
          case 108:
            return (T) new CertificateRepository(singletonComponent.certificateStoreProvider.get(), singletonComponent.walletStorageProvider.get(),
                singletonComponent.deviceIdProvider.get(), singletonComponent.preferencesProvider.get(),
                singletonComponent.secureDataSource(), singletonComponent.sessionStoreProvider.get());
          case 109:
            return (T) new CertificateParser();
          case 110:
            return (T) new WalletLocalRepository(singletonComponent.walletStorageProvider.get());
          case 111:
            return (T) new MobileIdRepository(singletonComponent.walletServiceProvider.get(), singletonComponent.ioDispatcherProvider.get(),
                singletonComponent.certificateStoreProvider.get());
          case 112:
            return (T) new NoticeRemoteDataSource(singletonComponent.noticeApiProvider.get());
          case 113:
            return (T) NoticeApiModule.provideNoticeApi(singletonComponent.noticeRetrofitProvider.get());
          case 114:
            return (T) NoticeRetrofitModule.provideNoticeRetrofit(singletonComponent.httpClientProvider.get(), singletonComponent.authServerConfigProvider.get());
          case 115:
            return (T) new BackgroundExecutor(singletonComponent.ioDispatcherProvider.get());
          case 116:
            return (T) new CertificateRemoteDataSource(singletonComponent.certificateApiProvider.get(), singletonComponent.ioDispatcherProvider.get());
          case 117:
            return (T) CertificateApiModule.provideCertificateApi(singletonComponent.certificateRetrofitProvider.get());
          case 118:
            // Takes no arguments, unlike the wallet, notice and push Retrofit cases, which receive
            // the HTTP client and a server config; the certificate Retrofit is fully set up inside
            // the module.
            return (T) CertificateRetrofitModule.provideCertificateRetrofit();
          case 119:
            return (T) new PushRepository(singletonComponent.pushDataSourceProvider.get(), singletonComponent.walletServiceProvider.get());
          case 120:
            return (T) new PushRemoteDataSource(singletonComponent.pushApiProvider.get());
          case 121:
            return (T) PushApiModule.providePushApi(singletonComponent.pushRetrofitProvider.get());
          case 122:
            return (T) PushRetrofitModule.providePushRetrofit(singletonComponent.httpClientProvider.get(), singletonComponent.mainServerConfigProvider.get());
          case 123:
            return (T) new BiometricRepository(singletonComponent.biometricManagerProvider.get(), singletonComponent.keyStoreProvider.get());
          case 124:
            // Both use cases come from component methods, so each LoginRepository built here
            // receives the use case objects those methods return at that moment.
            return (T) new LoginRepository(singletonComponent.loginUseCase(), singletonComponent.logoutUseCase());
          case 125:
            return (T) new EventTracker(singletonComponent.eventLoggerProvider.get());
          case 126:
            return (T) new UserRepository(singletonComponent.userStoreProvider.get(), singletonComponent.userInfoDataSource());
          case 127:
            return (T) new DeviceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.deviceRepository(), singletonComponent.appInfoRepository());
          case 128:
            return (T) new TermsRepository(singletonComponent.termsDataSource(), singletonComponent.termsApiProvider.get(), singletonComponent.termsAgreementUseCase(),
                singletonComponent.termsVersionUseCase(), singletonComponent.termsCacheDataSource());
          case 129:
            return (T) new SearchHistoryDao(singletonComponent.appDatabaseProvider.get());
          case 130:
            return (T) new MenuRepository(singletonComponent.menuApiProvider.get(), singletonComponent.menuDataSource());
          case 131:
            return (T) new MenuCache();
          case 132:
            return (T) new BannerDataSource(singletonComponent.bannerApiProvider.get());
          case 133:
            return (T) new RecentMenuDao(singletonComponent.appDatabaseProvider.get());
          case 134:
            return (T) new SessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.userStoreProvider.get(), singletonComponent.analyticsTracker(), singletonComponent.analyticsProvider.get(),
                singletonComponent.loginManagerProvider.get(), singletonComponent.pushTokenProvider.get(), singletonComponent.appScopeProvider.get());
          case 135:
            return (T) new AuthTokenManager(singletonComponent.authTokenRepository());
          case 136:
            return (T) new IdentityRepository(singletonComponent.userStoreProvider.get(), singletonComponent.identityApiProvider.get(),
                singletonComponent.identityVerifier(), singletonComponent.appScopeProvider.get());
          case 137:
            return (T) new ClipboardHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 138:
            return (T) IdentityModule_ProvideIdentityServiceFactory.provideIdentityService(singletonComponent.identityModule, singletonComponent.identityClient());
          case 139:
            // Many APIs (identity, account, banner, consent, notification, alarm, common, log,
            // transfer) share retrofitProvider; auth tokens, loans and the legacy or card APIs
            // each use their own Retrofit provider, so their setups can differ.
            return (T) IdentityModule_ProvideIdentityApiFactory.provideIdentityApi(singletonComponent.identityModule, singletonComponent.retrofitProvider.get());
          case 140:
            return (T) new ConsentRepository(new ConsentMapper(), singletonComponent.consentDataSource());
          case 141:
            return (T) AccountModule_ProvideAccountApiFactory.provideAccountApi(singletonComponent.accountModule, singletonComponent.retrofitProvider.get());
          case 142:
            return (T) BannerModule_ProvideBannerApiFactory.provideBannerApi(singletonComponent.bannerModule, singletonComponent.retrofitProvider.get());
          case 143:
            return (T) new AccountRepository(singletonComponent.accountApiProvider.get(), singletonComponent.accountLocalDataSource(),
                singletonComponent.accountRemoteDataSource());
          case 144:
            return (T) AuthModule_ProvideAuthApiFactory.provideAuthApi(singletonComponent.authModule, singletonComponent.retrofitProvider.get());
          case 145:
            // Besides the user store and identity API, this receives the app-wide coroutine scope
            // from appScopeProvider, so any work it launches runs in that shared scope.
            return (T) AuthModule_ProvideTokenApiFactory.provideTokenApi(singletonComponent.authModule, singletonComponent.authRetrofitProvider.get());
          case 146:
            // The auth Retrofit adds a logging interceptor and a cookie jar on top of the shared
            // HTTP client; id 145 builds the token API from it.
            return (T) NetworkModule_ProvideAuthRetrofitFactory.provideAuthRetrofit(singletonComponent.networkModule, singletonComponent.httpClientProvider.get(),
                singletonComponent.httpLoggingInterceptor(), singletonComponent.cookieJarProvider.get());
          case 147:
            return (T) new ProductRemoteDataSource(singletonComponent.productApiProvider.get());
          case 148:
            return (T) new ProductRepository(singletonComponent.productDataSourceProvider.get());
          case 149:
            return (T) ConsentModule_ProvideConsentApiFactory.provideConsentApi(singletonComponent.consentModule, singletonComponent.retrofitProvider.get());
          case 150:
            return (T) new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.notificationChannelFactory(), singletonComponent.notificationBuilder(), singletonComponent.appConfigProvider.get(),
                singletonComponent.appScopeProvider.get());
          case 151:
            return (T) NotificationModule_ProvideNotificationApiFactory.provideNotificationApi(singletonComponent.notificationModule, singletonComponent.retrofitProvider.get());
          case 152:
            return (T) new ReminderManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.notificationChannelFactory(), singletonComponent.alarmScheduler(), singletonComponent.appConfigProvider.get(),
                singletonComponent.appScopeProvider.get(), singletonComponent.networkMonitorProvider.get());
          case 153:
            return (T) AlarmModule_ProvideAlarmApiFactory.provideAlarmApi(singletonComponent.alarmModule, singletonComponent.retrofitProvider.get());
          case 154:
            return (T) new FavoriteDao(singletonComponent.appDatabaseProvider.get());
          case 155:
            return (T) new FeatureFlagRepository(singletonComponent.appConfigProvider.get());
          case 156:
            return (T) new SessionTimer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.userSessionProvider.get());
          case 157:
            return (T) new LoanRepository(singletonComponent.loanRemoteDataSource(), singletonComponent.loanApiProvider.get());
          case 158:
            return (T) LoanModule_ProvideLoanApiFactory.provideLoanApi(singletonComponent.loanModule, singletonComponent.loanRetrofitProvider.get());
          case 159:
            // Returns a Retrofit builder rather than a built Retrofit, configured with the logging
            // interceptor.
            return (T) NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonComponent.networkModule, singletonComponent.httpLoggingInterceptor());
          case 160:
            return (T) new TokenRefresher(singletonComponent.appScopeProvider.get(), singletonComponent.userSessionProvider.get(),
                singletonComponent.tokenManagerProvider.get());
          case 161:
            return (T) new UpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.appUpdateChecker(), GsonModule_ProvideGsonFactory.provideGson());
          case 162:
            return (T) new QrParser(new QrTokenizer());
          case 163:
            return (T) new CardRepository(singletonComponent.cardLocalDataSource(), singletonComponent.cardRemoteDataSource(), singletonComponent.cardMapper(),
                singletonComponent.cardCacheDataSource(), singletonComponent.cardApiProvider.get());
          case 164:
            return (T) new QrRepository(singletonComponent.qrScanner());
          case 165:
            return (T) AccountModule_ProvideTransferApiFactory.provideTransferApi(singletonComponent.accountModule, singletonComponent.retrofitProvider.get());
          case 166:
            return (T) new PushMessageRepository(singletonComponent.pushHandler());
          case 167:
            return (T) new ScreenCaptureGuard(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 168:
            return (T) new FileDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.downloadHelper());
          case 169:
            return (T) new FaceAuthManager(singletonComponent.faceRecognizerProvider.get(), singletonComponent.faceImageProcessor());
          case 170:
            return (T) new NetworkStateMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          // Nine dependencies are resolved before construction, so the first get of this id can
          // set off all of their chains, and a failure in any of them surfaces here.
          case 171:
            return (T) new ActivityTracker();
          case 172:
            return (T) new NavigationStore();
          case 173:
            return (T) new AssetJsonLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                GsonModule_ProvideGsonFactory.provideGson());
          case 174:
            return (T) new ConnectivityChecker(singletonComponent.networkMonitorProvider.get());
          case 175:
            return (T) new PermissionRequester(singletonComponent.permissionManagerProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 176:
            return (T) PermissionModule_ProvidePermissionSettingsFactory.providePermissionSettings(singletonComponent.permissionModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 177:
            return (T) new PermissionRepository(singletonComponent.permissionChecker());
          case 178:
            return (T) new PreferenceRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.preferencesStore());
          case 179:
            return (T) new RootingDetector(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 180:
            return (T) new TransactionRepository(singletonComponent.transactionDataSourceProvider.get(), singletonComponent.preferencesStore(),
                singletonComponent.transactionApiProvider.get(), singletonComponent.transactionMapper(), singletonComponent.transactionLocalDataSource(),
                singletonComponent.transactionCacheDataSource());
          case 181:
            return (T) new LockRepository(singletonComponent.pinStoreProvider.get(), singletonComponent.patternStoreProvider.get());
          case 182:
            return (T) LegacyModule_ProvideLegacyApiFactory.provideLegacyApi(singletonComponent.legacyModule, singletonComponent.legacyRetrofitProvider.get());
          case 183:
            return (T) LegacyModule_ProvideCommonApiFactory.provideCommonApi(singletonComponent.legacyModule, singletonComponent.retrofitProvider.get());
          case 184:
            return (T) new AppResourceLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                GsonModule_ProvideGsonFactory.provideGson());
          case 185:
            return (T) new DeepLinkHandler(GsonModule_ProvideGsonFactory.provideGson(), singletonComponent.deepLinkParser(), singletonComponent.deepLinkRouter());
          case 186:
            return (T) CardModule_ProvideCardApiFactory.provideCardApi(singletonComponent.cardModule, singletonComponent.legacyRetrofitProvider.get());
          case 187:
            return (T) new LogRepository(singletonComponent.logRemoteDataSource(), singletonComponent.logLocalDataSource());
          case 188:
            return (T) LogModule_ProvideLogApiFactory.provideLogApi(singletonComponent.logModule, singletonComponent.retrofitProvider.get());
          case 189:
            return (T) new TimeFormatter(new SystemClockSource());
          case 190:
            return (T) new OnboardingRepository(singletonComponent.preferencesStore());
          case 191:
            return (T) new InMemoryCache();
          case 192:
            return (T) new FidoRepository(singletonComponent.fidoManagerProvider.get(), DoubleCheck.lazy(singletonComponent.fidoClientProvider),
                DoubleCheck.lazy(singletonComponent.passkeyClientProvider));
          case 193:
            return (T) new ToastManager();
          case 194:
            return (T) new VibrationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 195:
            return (T) new ConsentManager(singletonComponent.consentStoreProvider.get(), singletonComponent.appScopeProvider.get(),
                singletonComponent.remoteConfigProvider.get());
          case 196:
            return (T) new LoyaltyDataSource(singletonComponent.loyaltyApiProvider.get());
          case 197:
            return (T) new SplashManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.splashStoreProvider.get(), singletonComponent.appScopeProvider.get(), singletonComponent.userSessionProvider.get(),
                singletonComponent.tokenManagerProvider.get(), singletonComponent.evidenceStoreProvider.get(), singletonComponent.accountApiProvider.get(),
                singletonComponent.analyticsProvider.get(), singletonComponent.updateCheckerProvider.get());
          case 198:
            return (T) new EventBus();
          case 199:
            // Builds the OkHttp client with no inputs from this component.
            return (T) OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient();
          default:
            // get sends only ids 100 to 199 here, and each one has a case, so this branch only
            // catches a direct call with some other id.
            throw new AssertionError(id);
        }
      }

      /**
       * Builds the bindings for ids 200 to 215; ids 216 to 299 also reach this method through get
       * and end in the default AssertionError.
       */
      private T createFromGroupTwo() {
        switch (id) {
          case 200:
            // Ids 200, 201, 202, 203, 204 and 205 all take transactionDataSourceProvider, so if
            // that provider caches, every transaction repository works on the same data source.
            return (T) new TransactionHistoryRepository(singletonComponent.transactionDataSourceProvider.get());
          case 201:
            return (T) new TransactionDetailRepository(singletonComponent.transactionDataSourceProvider.get(), singletonComponent.transactionApiProvider.get(),
                singletonComponent.transactionMapper());
          case 202:
            return (T) new TransactionSearchRepository(singletonComponent.transactionDataSourceProvider.get());
          case 203:
            return (T) new MoneyTransferRepository(singletonComponent.transactionDataSourceProvider.get(), singletonComponent.transactionMapper(),
                singletonComponent.moneyMapper(), singletonComponent.moneyStoreProvider.get());
          case 204:
            return (T) new AccountTransactionRepository(singletonComponent.transactionDataSourceProvider.get(), singletonComponent.accountApiProvider.get(),
                singletonComponent.appScopeProvider.get(), singletonComponent.accountMapper());
          case 205:
            return (T) new TransactionCountRepository(singletonComponent.transactionDataSourceProvider.get());
          case 206:
            return (T) new MenuSearchRepository(singletonComponent.menuDataSource());
          case 207:
            return (T) new SettingsRepository(singletonComponent.settingsStoreProvider.get());
          case 208:
            // Derives the main scope from the app-wide scope through the scope module.
            return (T) ScopeModule_ProvideMainScopeFactory.provideMainScope(singletonComponent.scopeModule, singletonComponent.appScopeProvider.get());
          case 209:
            // Receives the context, the app scope and the notification, work and locale managers;
            // all of these except the context come through providers, so they are fetched before
            // construction.
            return (T) new PushRegistrationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.appScopeProvider.get(), singletonComponent.notificationManagerProvider.get(), singletonComponent.workManagerProvider.get(),
                singletonComponent.localeManagerProvider.get());
          case 210:
            return (T) new AppShortcutHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
          case 211:
            return (T) new EncryptionRepository(singletonComponent.encryptionHelper());
          case 212:
            return (T) new KeyboardHelper();
          case 213:
            return (T) new InstallTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.installReferrerClient(), singletonComponent.userSessionProvider.get(), singletonComponent.appVersionProvider.get());
          case 214:
            // The settings store is built from settingsDataStore(); id 207 reads it back through
            // settingsStoreProvider.
            return (T) SettingsModule_ProvideSettingsStoreFactory.provideSettingsStore(singletonComponent.settingsModule, singletonComponent.settingsDataStore());
          case 215:
            // Builds the web bridge with the WebView config and eight bridge objects, each taken
            // from its own component method at build time.
            return (T) new WebBridgeManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.webViewConfigProvider.get(), singletonComponent.jsBridgeAuth(), singletonComponent.jsBridgeWallet(),
                singletonComponent.jsBridgeNavigation(), singletonComponent.jsBridgeDevice(), singletonComponent.jsBridgeShare(),
                singletonComponent.jsBridgeCamera(), singletonComponent.jsBridgeStorage(), singletonComponent.jsBridgePayment());
          default:
            throw new AssertionError(id);
        }
      }

      /**
       * Picks the factory method by id / 100. For example, 150 gives group 1 and
       * createFromGroupOne, 215 gives group 2 and createFromGroupTwo, 305 gives group 3 and an
       * AssertionError, and ids 0 to 99 go to create().
       */
      @Override
      public T get() {
        // Ids are grouped by hundreds, one factory method per group
        int group = id / 100;
        if (group != 0) {
          if (group != 1) {
            if (group != 2) {
              throw new AssertionError(id);
            }
            return createFromGroupTwo();
          }
          return createFromGroupOne();
        }
        return create();
      }
    }
  }

  // Builder for a service-scoped subcomponent; the Service must be set before build.
  public static final class ServiceComponentBuilderImpl implements HiltSubcomponents.ServiceSubcomponent.Builder {
    /**
     * Stays null until service() is called.
     */
    public Service service;
    public final SingletonComponentImpl singletonComponent;

    private ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      // checkNotNull throws a NullPointerException on null, so the field is either unset or
      // non-null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltSubcomponents.ServiceSubcomponent build() {
      // Throws an IllegalStateException when service() was never called, so a component is never
      // built without its host.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every build call creates a new service component tied to the same singleton.
      return new ServiceComponentImpl(singletonComponent, service);
    }
  }

  // Holds references to every parent component so that bindings in a view hosted by a fragment can
  // reach objects from each ancestor scope.
  public static final class ViewWithFragmentComponentImpl extends HiltSubcomponents.ViewWithFragmentSubcomponent {
    public final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final FragmentComponentImpl fragmentComponent;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
        FragmentComponentImpl fragmentComponent, View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  // Builder for an activity-scoped subcomponent, created by the retained component so that the
  // activities it serves share that retained component.
  public static final class ActivityComponentBuilderImpl implements HiltSubcomponents.ActivitySubcomponent.Builder {
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // Rejects null at once with a NullPointerException rather than failing later in build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltSubcomponents.ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build gets new module instances, so any state inside those modules is never shared
      // between activities.
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, new NavigationModule(), new DialogModule(),
          new CameraModule(), new ScannerModule(), new BiometricPromptModule(), new WebViewModule(), new ShareModule(), activity);
    }
  }

  // Activity-retained component: its providers build the face authentication objects once per
  // retained lifecycle and reach up to the singleton for shared dependencies.
  public static final class ActivityRetainedComponentImpl extends HiltSubcomponents.ActivityRetainedSubcomponent {
    /**
     * All provider fields stay null until initialize runs in the constructor.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    public Provider<HanaFaceApi> hanaFaceApiProvider;
    /**
     * The uncached provider: every get builds a new FaceAuthRepositoryImpl.
     */
    public Provider<FaceAuthRepositoryImpl> faceAuthRepositoryImplProvider;
    /**
     * The cached DoubleCheck wrapper around the same SwitchingProvider, so callers of this field
     * get one repository per component.
     */
    public Provider<FaceAuthRepository> faceAuthRepositoryProvider;
    public Provider<CoroutineScope> retainedScopeProvider;
    public Provider<FaceSessionManager> faceSessionManagerProvider;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Read by case 2 of the nested provider to build the HanaFace API.
     */
    public final HanaFaceModule hanaFaceModule;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, HanaFaceModule module,
        SavedStateHandleHolder holder) {
      this.singletonComponent = singletonComponent;
      this.hanaFaceModule = module;
      // Must run after singletonComponent is assigned, because each SwitchingProvider captures
      // that field when it is created; running it first would leave them holding null.
      initialize(module, holder);
    }

    /**
     * Not cached: each call builds a new data source, although the API it wraps comes from the
     * cached hanaFaceApiProvider.
     */
    private HanaFaceRemoteDataSource hanaFaceRemoteDataSource() {
      return new HanaFaceRemoteDataSource(hanaFaceApiProvider.get());
    }

    // Provider ids are decoded from encoded strings at runtime
    private void initialize(HanaFaceModule module, SavedStateHandleHolder holder) {
      // A parsed value above 1 selects id 1; otherwise id 0.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent,
          Integer.parseInt(StringDecoder.decode(new byte[]{-7}, -1762119815, -117725911, 385259075, -306725285,
          false)) > 1 ? 1 : 0));
      // A parsed value above 3 selects id 3; otherwise id 2.
      hanaFaceApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent,
          Integer.parseInt(StringDecoder.decode(new byte[]{-26}, 533740819, 334063585, 448482679, -1319401731,
          false)) > 3 ? 3 : 2));
      // The chained assignment stores the raw provider in faceAuthRepositoryImplProvider and its
      // cached wrapper in faceAuthRepositoryProvider, so both fields use the same id. A value
      // above 0 selects id 1; otherwise id 0.
      faceAuthRepositoryProvider = DoubleCheck.provider(faceAuthRepositoryImplProvider = new SwitchingProvider(singletonComponent, activityRetainedComponent,
          Integer.parseInt(StringDecoder.decodeReordered(1494956521, 1827632244, new byte[]{45}, 142545989, -1634751718,
          false)) > 0 ? 1 : 0));
      // A parsed value above 3 selects id 4; otherwise id 3.
      retainedScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent,
          Integer.parseInt(StringDecoder.decodeCompact(new byte[]{-93}, 914469010, 122952708, -578281872, false)) > 3 ? 4
          : 3));
      // A parsed value above 4 selects id 4; otherwise id 3.
      faceSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent,
          Integer.parseInt(StringDecoder.decodeCompactReordered(1407793322, 406201715, new byte[]{-93}, -1716953540, false)) > 4
          ? 4 : 3));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Comes from a DoubleCheck provider, so every call returns the same lifecycle object.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switching scheme as the singleton provider, with ids 0 to 4, and it can read from
     * both this component and the singleton.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;
      public final ActivityRetainedComponentImpl activityRetainedComponent;
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @Override
      public T get() {
        // Checks the exact id one value at a time; any id outside 0 to 4 ends in an
        // AssertionError.
        int i = id;
        if (i != 0) {
          if (i != 1) {
            if (i != 2) {
              if (i != 3) {
                if (i != 4) {
                  throw new AssertionError(id);
                }
                // Id 4 builds the retained coroutine scope from the retained lifecycle, which is
                // fetched through its own cached provider.
                return (T) RetainedScopeModule_ProvideRetainedScopeFactory.provideRetainedScope(activityRetainedComponent.activityRetainedLifecycleProvider.get());
              }
              // Id 3 gives the session manager the application Context and the scope from
              // retainedScopeProvider.
              return (T) new FaceSessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                  activityRetainedComponent.retainedScopeProvider.get());
            }
            // Id 2 builds the HanaFace API from the retained module and the Retrofit that the
            // singleton shares.
            return (T) HanaFaceModule_ProvideHanaFaceApiFactory.provideHanaFaceApi(activityRetainedComponent.hanaFaceModule, singletonComponent.retrofitProvider.get());
          }
          // Id 1 combines the singleton's user store and face session with a new remote data
          // source from hanaFaceRemoteDataSource().
          return (T) new FaceAuthRepositoryImpl(singletonComponent.userStoreProvider.get(), activityRetainedComponent.hanaFaceRemoteDataSource(),
              singletonComponent.faceSessionProvider.get());
        }
        // Id 0 takes the lifecycle object from Hilt's lifecycle module factory.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }
}
