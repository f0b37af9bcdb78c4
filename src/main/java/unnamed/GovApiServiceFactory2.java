/*
 * Dagger factory that yields a GovApiService built from a Retrofit instance. get pulls Retrofit
 * from the stored provider and passes it to provideGovApiService. That method asks
 * NetworkModule2.instance to create the service, then routes the result through
 * ConstantTable.invokeByCode with checkNotNullCode before returning it.
 */
package unnamed;

import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.GovApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GovApiServiceFactory2 implements Factory<GovApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public GovApiServiceFactory2(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GovApiService get() {
    try {
      // Retrofit is fetched from the provider on every call to get, through invokeByCode with
      // providerGetCode.
      return provideGovApiService((Retrofit)ConstantTable.invokeByCode(retrofitProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(944058803, 1017884011, new byte[]{18}, 245409635, -226298326, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static GovApiServiceFactory2 create(Provider<Retrofit> retrofitProvider) {
    return new GovApiServiceFactory2(retrofitProvider);
  }

  public static GovApiService provideGovApiService(Retrofit retrofit) {
    try {
      // Creation is delegated to the shared module instance; this method adds only the check call
      // afterwards.
      GovApiService service = NetworkModule2.instance.provideGovApiService(retrofit);
      int code = ConstantTable.checkNotNullCode;
      // The array is sized by comparing a decoded number with 0. The service is then stored at an
      // index picked by a second decoded comparison with 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2035735978, 712341053, new byte[]{109}, 1634219954, -120731618, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(944058803, 1017884011, new byte[]{18}, 245409635, -226298326, false)) > 1 ? 1 : 0] = service;
      return (GovApiService)ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
