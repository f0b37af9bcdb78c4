/*
 * Supplies the Retrofit-backed MainPublicApi from an ApiModule2 instance and a Retrofit provider.
 * get() copies the module into a local and fetches the Retrofit through
 * ReferenceGenerator.invokeByCode with PROVIDER_GET. provideInstance calls
 * module.provideMainPublicApi with that Retrofit, routes the API through invokeByCode with
 * CHECK_PROVIDED and returns the cast result.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.data.remote.MainPublicApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainPublicApiFactory implements Factory<MainPublicApi> {
  /**
   * Fixed at construction and used by every get(). A null module makes provideInstance throw
   * NullPointerException when it calls provideMainPublicApi.
   */
  public final ApiModule2 module;

  public final Provider<Retrofit> retrofitProvider;

  public MainPublicApiFactory(ApiModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainPublicApi get() {
    try {
      ApiModule2 module = this.module;
      Object retrofit = ReferenceGenerator.invokeByCode(retrofitProvider, ReferenceGenerator.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeNumber(-1544425526, 1091926965, -1202407644, -38270250,
          new byte[]{-94}, false)) <= 1 ? 0 : 1]);
      return provideInstance(module, (Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static MainPublicApiFactory create(ApiModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new MainPublicApiFactory(module, retrofitProvider);
  }

  public static MainPublicApi provideInstance(ApiModule2 module, Retrofit retrofit) {
    try {
      MainPublicApi api = module.provideMainPublicApi(retrofit);
      int code = ReferenceGenerator.CHECK_PROVIDED;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(1855563334, 835467014, new byte[]{25},
          false)) > 0 ? 1 : 0];
      // This index must fall inside the length chosen just above, or the store throws
      // ArrayIndexOutOfBoundsException.
      args[Integer.parseInt(StringDecoder.decodeNumber(-1544425526, 1091926965, -1202407644, -38270250, new byte[]{-94},
          false)) <= 1 ? 0 : 1] = api;
      return (MainPublicApi) ReferenceGenerator.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
