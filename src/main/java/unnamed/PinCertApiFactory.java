/*
 * Supplies PinCert25PublicApi for Dagger. The PinCertModule is fixed when the factory is built,
 * while a Retrofit is read from its provider on every get call. provideInstance asks the module
 * for the API, passes it through a CHECK_NOT_NULL dispatch and returns the dispatch's result.
 * Throwables propagate unwrapped.
 */
package unnamed;

import com.dalridex.oqf.pinsign.data.remote.api.PinCert25PublicApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PinCertApiFactory implements Factory<PinCert25PublicApi> {
  public final PinCertModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PinCertApiFactory(PinCertModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinCert25PublicApi get() {
    try {
      PinCertModule module = this.module;
      Object retrofit = CallDispatcher.invoke(retrofitProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithSurroundingKeys(510195854, new byte[] {46}, 1079945289,
              false)) <= 1 ? 0 : 1]);
      // Module and Retrofit go to the static method, so tests or other code can supply them
      // without providers.
      return provideInstance(module, (Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static PinCertApiFactory create(PinCertModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PinCertApiFactory(module, retrofitProvider);
  }

  public static PinCert25PublicApi provideInstance(PinCertModule module, Retrofit retrofit) {
    try {
      PinCert25PublicApi api = module.providePinCert25PublicApi(retrofit);
      int method = CallDispatcher.CHECK_NOT_NULL;
      // The length is decided by one decoded comparison and the index by another. For the write to
      // land, they must line up as length 1 and index 0.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourTrailingKeys(new byte[] {-114},
          -84627452, 118349048, 1496801730, 999608148, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeWithSurroundingKeys(510195854, new byte[] {46}, 1079945289, false))
          <= 1 ? 0 : 1] = api;
      // Returns what the not-null dispatch hands back, cast to the API type.
      return (PinCert25PublicApi) CallDispatcher.invoke(null, method, args);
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
