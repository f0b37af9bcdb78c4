/*
 * Dagger factory that builds a Retrofit instance from a NetworkModule held directly and three
 * providers for Json, OkHttpClient.Builder and ResponseResultConverter. get fetches the three
 * dependencies in that order, each by passing its provider to Dispatcher.invoke with
 * Dispatcher.PROVIDER_GET. It casts them and hands them, with the module, to provideRetrofit.
 * provideRetrofit calls provideHaitalkRetrofit on the module, then routes the Retrofit through
 * Dispatcher.invoke with Dispatcher.CHECK_RESULT and returns the cast result. Throwables are
 * rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    public final NetworkModule networkModule;

    public final Provider<Json> jsonProvider;

    public final Provider<OkHttpClient.Builder> clientBuilderProvider;

    public final Provider<ResponseResultConverter> responseResultConverterProvider;

    public ProvideRetrofitFactory(NetworkModule networkModule, Provider<Json> jsonProvider,
                                  Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<ResponseResultConverter> responseResultConverterProvider) {
        this.networkModule = networkModule;
        this.jsonProvider = jsonProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.responseResultConverterProvider = responseResultConverterProvider;
    }

    @Override
    public Retrofit get() {
        try {
            // The module is a plain field, not a provider, so it is used as is without a
            // Dispatcher call.
            NetworkModule module = networkModule;
            // The array length is 1 when the parsed integer exceeds 1 and 0 otherwise; the form
            // used for the converter below gives the same length.
            Object json = Dispatcher.invoke(jsonProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(-505257899, new byte[]{57}, 303472141, 754482308,
                    -1112869077, false)) > 1 ? 1 : 0]);
            Object clientBuilder = Dispatcher.invoke(clientBuilderProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(-505257899, new byte[]{57}, 303472141, 754482308,
                    -1112869077, false)) > 1 ? 1 : 0]);
            Object converter = Dispatcher.invoke(responseResultConverterProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(-505257899, new byte[]{57}, 303472141, 754482308,
                    -1112869077, false)) <= 1 ? 0 : 1]);
            // Each cast assumes Dispatcher returned the provider's value of the expected type; a
            // mismatch throws ClassCastException, which rethrow passes on.
            return provideRetrofit(module, (Json) json, (OkHttpClient.Builder) clientBuilder,
                    (ResponseResultConverter) converter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ProvideRetrofitFactory create(NetworkModule networkModule, Provider<Json> jsonProvider,
                                                Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<ResponseResultConverter> responseResultConverterProvider) {
        return new ProvideRetrofitFactory(networkModule, jsonProvider, clientBuilderProvider, responseResultConverterProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule instance, Json json, OkHttpClient.Builder clientBuilder,
                                           ResponseResultConverter converter) {
        try {
            // instance is dereferenced directly, so a null module fails here with a
            // NullPointerException, which is then rethrown.
            Retrofit retrofit = instance.provideHaitalkRetrofit(json, clientBuilder, converter);
            int id = Dispatcher.CHECK_RESULT;
            // Length 1 when this separate parsed integer is positive, otherwise 0; the index
            // written below comes from the StringDecoder.decode value shared with get.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-263650867, new byte[]{-60}, 837293955,
                    -1401865881, -45273091, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-505257899, new byte[]{57}, 303472141, 754482308, -1112869077,
                    false)) <= 1 ? 0 : 1] = retrofit;
            // The provided instance is passed through the dispatcher before it is returned
            return (Retrofit) Dispatcher.invoke(null, id, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The erased generic cast lets the original throwable leave unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
