package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds a Retrofit from five provided inputs. get reads the JSON config,
 * OkHttp builder, RequestInterceptor2, HttpConfig and ErrorHandler through CallDispatcher with
 * providerGetId, in that order. It hands them with the module to provideRetrofit, which calls
 * provideWidgetRetrofit. The built Retrofit then goes through the dispatcher with resultCheckId,
 * and its return value is what callers receive. Throwables from any step are rethrown unwrapped.
 */
public final class RetrofitFactory3 implements Factory<Retrofit> {
  /**
   * Module instance whose provideWidgetRetrofit does the actual construction; it is set once in
   * the constructor.
   */
  public final NetworkModule3 module;

  /**
   * Supplies the kotlinx.serialization Json instance handed to provideWidgetRetrofit.
   */
  public final Provider<Json> jsonProvider;

  /**
   * Supplies an OkHttpClient.Builder; a builder is passed, not a finished client, so construction
   * can still configure it.
   */
  public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  /**
   * Supplies the RequestInterceptor2 passed as the third construction argument.
   */
  public final Provider<RequestInterceptor2> interceptorSetProvider;

  /**
   * Supplies the HttpConfig passed to construction.
   */
  public final Provider<HttpConfig> httpConfigProvider;

  /**
   * Supplies the ErrorHandler passed as the last construction argument.
   */
  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Parameters are stored as given with no null checks, so a missing provider only fails when get
   * runs.
   */
  public RetrofitFactory3(NetworkModule3 module, Provider<Json> jsonProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<RequestInterceptor2> interceptorSetProvider,
      Provider<HttpConfig> httpConfigProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.interceptorSetProvider = interceptorSetProvider;
    this.httpConfigProvider = httpConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Retrofit get() {
    try {
      // Every read here uses the same decoded value: a result of 2 gives one-slot arrays, and 0 or
      // 1 gives empty ones.
      Json json = (Json) CallDispatcher.dispatch(jsonProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(369604346, 546915806, 1936681614,
              new byte[]{49}, false)) > 1 ? 1 : 0]);
      OkHttpClient.Builder okHttpBuilder = (OkHttpClient.Builder) CallDispatcher.dispatch(okHttpBuilderProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(369604346, 546915806, 1936681614,
              new byte[]{49}, false)) > 1 ? 1 : 0]);
      RequestInterceptor2 interceptorSet = (RequestInterceptor2) CallDispatcher.dispatch(interceptorSetProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(369604346, 546915806, 1936681614,
              new byte[]{49}, false)) > 1 ? 1 : 0]);
      HttpConfig httpConfig = (HttpConfig) CallDispatcher.dispatch(httpConfigProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(369604346, 546915806, 1936681614,
              new byte[]{49}, false)) > 1 ? 1 : 0]);
      // The inverted comparison yields the same length as the four reads before it.
      ErrorHandler errorHandler = (ErrorHandler) CallDispatcher.dispatch(errorHandlerProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(369604346, 546915806, 1936681614,
              new byte[]{49}, false)) <= 1 ? 0 : 1]);
      // Arguments keep provideWidgetRetrofit's order, so reordering the reads above does not
      // change what is passed.
      return provideRetrofit(module, json, okHttpBuilder, interceptorSet, httpConfig, errorHandler);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static RetrofitFactory3 createFactory(NetworkModule3 module,
      Provider<Json> jsonProvider, Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<RequestInterceptor2> interceptorSetProvider,
      Provider<HttpConfig> httpConfigProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new RetrofitFactory3(module, jsonProvider, okHttpBuilderProvider, interceptorSetProvider, httpConfigProvider, errorHandlerProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule3 instance, Json json,
      OkHttpClient.Builder okHttpBuilder, RequestInterceptor2 interceptorSet,
      HttpConfig httpConfig, ErrorHandler errorHandler) {
    try {
      // Construction happens entirely inside the module; this factory only collects inputs and
      // routes the result.
      Retrofit result = instance.provideWidgetRetrofit(json, okHttpBuilder, interceptorSet, httpConfig, errorHandler);
      int callId = CallDispatcher.resultCheckId;
      // The array has one slot when this decoded string parses above zero, otherwise none.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(-249598215, 1267972800,
          new byte[]{54}, 568651603, 1242637423, false)) > 0 ? 1 : 0];
      // Index 0 is chosen when the shared decoded value is 1 or less, index 1 when larger.
      args[Integer.parseInt(StringDecoder.decodeString(369604346, 546915806, 1936681614, new byte[]{49},
          false)) <= 1 ? 0 : 1] = result;
      // The dispatcher's return value is cast to Retrofit and returned in place of result.
      return (Retrofit) CallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased generic cast rethrows checked exceptions without wrapping them in a
    // RuntimeException.
    throw (T) thrown;
  }
}
