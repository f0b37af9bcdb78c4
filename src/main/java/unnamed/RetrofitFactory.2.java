/*
 * Supplies a Retrofit instance on request. get takes an OkHttpClient.Builder from its provider
 * through ConstantTable.invokeByCode and passes it to provideRetrofit. There the stored
 * NetworkModule3 builds the instance, which is then routed through ConstantTable.invokeByCode with
 * dispatchCode before the cast result is returned.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule3 networkModule;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public RetrofitFactory(NetworkModule3 networkModule,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.networkModule = networkModule;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    try {
      return provideRetrofit(networkModule, (OkHttpClient.Builder) ConstantTable.invokeByCode(clientBuilderProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(-1750149653, -2124004076, (new byte[]{-120}), -1370712253, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static RetrofitFactory create(NetworkModule3 networkModule,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new RetrofitFactory(networkModule, clientBuilderProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule3 instance,
      OkHttpClient.Builder clientBuilder) {
    try {
      // The module builds the instance from the client builder. The value this method returns is
      // whatever the later dispatch call yields, cast to Retrofit.
      Retrofit retrofit = instance.provideDuplicateLoginRetrofit(clientBuilder);
      int code = ConstantTable.dispatchCode;
      // The array length and the index written below are each chosen by comparing a decoded
      // integer with 0 or 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode((new byte[]{-25}), -2081997332, -1009497070, 2103911050, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(-1750149653, -2124004076, (new byte[]{-120}), -1370712253, false)) <= 1 ? 0 : 1] = retrofit;
      return (Retrofit) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable as is, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
