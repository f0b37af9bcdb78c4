/*
 * Supplies a Retrofit instance to Dagger from a NetworkModule3 and a provider of
 * OkHttpClient.Builder. get reads the module, fetches a builder through ConstantTable.invokeByCode
 * on the provider and calls proxyProvide. proxyProvide lets the module build the Retrofit from
 * that builder. It then passes the result through a second invokeByCode call and returns that
 * call's value cast to Retrofit.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    public final Provider<OkHttpClient.Builder> builderProvider;
    /**
     * The module instance is held for the factory's lifetime and used on every get call.
     */
    public final NetworkModule3 module;

    /**
     * The module comes first here, before the builder provider.
     */
    public RetrofitFactory(NetworkModule3 module, Provider<OkHttpClient.Builder> builder) {
        this.module = module;
        this.builderProvider = builder;
    }

    public static RetrofitFactory create(NetworkModule3 module, Provider<OkHttpClient.Builder> builder) {
        return new RetrofitFactory(module, builder);
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        try {
            NetworkModule3 networkModule = this.module;
            // The argument array is 0 or 1 long depending on whether the parsed integer exceeds 1;
            // the result is cast to OkHttpClient.Builder.
            Object invokeByCode = ConstantTable.invokeByCode(this.builderProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringD(537319023, new byte[]{49}, -128967505, 652873607, false)) <= 1 ? 0 : 1]);
            return proxyProvide(networkModule, (OkHttpClient.Builder) invokeByCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Retrofit proxyProvide(NetworkModule3 networkModule, OkHttpClient.Builder builder) {
        try {
            // A null networkModule throws NullPointerException here, which the catch rethrows
            // unchanged.
            Retrofit retrofit = networkModule.provideRetrofit(builder);
            int code = ConstantTable.decodedIntConstant;
            // The array length comes from one parsed value and the index on the next line from
            // another; the store only succeeds when the index is below the length.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{24}, 84051970, -23479410, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringD(537319023, new byte[]{49}, -128967505, 652873607, false)) <= 1 ? 0 : 1] = retrofit;
            Object invokeByCode = ConstantTable.invokeByCode(null, code, args);
            return (Retrofit) invokeByCode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
