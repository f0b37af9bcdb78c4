/*
 * Produces a ConsentService for Dagger from a RepositoryModule and nine providers. get fetches
 * each dependency with a CallDispatcher PROVIDER_GET dispatch, in a fixed order: context,
 * coroutine dispatcher, app info, face-collection consent store, device, customer, session store,
 * channel request context, then language. It passes them to provideInstance in that same order.
 * provideInstance calls module.provideService and sends the result through a CHECK_NOT_NULL
 * dispatch. Every get call repeats all nine lookups. Throwables surface unwrapped.
 */
package unnamed;

import android.content.Context;

import com.dalridex.oqf.core.domain.repository.AppInfoRepository;
import com.dalridex.oqf.core.domain.repository.CustomerRepository;
import com.dalridex.oqf.core.domain.repository.DeviceRepository;
import com.dalridex.oqf.core.domain.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModuleFactory implements Factory<ConsentService> {
  /**
   * The module whose provideService builds the service; it is handed unchanged to provideInstance.
   */
  public final RepositoryModule module;

  /**
   * The providers below are each read once per get call, in declaration order.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<AppInfoRepository> appInfoRepositoryProvider;

  public final Provider<FaceCollectionConsentStore> faceCollectionConsentStoreProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<ChannelRequestContext> channelRequestContextProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Stores the module and the providers as given; no checks are made on them here.
   */
  public RepositoryModuleFactory(RepositoryModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaceCollectionConsentStore> faceCollectionConsentStoreProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ChannelRequestContext> channelRequestContextProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.faceCollectionConsentStoreProvider = faceCollectionConsentStoreProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.channelRequestContextProvider = channelRequestContextProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public ConsentService get() {
    try {
      RepositoryModule module = this.module;
      // Each lookup uses an argument array of length 0 or 1, set by the same decoded string
      // compared with 1. The cast then fixes the expected type, so a provider that yields another
      // type fails with ClassCastException at this point.
      Context context = (Context) CallDispatcher.invoke(contextProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              > 1 ? 1 : 0]);
      CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) CallDispatcher.invoke(
          coroutineDispatcherProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              > 1 ? 1 : 0]);
      AppInfoRepository appInfoRepository = (AppInfoRepository) CallDispatcher.invoke(appInfoRepositoryProvider,
          CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              > 1 ? 1 : 0]);
      FaceCollectionConsentStore faceCollectionConsentStore = (FaceCollectionConsentStore) CallDispatcher.invoke(
          faceCollectionConsentStoreProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              > 1 ? 1 : 0]);
      DeviceRepository deviceRepository = (DeviceRepository) CallDispatcher.invoke(deviceRepositoryProvider,
          CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              > 1 ? 1 : 0]);
      CustomerRepository customerRepository = (CustomerRepository) CallDispatcher.invoke(customerRepositoryProvider,
          CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              > 1 ? 1 : 0]);
      SessionStore sessionStore = (SessionStore) CallDispatcher.invoke(sessionStoreProvider,
          CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              > 1 ? 1 : 0]);
      ChannelRequestContext channelRequestContext = (ChannelRequestContext) CallDispatcher.invoke(
          channelRequestContextProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              > 1 ? 1 : 0]);
      // Written as <= 1 ? 0 : 1, which gives the same length as the earlier > 1 ? 1 : 0 for any
      // parsed value; for example, 1 gives 0 in both.
      LanguageRepository languageRepository = (LanguageRepository) CallDispatcher.invoke(languageRepositoryProvider,
          CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false))
              <= 1 ? 0 : 1]);
      // The order must match provideInstance's parameters. All nine types differ, so the compiler
      // rejects any swapped pair.
      return provideInstance(module, context, coroutineDispatcher, appInfoRepository, faceCollectionConsentStore, deviceRepository, customerRepository, sessionStore, channelRequestContext, languageRepository);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Static entry that does exactly what the constructor does.
   */
  public static RepositoryModuleFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<FaceCollectionConsentStore> faceCollectionConsentStoreProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ChannelRequestContext> channelRequestContextProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new RepositoryModuleFactory(module, contextProvider, coroutineDispatcherProvider, appInfoRepositoryProvider, faceCollectionConsentStoreProvider, deviceRepositoryProvider, customerRepositoryProvider, sessionStoreProvider, channelRequestContextProvider, languageRepositoryProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing the providers and their
   * lookups.
   */
  public static ConsentService provideInstance(RepositoryModule module, Context context,
      CoroutineDispatcher coroutineDispatcher, AppInfoRepository appInfoRepository,
      FaceCollectionConsentStore faceCollectionConsentStore,
      DeviceRepository deviceRepository,
      CustomerRepository customerRepository,
      SessionStore sessionStore,
      ChannelRequestContext channelRequestContext,
      LanguageRepository languageRepository) {
    try {
      // The module receives the nine dependencies in the same order as this method's parameters.
      ConsentService service = module.provideService(context, coroutineDispatcher, appInfoRepository, faceCollectionConsentStore, deviceRepository, customerRepository, sessionStore, channelRequestContext, languageRepository);
      int method = CallDispatcher.CHECK_NOT_NULL;
      // The length comes from decodeStringE compared with 0, and the index from decodeStringA
      // compared with 1. The write lands only when they agree, as length 1 with index 0; length 0
      // makes it throw.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(-581746951, -2037337787, 605124918,
          new byte[] {-65}, -1999154361, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringA(-739807001, -272337484, new byte[] {120}, false)) <= 1 ? 0
          : 1] = service;
      // Returns the dispatch result cast to ConsentService.
      return (ConsentService) CallDispatcher.invoke(null, method, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
