/*
 * Dagger factory that produces a CasApiService. get obtains a Retrofit from the injected provider
 * via ConstantTable.invokeByCode and passes it to proxyProvideCasApiService. That method asks
 * SafeWalletNetworkModule for the service, then routes it through a second dispatch under
 * provisionResultCode before returning it. Throwables from either step are rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CasApiServiceFactory implements Factory<CasApiService> {
  /**
   * Queried on each get call; the factory itself caches nothing.
   */
  public final Provider<Retrofit> retrofitProvider;

  public CasApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CasApiService get() {
    try {
      // obtains the Retrofit instance from the provider through the dispatch table
      Object retrofit = ConstantTable.invokeByCode(retrofitProvider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringDataFifth(-70371716, -1462700895, 1732180813, -946567848,
          new byte[]{-84}, false)) <= 1 ? 0 : 1]);
      return proxyProvideCasApiService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static CasApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CasApiServiceFactory(retrofitProvider);
  }

  public static CasApiService proxyProvideCasApiService(Retrofit retrofit) {
    try {
      // The module builds the service first, and the dispatch below receives it as its only
      // argument.
      CasApiService service = SafeWalletNetworkModule.INSTANCE.provideCasApiService(retrofit);
      int code = ConstantTable.provisionResultCode;
      // The array has one slot when this decoded integer is above 0 and none otherwise. The store
      // below picks index 0 or 1 from a second decoded integer, so the length must exceed that
      // index for the store to stay in bounds.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(503426585, new byte[]{69}, 433684777, false)) > 0
          ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringDataFifth(-70371716, -1462700895, 1732180813, -946567848,
          new byte[]{-84}, false)) <= 1 ? 0 : 1] = service;
      // The dispatch result, not the module's service object, is what get returns, so the dispatch
      // must yield a CasApiService or the cast throws.
      return (CasApiService) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Lets get and proxyProvideCasApiService, which declare no exceptions, pass checked throwables
    // through as they are.
    throw (T) thrown;
  }
}
