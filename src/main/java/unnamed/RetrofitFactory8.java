/*
 * Dagger factory that builds a Retrofit from a module object and three injected dependencies:
 * Json, an OkHttpClient builder and a ResponseResultConverter. get() resolves each provider
 * through ConstantTable.invokeByCode with a shared code and casts the results. It then calls
 * provideRetrofit, which asks the module for a static Retrofit and returns the result of a second
 * coded dispatch applied to that instance. Any throwable is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory8
implements Factory<Retrofit> {
    /**
     * All three providers are read again on each get() call, and no built instance is kept here.
     */
    public final Provider<Json> jsonProvider;
    public final Provider<OkHttpClient.Builder> builderProvider;
    public final Provider<ResponseResultConverter> converterProvider;
    /**
     * This is held directly, so the same module object supplies every Retrofit this factory
     * builds.
     */
    public final NetworkModule3 networkModule;

    public RetrofitFactory8(NetworkModule3 networkModule, Provider<Json> provider, Provider<OkHttpClient.Builder> provider2, Provider<ResponseResultConverter> provider3) {
        this.networkModule = networkModule;
        this.jsonProvider = provider;
        this.builderProvider = provider2;
        this.converterProvider = provider3;
    }

    public static RetrofitFactory8 create(NetworkModule3 networkModule, Provider<Json> provider, Provider<OkHttpClient.Builder> provider2, Provider<ResponseResultConverter> provider3) {
        return new RetrofitFactory8(networkModule, provider, provider2, provider3);
    }

    /**
     * Static, so it can be called without a factory instance when all four arguments are at hand.
     */
    public static Retrofit provideRetrofit(NetworkModule3 networkModule, Json json, OkHttpClient.Builder builder, ResponseResultConverter responseResultConverter) {
        try {
            Retrofit retrofit = networkModule.provideStaticRetrofit(json, builder, responseResultConverter);
            int n = ConstantTable.decodedIntConstantInvoke;
            // The array length is 1 only when the parsed decoded integer is positive. The Retrofit
            // is placed at the index picked by a second parsed value.
            Object[] objectArray = new Object[Integer.parseInt(StringDecoder.decodeString(-1514441813, new byte[]{118}, -1648500277, -424740179, 1410053835, false)) > 0 ? 1 : 0];
            objectArray[Integer.parseInt(StringDecoder.decodeString(-221826814, -673991089, -2093106483, new byte[]{-87}, 1083388013, false)) <= 1 ? 0 : 1] = retrofit;
            // The dispatched call hands back the value that is provided
            Object object = ConstantTable.invokeByCode(null, n, objectArray);
            // If the dispatch returns a non-Retrofit value, the cast throws ClassCastException,
            // and the catch rethrows it.
            return (Retrofit) object;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Retrofit get() {
        try {
            NetworkModule3 networkModule3 = this.networkModule;
            // Providers are resolved in the order json, builder, converter, matching
            // provideRetrofit's parameters. Each uses an argument array of length 0 or 1, set by
            // whether a parsed decoded integer exceeds 1.
            Object object = ConstantTable.invokeByCode(this.jsonProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-221826814, -673991089, -2093106483, new byte[]{-87}, 1083388013, false)) > 1 ? 1 : 0]);
            Json json = (Json) object;
            object = ConstantTable.invokeByCode(this.builderProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-221826814, -673991089, -2093106483, new byte[]{-87}, 1083388013, false)) > 1 ? 1 : 0]);
            OkHttpClient.Builder builder = (OkHttpClient.Builder) object;
            object = ConstantTable.invokeByCode(this.converterProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-221826814, -673991089, -2093106483, new byte[]{-87}, 1083388013, false)) <= 1 ? 0 : 1]);
            return RetrofitFactory8.provideRetrofit(networkModule3, json, builder, (ResponseResultConverter) object);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave unwrapped.
        throw (T) thrown;
    }
}
