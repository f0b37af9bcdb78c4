/*
 * Dagger factory that builds an OkHttpClient. get pulls a NetworkConfig from the injected provider
 * through ConstantTable.invokeByCode with dispatchCode. provideClient builds the client with
 * NetworkModule.INSTANCE and passes it through a second invokeByCode call using nonNullCheckCode.
 * Any Throwable from either step is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<NetworkConfig> provider;

    public OkHttpClientFactory(Provider<NetworkConfig> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        try {
            // The provider is the call target, and the array length comes from a decoded value
            // compared with 1. The cast fails with ClassCastException if the call returns anything
            // other than a NetworkConfig.
            Object config = ConstantTable.invokeByCode(provider, ConstantTable.dispatchCode, new Object[Integer.parseInt(StringDecoder.decodeStringE(-877339373, new byte[]{43}, 1859886841, -304429220, 721382124, false)) <= 1 ? 0 : 1]);
            return provideClient((NetworkConfig) config);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static OkHttpClientFactory create(Provider<NetworkConfig> provider) {
        return new OkHttpClientFactory(provider);
    }

    public static OkHttpClient provideClient(NetworkConfig config) {
        try {
            OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(config);
            int code = ConstantTable.nonNullCheckCode;
            // The array is sized and indexed from separate decoded values, and the client goes in
            // as the only argument.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[]{-23}, -1399812548, 1434588601, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringE(-877339373, new byte[]{43}, 1859886841, -304429220, 721382124, false)) <= 1 ? 0 : 1] = client;
            // What is returned is the object the call gives back, cast to OkHttpClient, rather
            // than the local client itself.
            return (OkHttpClient) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
