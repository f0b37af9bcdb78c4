/*
 * Dagger factory for Retrofit. get takes a Json and an OkHttpClient from their providers through
 * ConstantTable.invokeByCode with providerGetCode. provideRetrofit builds the instance with
 * NetworkClientModule.instance and returns the result of invokeByCode with checkNotNullCode, using
 * the Retrofit as its argument.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    public final Provider<Json> jsonProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory(Provider<Json> provider, Provider<OkHttpClient> provider2) {
        this.jsonProvider = provider;
        this.okHttpClientProvider = provider2;
    }

    public static RetrofitFactory create(Provider<Json> provider, Provider<OkHttpClient> provider2) {
        return new RetrofitFactory(provider, provider2);
    }

    /**
     * Needs no factory instance; any throwable from building or from invokeByCode is rethrown
     * unchanged.
     */
    public static Retrofit provideRetrofit(Json json, OkHttpClient okHttpClient) {
        try {
            Retrofit retrofit = NetworkClientModule.instance.provideRetrofit(json, okHttpClient);
            // The length is 1 when this decoded number exceeds 0, otherwise 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringH(-790152842, -1739125332, -940470029, 1617133325, new byte[]{15}, false)) > 0 ? 1 : 0];
            // The index is 0 when a second decoded number is at most 1, else 1; that same number
            // also sizes the arrays in get.
            args[Integer.parseInt(StringDecoder.decodeStringH(1312912774, 1809526436, -157371858, 1692281699, new byte[]{-32}, false)) <= 1 ? 0 : 1] = retrofit;
            return (Retrofit) ConstantTable.invokeByCode(null, ConstantTable.checkNotNullCode, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Retrofit get() {
        try {
            // Java evaluates arguments left to right, so the Json provider is queried before the
            // OkHttpClient provider.
            return provideRetrofit((Json) ConstantTable.invokeByCode(this.jsonProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringH(1312912774, 1809526436, -157371858, 1692281699, new byte[]{-32}, false)) > 1 ? 1 : 0]), (OkHttpClient) ConstantTable.invokeByCode(this.okHttpClientProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringH(1312912774, 1809526436, -157371858, 1692281699, new byte[]{-32}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
