/*
 * Supplies the Retrofit-backed MobileOtpApi from a MobileOtpModule2 instance and a Retrofit
 * provider. get() fetches the Retrofit through ReferenceGenerator.invokeByCode with PROVIDER_GET
 * and hands it, with the stored module, to provideInstance. provideInstance calls
 * module.provideMobileOtpApi, passes the API through invokeByCode with CHECK_PROVIDED and returns
 * the cast result. Throwables on this path are rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.mobileotp.data.remote.api.MobileOtpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MobileOtpApiFactory implements Factory<MobileOtpApi> {
  /**
   * The same module serves every get() call, while the Retrofit is asked of retrofitProvider on
   * each call.
   */
  public final MobileOtpModule2 module;

  public final Provider<Retrofit> retrofitProvider;

  public MobileOtpApiFactory(MobileOtpModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileOtpApi get() {
    try {
      MobileOtpModule2 module = this.module;
      Object retrofit = ReferenceGenerator.invokeByCode(retrofitProvider, ReferenceGenerator.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeValue(-1370615560, new byte[]{-19}, 88361804, -1449153422,
          1807466344, false)) <= 1 ? 0 : 1]);
      return provideInstance(module, (Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static MobileOtpApiFactory create(MobileOtpModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new MobileOtpApiFactory(module, retrofitProvider);
  }

  public static MobileOtpApi provideInstance(MobileOtpModule2 module, Retrofit retrofit) {
    try {
      MobileOtpApi api = module.provideMobileOtpApi(retrofit);
      int code = ReferenceGenerator.CHECK_PROVIDED;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeToken(-1783740475, -781627329, 465978911,
          new byte[]{-47}, 1862020624, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeValue(-1370615560, new byte[]{-19}, 88361804, -1449153422, 1807466344,
          false)) <= 1 ? 0 : 1] = api;
      return (MobileOtpApi) ReferenceGenerator.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
