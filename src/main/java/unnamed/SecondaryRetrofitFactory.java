/*
 * Dagger factory that supplies the Retrofit built by SafeWalletNetworkModule.provideGovRetrofit.
 * get resolves a Json and then an OkHttpClient, each through CallDispatcher.invoke on its
 * provider. It passes both to provideSecondaryRetrofit. That method builds the Retrofit, stores it
 * in a one-slot array, and returns the static dispatch result cast to Retrofit. Parse, dispatch
 * and cast failures all escape unchecked through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SecondaryRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Json> jsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public SecondaryRetrofitFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      // With a parsed value of 2 the array has one slot, with 1 or less it is empty. The next call
      // computes the same length from the same decoded value.
      Object json = CallDispatcher.invoke(this.jsonProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-200991488, -1116127378, -555229208,
              new byte[]{-17}, 1907737272, false)) > 1 ? 1 : 0]);
      // The OkHttpClient provider runs only after the Json provider returns, so a failure there
      // skips it.
      Object okHttpClient = CallDispatcher.invoke(this.okHttpClientProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-200991488, -1116127378, -555229208,
              new byte[]{-17}, 1907737272, false)) <= 1 ? 0 : 1]);
      return provideSecondaryRetrofit((Json) json, (OkHttpClient) okHttpClient);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static SecondaryRetrofitFactory create(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SecondaryRetrofitFactory(jsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideSecondaryRetrofit(Json json, OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = SafeWalletNetworkModule.INSTANCE.provideGovRetrofit(json, okHttpClient);
      // Length is one only for a positive parsed value. The store below writes at an index derived
      // from another decoded value, and a mismatch throws ArrayIndexOutOfBoundsException, rethrown
      // unchecked.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(new byte[]{-11}, 212548222,
          -1404162956, 261805050, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-200991488, -1116127378, -555229208, new byte[]{-17},
          1907737272, false)) <= 1 ? 0 : 1] = retrofit;
      return (Retrofit) CallDispatcher.invoke(null, CallDispatcher.staticCode, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
