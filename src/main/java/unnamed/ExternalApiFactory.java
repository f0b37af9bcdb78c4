/*
 * Dagger factory yielding the ExternalApi network interface. It pairs a stored ExternalApiModule
 * with a Retrofit provider. get() fetches a Retrofit through ConstantTable.invokeByCode with code
 * decodedIntConstant092 and passes it, with the module, to provideExternalApi. That method lets
 * the module build the API and returns the result of the checkNotNullCode dispatch. No result is
 * cached.
 */
package unnamed;

import com.dalridex.oqf.app.feature.external.data.remote.ExternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExternalApiFactory implements Factory<ExternalApi> {
  /**
   * Held so the instance get() can call the static provide method, which takes the module
   * explicitly.
   */
  public final ExternalApiModule networkModule;

  public final Provider<Retrofit> retrofitProvider;

  public ExternalApiFactory(ExternalApiModule externalApiModule, Provider<Retrofit> provider) {
    this.networkModule = externalApiModule;
    this.retrofitProvider = provider;
  }

  public static ExternalApiFactory create(ExternalApiModule externalApiModule, Provider<Retrofit> provider) {
    return new ExternalApiFactory(externalApiModule, provider);
  }

  public static ExternalApi provideExternalApi(ExternalApiModule externalApiModule, Retrofit retrofit) {
    try {
      ExternalApi api = externalApiModule.provideExternalApi(retrofit);
      int checkCode = ConstantTable.checkNotNullCode;
      // Sizes the argument array at one slot when the parsed decoded value is positive and zero
      // otherwise.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringFromBytes(new byte[] {-116}, 1455126924, 742096133, 1360354519, 1749262194, false)) > 0 ? 1 : 0];
      // The slot index is picked by a different parsed value and must fit the array, or an
      // ArrayIndexOutOfBoundsException reaches rethrow.
      args[Integer.parseInt(StringDecoder.decodeStringC(306003296, -970629254, new byte[] {-117}, -518518309, false)) > 1 ? 1 : 0] = api;
      // Passes the provided instance through the dispatch table before returning it
      return (ExternalApi) ConstantTable.invokeByCode(null, checkCode, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ExternalApi get() {
    try {
      // Retrofit is pulled fresh from the provider on each get(), with an argument array of one
      // slot or none depending on the parsed value.
      return provideExternalApi(
          networkModule,
          (Retrofit) ConstantTable.invokeByCode(
              this.retrofitProvider,
              ConstantTable.decodedIntConstant092,
              new Object[Integer.parseInt(StringDecoder.decodeStringC(306003296, -970629254, new byte[] {-117}, -518518309, false)) > 1 ? 1 : 0]
          )
      );
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
