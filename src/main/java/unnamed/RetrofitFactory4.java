/*
 * Dagger factory for a Retrofit instance. get fetches a Json and an OkHttpClient from their
 * providers through MethodDispatcher.invoke, then calls provideRetrofit. provideRetrofit builds
 * the instance with SafeWalletNetworkModule.provideMobileIdRetrofit, passes it through
 * MethodDispatcher.invoke with verifyResultId, and returns that result cast to Retrofit.
 * Throwables on either path reach the caller unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory4 implements Factory<Retrofit> {
  public final Provider<Json> jsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory4(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      // This array's length is 1 when the parsed decoded value exceeds 1, and 0 otherwise. That is
      // the same outcome as the <= 1 ? 0 : 1 form on the next call, so both provider calls always
      // get arrays of equal length.
      Object json = MethodDispatcher.invoke(jsonProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(-600802767, 1198175649, new byte[]{-103}, false)) > 1
          ? 1 : 0]);
      // The client is fetched after the Json, so a failure in the Json provider stops before this
      // provider is called.
      Object okHttpClient = MethodDispatcher.invoke(okHttpClientProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(-600802767, 1198175649, new byte[]{-103}, false)) <= 1
          ? 0 : 1]);
      return provideRetrofit((Json) json, (OkHttpClient) okHttpClient);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static RetrofitFactory4 create(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory4(jsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Json json, OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = SafeWalletNetworkModule.INSTANCE.provideMobileIdRetrofit(json, okHttpClient);
      int id = MethodDispatcher.verifyResultId;
      // Array size and slot come from decoded values.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(354242262, new byte[]{45}, 1309546396,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(-600802767, 1198175649, new byte[]{-103}, false)) <= 1 ? 0 : 1]
          = retrofit;
      // Callers receive the dispatcher's return value cast to Retrofit, not the instance the
      // module produced.
      return (Retrofit) MethodDispatcher.invoke(null, id, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
