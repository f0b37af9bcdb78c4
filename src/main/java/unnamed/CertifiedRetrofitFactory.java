/*
 * Dagger factory that yields the Retrofit instance built by
 * NetworkModule2.provideCertifiedRetrofit. get fetches a Json and then an OkHttpClient, each
 * through CallDispatcher.invoke on its provider, and passes both to provideRetrofit.
 * provideRetrofit builds the Retrofit, stores it in a one-slot argument array and returns whatever
 * the static CallDispatcher.invoke gives back. Exceptions from parsing, dispatch or casting escape
 * unchecked via sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CertifiedRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Json> jsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public CertifiedRetrofitFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      // For a parsed value of 2 the array has one slot; for 1 or less it is empty. Both conditions
      // here and below select the same length from the same decoded value.
      Object json = CallDispatcher.invoke(this.jsonProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-702015637, -612091133, new byte[]{92},
              662270540, false)) > 1 ? 1 : 0]);
      // The client is fetched after the Json, so a failure in the Json provider stops the client
      // provider from being called.
      Object okHttpClient = CallDispatcher.invoke(this.okHttpClientProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-702015637, -612091133, new byte[]{92},
              662270540, false)) <= 1 ? 0 : 1]);
      return provideRetrofit((Json) json, (OkHttpClient) okHttpClient);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static CertifiedRetrofitFactory create(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CertifiedRetrofitFactory(jsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Json json, OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = NetworkModule2.INSTANCE.provideCertifiedRetrofit(json, okHttpClient);
      // The array needs at least one slot for the store below at the computed index, otherwise
      // ArrayIndexOutOfBoundsException is rethrown unchecked.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1000776980, 2061797983,
          new byte[]{-122}, 1283308399, 1341929454, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-702015637, -612091133, new byte[]{92}, 662270540,
          false)) <= 1 ? 0 : 1] = retrofit;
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
