/*
 * Dagger factory for a Retrofit instance: get pulls a Json, an OkHttpClient.Builder and a
 * ResponseResultConverter from its three providers, in that order, and hands them with the stored
 * NetworkModule3 to provideRetrofit. provideRetrofit calls provideMobileOtpRetrofit on the module
 * and passes the result through ConstantTable.invokeByCode with checkNotNullCode. Every provider
 * fetch also goes through invokeByCode, with providerGetCode, and any throwable raised there
 * escapes unchanged via rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory7 implements Factory<Retrofit> {
    public final NetworkModule3 module;
    public final Provider<Json> jsonProvider;
    public final Provider<OkHttpClient.Builder> builderProvider;
    /**
     * Supplies the ResponseResultConverter that get forwards as the last argument of
     * provideRetrofit.
     */
    public final Provider<ResponseResultConverter> interceptorProvider;

    public RetrofitFactory7(NetworkModule3 networkModule3, Provider<Json> provider, Provider<OkHttpClient.Builder> provider2, Provider<ResponseResultConverter> provider3) {
        this.module = networkModule3;
        this.jsonProvider = provider;
        this.builderProvider = provider2;
        this.interceptorProvider = provider3;
    }

    @Override
    public Retrofit get() {
        try {
            NetworkModule3 networkModule3 = this.module;
            Object json = ConstantTable.invokeByCode(this.jsonProvider, ConstantTable.providerGetCode,
                    new Object[Integer.parseInt(StringDecoder.decode(1988315845, -1311313360, -1300005245, new byte[]{-40}, false)) > 1 ? 1 : 0]);
            Json jsonInstance = (Json) json;
            Object builder = ConstantTable.invokeByCode(this.builderProvider, ConstantTable.providerGetCode,
                    new Object[Integer.parseInt(StringDecoder.decode(1988315845, -1311313360, -1300005245, new byte[]{-40}, false)) > 1 ? 1 : 0]);
            OkHttpClient.Builder okHttpBuilder = (OkHttpClient.Builder) builder;
            Object converter = ConstantTable.invokeByCode(this.interceptorProvider, ConstantTable.providerGetCode,
                    new Object[Integer.parseInt(StringDecoder.decode(1988315845, -1311313360, -1300005245, new byte[]{-40}, false)) <= 1 ? 0 : 1]);
            return provideRetrofit(networkModule3, jsonInstance, okHttpBuilder, (ResponseResultConverter) converter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static RetrofitFactory7 create(NetworkModule3 networkModule3, Provider<Json> provider, Provider<OkHttpClient.Builder> provider2, Provider<ResponseResultConverter> provider3) {
        return new RetrofitFactory7(networkModule3, provider, provider2, provider3);
    }

    public static Retrofit provideRetrofit(NetworkModule3 networkModule3, Json json, OkHttpClient.Builder builder, ResponseResultConverter responseResultConverter) {
        try {
            Retrofit provideMobileOtpRetrofit = networkModule3.provideMobileOtpRetrofit(json, builder, responseResultConverter);
            int code = ConstantTable.checkNotNullCode;
            // Array length comes from one decoded integer being positive, and the slot index from
            // another being above 1. The assignment below needs the index to be less than the
            // length, such as length 1 with index 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-25}, -1144072679, 811832067, -487797636, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1988315845, -1311313360, -1300005245, new byte[]{-40}, false)) <= 1 ? 0 : 1] = provideMobileOtpRetrofit;
            return (Retrofit) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
