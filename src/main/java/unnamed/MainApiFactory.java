/*
 * Dagger factory that produces MainApi. get() takes a Retrofit from retrofitProvider through
 * ConstantTable.invokeByCode with providerGetCode. provideMainApi has ApiModule2 build the MainApi
 * from it. It returns the result of passing that instance through invokeByCode with
 * providedCheckCode.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.data.remote.MainApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainApiFactory implements Factory<MainApi> {
  public final ApiModule2 module;

  public final Provider<Retrofit> retrofitProvider;

  public MainApiFactory(ApiModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApi get() {
    try {
      // retrofitProvider is queried on each get() call, not at construction.
      return provideMainApi(module, (Retrofit) ConstantTable.invokeByCode(retrofitProvider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{106}, -1330446157, 1144931036, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static MainApiFactory create(ApiModule2 module, Provider<Retrofit> retrofitProvider) {
    return new MainApiFactory(module, retrofitProvider);
  }

  public static MainApi provideMainApi(ApiModule2 instance, Retrofit retrofit) {
    try {
      // The module builds the API object; the providedCheckCode call below decides what is
      // returned.
      MainApi api = instance.createMainApi(retrofit);
      int code = ConstantTable.providedCheckCode;
      // The array length is 1 for a positive parsed value, else 0. The index chosen on the next
      // line must fall below it or the store throws ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1751969567, -656108099, 614274279, 1121103207,
          new byte[]{94}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{106}, -1330446157, 1144931036, false)) <= 1 ? 0 : 1] = api;
      return (MainApi) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
