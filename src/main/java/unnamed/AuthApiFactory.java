/*
 * Dagger factory that produces an AuthApi from a Retrofit instance. get() resolves the Retrofit by
 * passing retrofitProvider and providerGetCode to ConstantTable.invokeByCode. provideAuthApi then
 * asks AuthModule for the API, gives that object to invokeByCode under providedResultCode, and
 * returns what comes back, cast to AuthApi.
 */
package unnamed;

import com.dalridex.oqf.core.data.remote.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiFactory implements Factory<AuthApi> {
  public final AuthModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AuthApiFactory(AuthModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    try {
      AuthModule instance = module;
      // Resolves the provider through the dispatch table
      Object retrofit = ConstantTable.invokeByCode(retrofitProvider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(2067968652, new byte[]{-41}, 2057231979,
              2136736145, false)) <= 1 ? 0 : 1]);
      // This uses the module captured at construction, so every get() call goes through the same
      // AuthModule instance.
      return provideAuthApi(instance, (Retrofit) retrofit);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Construction only stores the two references, and no provider is touched until get() runs.
   */
  public static AuthApiFactory create(AuthModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApi(AuthModule instance, Retrofit retrofit) {
    try {
      AuthApi api = instance.provideAuthApi(retrofit);
      int code = ConstantTable.providedResultCode;
      // Passes the provided value through the dispatch table before returning it
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(new byte[]{43}, 1530462861,
          -408325334, 1656159108, 1670145723, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringB(2067968652, new byte[]{-41}, 2057231979, 2136736145,
          false)) <= 1 ? 0 : 1] = api;
      return (AuthApi) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the caught throwable unchanged, and the RuntimeException return
    // type only lets callers use a throw statement.
    throw (T) thrown;
  }
}
