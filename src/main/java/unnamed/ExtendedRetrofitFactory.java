/*
 * Dagger factory that builds a Retrofit from a module object and five injected dependencies. get()
 * resolves each Provider in turn through ConstantTable.invokeByCode with one shared code and casts
 * each result to its expected type. It then passes them, with the stored module, to
 * provideRetrofit. provideRetrofit asks the module for a public Retrofit and routes that instance
 * through a second coded dispatch, whose result is what callers receive. Any throwable on either
 * path is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ExtendedRetrofitFactory
implements Factory<Retrofit> {
    /**
     * get() reads all five providers again on every call, and this class keeps no built Retrofit
     * of its own.
     */
    public final Provider<Json> jsonProvider;
    public final Provider<OkHttpClient.Builder> builderProvider;
    public final Provider<RetrofitConfig> configProvider;
    public final Provider<RequestInterceptor> interceptorProvider;
    public final Provider<ResponseConverter> responseConverterProvider;
    /**
     * This is held directly rather than behind a Provider, so every Retrofit built by this factory
     * comes from the same module object.
     */
    public final NetworkModule3 networkModule;

    public ExtendedRetrofitFactory(NetworkModule3 networkModule, Provider<Json> provider, Provider<OkHttpClient.Builder> provider2, Provider<RetrofitConfig> provider3, Provider<RequestInterceptor> provider4, Provider<ResponseConverter> provider5) {
        this.networkModule = networkModule;
        this.jsonProvider = provider;
        this.builderProvider = provider2;
        this.configProvider = provider3;
        this.interceptorProvider = provider4;
        this.responseConverterProvider = provider5;
    }

    /**
     * Static entry point that takes the same six arguments as the constructor, in the same order.
     */
    public static ExtendedRetrofitFactory create(NetworkModule3 networkModule, Provider<Json> provider, Provider<OkHttpClient.Builder> provider2, Provider<RetrofitConfig> provider3, Provider<RequestInterceptor> provider4, Provider<ResponseConverter> provider5) {
        return new ExtendedRetrofitFactory(networkModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Because it is static, a caller that already holds all six arguments can build a Retrofit
     * without creating a factory.
     */
    public static Retrofit provideRetrofit(NetworkModule3 networkModule, Json json, OkHttpClient.Builder builder, RetrofitConfig retrofitConfig, RequestInterceptor requestInterceptor, ResponseConverter responseConverter) {
        try {
            Retrofit retrofit = networkModule.providePublicRetrofit(json, builder, retrofitConfig, requestInterceptor, responseConverter);
            int n = ConstantTable.decodedIntConstantInvoke;
            // The array length is 1 when the integer parsed from the decoded string is positive
            // and 0 otherwise. The next line stores the module's Retrofit in the slot chosen by a
            // second parsed value.
            Object[] objectArray = new Object[Integer.parseInt(StringDecoder.decodeString(-2058038589, 786211056, -175351747, new byte[]{39}, false)) > 0 ? 1 : 0];
            objectArray[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -1373970171, 1538175948, -1996758015, false)) <= 1 ? 0 : 1] = retrofit;
            // The dispatched call hands back the value that is provided
            Object object = ConstantTable.invokeByCode(null, n, objectArray);
            // If the dispatch returns something other than a Retrofit, the cast throws
            // ClassCastException, and the catch below rethrows it unchanged.
            return (Retrofit) object;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Retrofit get() {
        try {
            NetworkModule3 networkModule3 = this.networkModule;
            // Each provider uses the same dispatch code, with an argument array whose length, 0 or
            // 1, depends on whether a parsed decoded integer exceeds 1. The resolution order is
            // json, builder, config, interceptor, converter, matching the parameter order of
            // provideRetrofit.
            Object object = ConstantTable.invokeByCode(this.jsonProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -1373970171, 1538175948, -1996758015, false)) > 1 ? 1 : 0]);
            Json json = (Json) object;
            object = ConstantTable.invokeByCode(this.builderProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -1373970171, 1538175948, -1996758015, false)) > 1 ? 1 : 0]);
            OkHttpClient.Builder builder = (OkHttpClient.Builder) object;
            object = ConstantTable.invokeByCode(this.configProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -1373970171, 1538175948, -1996758015, false)) > 1 ? 1 : 0]);
            RetrofitConfig retrofitConfig = (RetrofitConfig) object;
            object = ConstantTable.invokeByCode(this.interceptorProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -1373970171, 1538175948, -1996758015, false)) > 1 ? 1 : 0]);
            RequestInterceptor requestInterceptor = (RequestInterceptor) object;
            object = ConstantTable.invokeByCode(this.responseConverterProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -1373970171, 1538175948, -1996758015, false)) <= 1 ? 0 : 1]);
            // The fifth dispatch result is cast inline to ResponseConverter, so a wrong type fails
            // here, before provideRetrofit runs.
            return ExtendedRetrofitFactory.provideRetrofit(networkModule3, json, builder, retrofitConfig, requestInterceptor, (ResponseConverter) object);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, leaves as
        // is. Callers write throw in front of the call only to satisfy the compiler, because no
        // value is ever returned.
        throw (T) thrown;
    }
}
