/*
 * Supplies WidgetApi instances to Dagger. get fetches a Retrofit from the stored provider through
 * MethodDispatcher. provideWidgetApi asks WidgetApiModule2.createWidgetApi to build the API,
 * passes it through MethodDispatcher with provisionCheckId and returns that call's result.
 * Throwables from either step are rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.app.feature.widget.data.remote.WidgetApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WidgetApiFactory implements Factory<WidgetApi> {
  public final WidgetApiModule2 widgetApiModule;

  public final Provider<Retrofit> retrofitProvider;

  public WidgetApiFactory(WidgetApiModule2 widgetApiModule, Provider<Retrofit> retrofitProvider) {
    this.widgetApiModule = widgetApiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetApi get() {
    try {
      // The argument array is empty when the parsed decoded integer is at most 1 and otherwise has
      // a single null slot; the result is cast to Retrofit.
      return provideWidgetApi(widgetApiModule, (Retrofit) MethodDispatcher.invoke(retrofitProvider,
          MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{103}, 1434412296, 16345241, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static WidgetApiFactory create(WidgetApiModule2 widgetApiModule,
      Provider<Retrofit> retrofitProvider) {
    return new WidgetApiFactory(widgetApiModule, retrofitProvider);
  }

  public static WidgetApi provideWidgetApi(WidgetApiModule2 instance, Retrofit retrofit) {
    try {
      WidgetApi api = instance.createWidgetApi(retrofit);
      int methodId = MethodDispatcher.provisionCheckId;
      // The array has length 1 when this second parsed value is positive, and length 0 otherwise.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-139127832, -356056387, 1367011680, 1896947276,
          new byte[]{67}, false)) > 0 ? 1 : 0];
      // The api is stored at the index chosen by the same comparison used in get; callers receive
      // the dispatcher's return value, cast to WidgetApi.
      args[Integer.parseInt(StringDecoder.decode(new byte[]{103}, 1434412296, 16345241, false)) <= 1 ? 0 : 1] = api;
      return (WidgetApi) MethodDispatcher.invoke(null, methodId, args);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast cannot fail, so the caught throwable leaves unchanged.
    throw (T) thrown;
  }
}
