/*
 * Dagger factory for a Retrofit instance. get() takes an OkHttpClient.Builder by passing the
 * stored provider to ConstantTable.invokeByCode with providerGetCode, then calls createRetrofit.
 * createRetrofit has NetworkModule3.provideExternalRetrofit build the Retrofit from that builder.
 * It then routes the result through invokeByCode with checkedResultCode and returns that call's
 * result cast back to Retrofit.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory2 implements Factory<Retrofit> {
    public final Provider<OkHttpClient.Builder> builderProvider;
    public final NetworkModule3 networkModule;

    public RetrofitFactory2(NetworkModule3 networkModule, Provider<OkHttpClient.Builder> provider) {
        this.networkModule = networkModule;
        this.builderProvider = provider;
    }

    public static RetrofitFactory2 create(NetworkModule3 networkModule, Provider<OkHttpClient.Builder> provider) {
        return new RetrofitFactory2(networkModule, provider);
    }

    /**
     * Static, so it can be called directly with a module and a builder; get() calls it on every
     * request.
     */
    public static Retrofit createRetrofit(NetworkModule3 networkModule, OkHttpClient.Builder builder) {
        try {
            Retrofit retrofit = networkModule.provideExternalRetrofit(builder);
            int code = ConstantTable.checkedResultCode;
            int length = 1;
            // The argument array has length 1, or 0 when the decoded text parses to a number of at
            // most 0.
            if (Integer.parseInt(StringDecoder.decodeText(new byte[]{-103}, -1650227792, 1863025736, -1031823569, -229258161, false)) <= 0) {
                length = 0;
            }
            Object[] args = new Object[length];
            int index = 1;
            // The Retrofit instance goes into slot 1, or slot 0 when this decoded value parses to
            // at most 1.
            if (Integer.parseInt(StringDecoder.decodeText(1553979360, -1444281426, new byte[]{-17}, 1257641453, false)) <= 1) {
                index = 0;
            }
            args[index] = retrofit;
            // A result that is not a Retrofit throws ClassCastException here.
            return (Retrofit) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        try {
            NetworkModule3 networkModule3 = this.networkModule;
            Provider<OkHttpClient.Builder> source = this.builderProvider;
            int code = ConstantTable.providerGetCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(1553979360, -1444281426, new byte[]{-17}, 1257641453, false)) <= 1) {
                length = 0;
            }
            // The builder provider is the receiver, and the result is cast to OkHttpClient.Builder
            // before it is passed on.
            Object result = ConstantTable.invokeByCode(source, code, new Object[length]);
            return createRetrofit(networkModule3, (OkHttpClient.Builder) result);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast, so the caught throwable leaves unwrapped and the method never returns.
        throw (T) thrown;
    }
}
