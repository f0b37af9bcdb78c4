/*
 * Dagger factory for RaonBlockChainNodeService. get pulls a Retrofit from its provider through
 * MethodDispatcher with providerGetId and passes it to provideRaonBlockChainNodeService. That
 * method asks NetworkModule2.INSTANCE for the service, sends it through MethodDispatcher with
 * checkNotNullId, and returns the cast result. Throwables are rethrown unchecked.
 */
package unnamed;

import com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode.RaonBlockChainNodeService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RaonBlockChainNodeServiceFactory implements Factory<RaonBlockChainNodeService> {
  /**
   * Retrofit provider that is queried again on each get call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public RaonBlockChainNodeServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofitProvider = retrofit;
  }

  public static RaonBlockChainNodeServiceFactory create(Provider<Retrofit> retrofit) {
    return new RaonBlockChainNodeServiceFactory(retrofit);
  }

  public static RaonBlockChainNodeService provideRaonBlockChainNodeService(Retrofit retrofit) {
    try {
      RaonBlockChainNodeService service = NetworkModule2.INSTANCE.provideRaonBlockChainNodeService(retrofit);
      int methodId = MethodDispatcher.checkNotNullId;
      // The array has length 1 when the decoded string parses to a positive value, otherwise 0.
      // The next line puts service in slot 0 or 1, chosen by a second decoded value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(763836875, 1638495027,
          new byte[]{-117}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString(51763996, new byte[]{-36}, -1331921601, false)) <= 1 ? 0
          : 1] = service;
      // The caller gets the dispatcher's return value cast to RaonBlockChainNodeService, not the
      // local service directly.
      Object result = MethodDispatcher.invoke(null, methodId, args);
      return (RaonBlockChainNodeService) result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public RaonBlockChainNodeService get() {
    try {
      // Fetches the Retrofit instance by dispatching providerGetId on retrofitProvider.
      Object retrofit = MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(51763996, new byte[]{-36}, -1331921601, false))
          <= 1 ? 0 : 1]);
      return provideRaonBlockChainNodeService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
