/*
 * Supplies LogoutApi instances for Dagger. get pulls a Retrofit from the injected provider through
 * ConstantTable.invokeByCode. It then passes that Retrofit and the module to provideLogoutApi.
 * provideLogoutApi asks NetworkApiModule.provideLogoutApi for the API and runs the result through
 * invokeByCode with checkNotNullCode before returning it. Nothing is cached, so each get call asks
 * the provider again and builds a new API object through the module.
 */
package unnamed;

import com.dalridex.oqf.core.data.remote.api.LogoutApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LogoutApiFactory implements Factory<LogoutApi> {
  public final NetworkApiModule networkApiModule;

  public final Provider<Retrofit> retrofitProvider;

  public LogoutApiFactory(NetworkApiModule networkApiModule,
      Provider<Retrofit> retrofitProvider) {
    this.networkApiModule = networkApiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    try {
      NetworkApiModule networkApiModule = this.networkApiModule;
      // The Retrofit provider is the receiver of this dispatch. The argument array has length 1 if
      // the decoded string parses above 1, otherwise 0.
      Object retrofit = ConstantTable.invokeByCode(
              this.retrofitProvider,
              ConstantTable.decodedIntConstant092,
              new Object[(
              Integer.parseInt(StringDecoder.decodeStringG(-578887035, new byte[]{-66}, 1695392930, false)) > 1
                    ? 1
                    : 0
            )]
      );
      return provideLogoutApi(networkApiModule, (Retrofit) retrofit);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Only builds a new factory around the given module and provider. Nothing is resolved until get
   * is called.
   */
  public static LogoutApiFactory create(NetworkApiModule networkApiModule,
      Provider<Retrofit> retrofitProvider) {
    return new LogoutApiFactory(networkApiModule, retrofitProvider);
  }

  public static LogoutApi provideLogoutApi(NetworkApiModule instance, Retrofit retrofit) {
    try {
      LogoutApi api = instance.provideLogoutApi(retrofit);
      int code = ConstantTable.checkNotNullCode;
      // The array has one slot when the first decoded string parses above 0. The next step writes
      // api at index 0 when the second decoded string parses at most 1, or at index 1 otherwise.
      // That index must fall inside the array.
      Object[] args = new Object[(
              Integer.parseInt(StringDecoder.decodeStringF(new byte[]{117}, -92605770, 745548206, false)) > 0
                    ? 1
                    : 0
            )];
      args[(
              Integer.parseInt(StringDecoder.decodeStringG(-578887035, new byte[]{-66}, 1695392930, false)) <= 1
                    ? 0
                    : 1
            )] = api;
      // The provided value is passed through the runtime dispatcher before it is returned.
      return (LogoutApi) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to T lets a checked exception escape undeclared. This always throws.
    throw (T) thrown;
  }
}
