/*
 * Supplies a Retrofit instance to a Dagger graph as a Factory. get() pulls a Json and an
 * OkHttpClient from the two providers through ReflectiveInvoker.dispatchCode with PROVIDER_GET and
 * hands both to the static provideRetrofit. provideRetrofit builds the instance with
 * NetworkModule2.INSTANCE.provideBaseRetrofit and returns it after the CHECK_NOT_NULL dispatch.
 * sneakyThrow rethrows any throwable from these steps unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseRetrofitFactory implements Factory<Retrofit> {
    public final Provider<Json> jsonProvider;
    public final Provider<OkHttpClient> clientProvider;

    public BaseRetrofitFactory(Provider<Json> jsonProvider, Provider<OkHttpClient> clientProvider) {
        this.jsonProvider = jsonProvider;
        this.clientProvider = clientProvider;
    }

    public static BaseRetrofitFactory create(Provider<Json> json, Provider<OkHttpClient> provider) {
        return new BaseRetrofitFactory(json, provider);

    }

    /**
     * Static, so callers that already hold a Json and a client can build the instance without a
     * factory or its providers.
     */
    public static Retrofit provideRetrofit(Json json, OkHttpClient client) {
        try {
            Retrofit retrofit = NetworkModule2.INSTANCE.provideBaseRetrofit(json,
                    client);
            // The array has length 1 only when the parsed number is positive, otherwise 0. The
            // next line writes at index 1 when its parsed number exceeds 1, else at index 0. The
            // store works only for length 1 with index 0; any other pair throws
            // ArrayIndexOutOfBoundsException, which leaves through sneakyThrow.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringH(347541241, 558797093, -308343277, new byte[]{8}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringB(-1047824348, -1765176859, new byte[]{-128}, false)) > 1 ? 1 : 0] = retrofit;
            return (Retrofit) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.CHECK_NOT_NULL, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Retrofit get() {
        try {
            // Each provider is queried once per get() call, Json before client; each dispatch
            // argument array is either empty or holds a single null.
            Json json = (Json) ReflectiveInvoker.dispatchCode(jsonProvider, ReflectiveInvoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(-1047824348, -1765176859, new byte[]{-128}, false)) > 1 ? 1 : 0]);
            OkHttpClient client = (OkHttpClient) ReflectiveInvoker.dispatchCode(clientProvider, ReflectiveInvoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(-1047824348, -1765176859, new byte[]{-128}, false)) > 1 ? 1 : 0]);
            return provideRetrofit(json, client);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
