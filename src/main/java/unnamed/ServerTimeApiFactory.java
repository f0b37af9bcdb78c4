/*
 * Dagger factory for ServerTimeApi. get reads the stored module and fetches a Retrofit from its
 * provider through MethodDispatcher.invoke, then calls provideServerTimeApi. provideServerTimeApi
 * asks the module to build the API from that Retrofit, passes the result through
 * MethodDispatcher.invoke with verifyResultId, and returns it cast to ServerTimeApi. All
 * Throwables are rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.app.feature.time.data.remote.ServerTimeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerTimeApiFactory implements Factory<ServerTimeApi> {
  public final ServerTimeApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServerTimeApiFactory(ServerTimeApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerTimeApi get() {
    try {
      // The module is read into a local before the provider call, so the module instance paired
      // with this call's Retrofit stays fixed.
      ServerTimeApiModule apiModule = module;
      // The argument array is empty when the parsed decoded value is at most 1, and has one slot
      // otherwise. The provider is the dispatch target.
      Object retrofit = MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1771370723, -1675980726, new byte[]{107}, 293766994,
          false)) <= 1 ? 0 : 1]);
      return provideServerTimeApi(apiModule, (Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ServerTimeApiFactory create(ServerTimeApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServerTimeApiFactory(module, retrofitProvider);
  }

  public static ServerTimeApi provideServerTimeApi(ServerTimeApiModule module, Retrofit retrofit) {
    try {
      ServerTimeApi api = module.provideServerTimeApi(retrofit);
      int id = MethodDispatcher.verifyResultId;
      // Array size and slot come from decoded values.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1998186563, 186207983, new byte[]{-91},
          -1027505553, 1010520744, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(1771370723, -1675980726, new byte[]{107}, 293766994, false)) <= 1
          ? 0 : 1] = api;
      // The returned API is whatever the dispatcher gives back, cast to ServerTimeApi.
      return (ServerTimeApi) MethodDispatcher.invoke(null, id, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
