/*
 * Dagger factory that builds the API Retrofit from a NetworkModule and five injected providers.
 * get() reads the Json, the OkHttpClient.Builder and three interceptors from their providers
 * through ConstantTable.invokeByCode, in parameter order, and passes them to createInstance.
 * createInstance calls NetworkModule.provideApiRetrofit and returns what ConstantTable gives back
 * for that result under resultCheckCode. The static create method only wraps the constructor, and
 * any throwable propagates unchanged through rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiRetrofitFactory implements Factory<Retrofit> {
    /**
     * Module whose provideApiRetrofit does the construction; it is stored here so get() can use it
     * without an argument.
     */
    public final NetworkModule networkModule;

    public final Provider<Json> jsonProvider;

    public final Provider<OkHttpClient.Builder> builderProvider;

    public final Provider<AuthInterceptor> authInterceptorProvider;

    public final Provider<LoggingInterceptor> loggingInterceptorProvider;

    public final Provider<RetryInterceptor> retryInterceptorProvider;

    /**
     * Only stores the module and the providers; no provider is called until get() runs.
     */
    public ApiRetrofitFactory(final NetworkModule networkModule, final Provider<Json> jsonProvider,
            final Provider<OkHttpClient.Builder> builderProvider,
            final Provider<AuthInterceptor> authInterceptorProvider,
            final Provider<LoggingInterceptor> loggingInterceptorProvider,
            final Provider<RetryInterceptor> retryInterceptorProvider) {
        this.networkModule = networkModule;
        this.jsonProvider = jsonProvider;
        this.builderProvider = builderProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.retryInterceptorProvider = retryInterceptorProvider;
    }

    @Override
    public final Retrofit get() {
        try {
            NetworkModule module = this.networkModule;
            // Each of the five lookups uses the same ConstantTable code. The argument array has
            // length zero or one, depending on whether a decoded number exceeds 1.
            Json json = (Json)ConstantTable.invokeByCode(this.jsonProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{68}, -210140027, 1522869305, false)) > 1 ? 1 : 0]);
            OkHttpClient.Builder builder = (OkHttpClient.Builder)ConstantTable.invokeByCode(this.builderProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{68}, -210140027, 1522869305, false)) > 1 ? 1 : 0]);
            AuthInterceptor authInterceptor = (AuthInterceptor)ConstantTable.invokeByCode(this.authInterceptorProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{68}, -210140027, 1522869305, false)) > 1 ? 1 : 0]);
            LoggingInterceptor loggingInterceptor = (LoggingInterceptor)ConstantTable.invokeByCode(this.loggingInterceptorProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{68}, -210140027, 1522869305, false)) > 1 ? 1 : 0]);
            RetryInterceptor retryInterceptor = (RetryInterceptor)ConstantTable.invokeByCode(this.retryInterceptorProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{68}, -210140027, 1522869305, false)) > 1 ? 1 : 0]);
            // All five dependencies are resolved before construction begins, so a failing provider
            // stops get() before provideApiRetrofit runs.
            return createInstance(module, json, builder, authInterceptor, loggingInterceptor, retryInterceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ApiRetrofitFactory create(final NetworkModule networkModule,
            final Provider<Json> jsonProvider,
            final Provider<OkHttpClient.Builder> builderProvider,
            final Provider<AuthInterceptor> authInterceptorProvider,
            final Provider<LoggingInterceptor> loggingInterceptorProvider,
            final Provider<RetryInterceptor> retryInterceptorProvider) {
        return new ApiRetrofitFactory(networkModule, jsonProvider, builderProvider, authInterceptorProvider, loggingInterceptorProvider, retryInterceptorProvider);
    }

    /**
     * Static, so a caller that already holds the resolved dependencies can build the Retrofit
     * without any providers.
     */
    public static final Retrofit createInstance(final NetworkModule networkModule,
            final Json json,
            final OkHttpClient.Builder builder,
            final AuthInterceptor authInterceptor,
            final LoggingInterceptor loggingInterceptor,
            final RetryInterceptor retryInterceptor) {
        try {
            Retrofit retrofit = networkModule.provideApiRetrofit(json, builder, authInterceptor, loggingInterceptor, retryInterceptor);
            // The array's length comes from one decoded comparison and the slot index from
            // another. The store on the next line throws ArrayIndexOutOfBoundsException unless the
            // array has a slot at that index.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-517639477, 1245431326, new byte[]{121}, 580905949, -2084959738, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{68}, -210140027, 1522869305, false)) <= 1 ? 0 : 1] = retrofit;
            // The factory returns the object ConstantTable hands back under resultCheckCode, cast
            // to Retrofit, not the module's result directly.
            return (Retrofit)ConstantTable.invokeByCode(null, ConstantTable.resultCheckCode, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown as it is.
        throw (T) thrown;
    }
}
