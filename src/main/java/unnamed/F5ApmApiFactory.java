/*
 * Supplies an F5ApmApi to Dagger by having ApiModule build it from a Retrofit taken from the
 * injected provider. get() fetches the Retrofit through ConstantTable.invokeByCode with
 * PROVIDER_GET and passes it to the static provideF5ApmApi. That method calls the module and
 * routes the result through ConstantTable with CHECK_NOT_NULL before returning it. Any throwable
 * from these steps leaves unchanged through rethrow.
 */
package unnamed;

import com.dalridex.oqf.core.data.remote.api.F5ApmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class F5ApmApiFactory implements Factory<F5ApmApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public F5ApmApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static F5ApmApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new F5ApmApiFactory(module, retrofitProvider);
  }

  /**
   * Static and instance-free, so it can be called with an already resolved Retrofit, skipping the
   * provider lookup that get() does.
   */
  public static F5ApmApi provideF5ApmApi(ApiModule instance, Retrofit retrofit) {
    try {
      F5ApmApi api = instance.createF5ApmApi(retrofit);
      // Null check of the provided value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-24},1961468827,1744124450,false)) > 0 ? 1:0];
      args[Integer.parseInt(StringDecoder.decodeStringE(1472283626,1451755058,1235317031,new byte[]{-70},false)) <= 1 ? 0:1] = api;
      return (F5ApmApi) ConstantTable.invokeByCode(null, ConstantTable.CHECK_NOT_NULL, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public F5ApmApi get() {
    try {
      return provideF5ApmApi(module, (Retrofit) ConstantTable.invokeByCode(retrofitProvider, ConstantTable.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeStringE(1472283626,1451755058,1235317031,new byte[]{-70},false)) <= 1 ? 0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so this cast is never checked at run time and checked exceptions escape without
    // a throws clause.
    throw (T) thrown;
  }
}
