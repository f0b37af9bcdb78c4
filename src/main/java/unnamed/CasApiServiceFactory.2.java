/*
 * Dagger factory that supplies a CasApiService. get reads a Retrofit from the provider, then
 * provideCasApiService builds the service through NetworkModule2 and returns it. Both the provider
 * read and the final result go through CallDispatcher.dispatch, using providerGetId for the first
 * and resultCheckId for the second, and any Throwable thrown on the way is rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.CasApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CasApiServiceFactory implements Factory<CasApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public CasApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the provider again, so the service is built fresh unless the provider
   * itself caches.
   */
  @Override
  public CasApiService get() {
    try {
      // The provider is read through the dispatcher; the argument array is empty when the decoded
      // string parses to 1 or less, and has one slot when it parses to 2 or more.
      Retrofit retrofit = (Retrofit) CallDispatcher.dispatch(retrofitProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-957513299, new byte[]{-14}, -589824151,
              -128728903, false)) <= 1 ? 0 : 1]);
      return provideCasApiService(retrofit);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static CasApiServiceFactory createFactory(Provider<Retrofit> retrofitProvider) {
    return new CasApiServiceFactory(retrofitProvider);
  }

  public static CasApiService provideCasApiService(Retrofit retrofit) {
    try {
      // The built service is held here and handed to the dispatcher rather than returned directly.
      CasApiService result = NetworkModule2.INSTANCE.provideCasApiService(retrofit);
      int callId = CallDispatcher.resultCheckId;
      // One slot when this decoded string parses above zero, none otherwise.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(-901813839, 836568250,
          new byte[]{126}, -1670654965, -50965541, false)) > 0 ? 1 : 0];
      // The result goes to index 0 when the decoded string parses to 1 or less, to index 1
      // otherwise.
      args[Integer.parseInt(StringDecoder.decodeString(-957513299, new byte[]{-14}, -589824151, -128728903,
          false)) <= 1 ? 0 : 1] = result;
      // No receiver is passed; the caller gets the dispatcher's return value, cast back to
      // CasApiService.
      return (CasApiService) CallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast does nothing at runtime and the original throwable propagates; the
    // RuntimeException return type lets callers write throw sneakyThrow(...) as a terminating
    // statement.
    throw (T) thrown;
  }
}
