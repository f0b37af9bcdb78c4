/*
 * Dagger Factory for a Retrofit instance built by a NetworkModule3 held as a field, not a
 * singleton. get() resolves a Json, an OkHttpClient.Builder, a LogTokenInterceptor and an
 * AuthInterceptor from four providers through ReflectiveInvoker.dispatchCode with PROVIDER_GET. It
 * then passes them with the module to the static provideRetrofit. That method calls
 * provideAuthRetrofit and returns its result after the CHECK_NOT_NULL dispatch. sneakyThrow
 * rethrows any throwable unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit> {
    /**
     * Held directly rather than through a Provider, so every get() uses this same module instance.
     */
    public final NetworkModule3 networkModule;
    public final Provider<Json> jsonProvider;
    public final Provider<OkHttpClient.Builder> builderProvider;
    /**
     * Field names do not match their types: dependencyProvider yields the LogTokenInterceptor and
     * converterProvider yields the AuthInterceptor.
     */
    public final Provider<LogTokenInterceptor> dependencyProvider;
    public final Provider<AuthInterceptor> converterProvider;

    public RetrofitBuilderFactory(NetworkModule3 networkModule, Provider<Json> jsonProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<LogTokenInterceptor> dependencyProvider, Provider<AuthInterceptor> converterProvider) {
        this.networkModule = networkModule;
        this.jsonProvider = jsonProvider;
        this.builderProvider = builderProvider;
        this.dependencyProvider = dependencyProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * Arguments map by position: mixRetrofit to networkModule, loadModule to jsonProvider, builder
     * to builderProvider, provider to the log-token interceptor and authInterceptorProvider to the
     * auth interceptor.
     */
    public static RetrofitBuilderFactory create(NetworkModule3 mixRetrofit, Provider<Json> loadModule
            , Provider<OkHttpClient.Builder> builder
            , Provider<LogTokenInterceptor> provider
            , Provider<AuthInterceptor> authInterceptorProvider) {
        return new RetrofitBuilderFactory(mixRetrofit, loadModule, builder, provider, authInterceptorProvider);
    }

    /**
     * module is the Json and retrofit is the AuthInterceptor; they are passed to
     * provideAuthRetrofit in the order they arrive.
     */
    public static Retrofit provideRetrofit(NetworkModule3 networkModule, Json module, OkHttpClient.Builder builder,
                                           LogTokenInterceptor interceptor,
                                           AuthInterceptor retrofit) {
        try {
            Retrofit result = networkModule.provideAuthRetrofit(module, builder,
                    interceptor, retrofit);
            // The array is sized from one parsed number and indexed from another; only length 1
            // with index 0 accepts the store. Any other pair throws
            // ArrayIndexOutOfBoundsException, which leaves through sneakyThrow.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(2130138511, new byte[]{15}, -303447371, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringC(594479479, new byte[]{5}, -1304400865, false)) > 1 ? 1 : 0] = result;
            return (Retrofit) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.CHECK_NOT_NULL, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Retrofit get() {
        try {
            NetworkModule3 module = networkModule;
            // Providers are called in the order Json, builder, log-token interceptor, auth
            // interceptor; each dispatch argument array is empty or holds one null.
            Json json = (Json) ReflectiveInvoker.dispatchCode(jsonProvider, ReflectiveInvoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(594479479, new byte[]{5}, -1304400865, false)) > 1 ? 1 : 0]);
            OkHttpClient.Builder builder = (OkHttpClient.Builder) ReflectiveInvoker.dispatchCode(builderProvider, ReflectiveInvoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(594479479, new byte[]{5}, -1304400865, false)) > 1 ? 1 : 0]);
            LogTokenInterceptor interceptor = (LogTokenInterceptor) ReflectiveInvoker.dispatchCode(dependencyProvider, ReflectiveInvoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(594479479, new byte[]{5}, -1304400865, false)) > 1 ? 1 : 0]);
            AuthInterceptor authInterceptor = (AuthInterceptor) ReflectiveInvoker.dispatchCode(converterProvider, ReflectiveInvoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(594479479, new byte[]{5}, -1304400865, false)) > 1 ? 1 : 0]);
            return provideRetrofit(module, json, builder, interceptor, authInterceptor);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
