/*
 * Dagger factory for OkHttpClient. get takes a TokenInterceptor from appConfigProvider, and
 * provideOkHttpClient builds the client with NetworkClientModule.instance. It then returns what
 * ConstantTable.invokeByCode yields for checkNotNullCode with the client as its argument.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<TokenInterceptor> appConfigProvider;

    public OkHttpClientFactory(Provider<TokenInterceptor> provider) {
        this.appConfigProvider = provider;
    }

    public static OkHttpClientFactory create(Provider<TokenInterceptor> provider) {
        return new OkHttpClientFactory(provider);
    }

    public static OkHttpClient provideOkHttpClient(TokenInterceptor tokenInterceptor) {
        try {
            OkHttpClient client = NetworkClientModule.instance.provideOkHttpClient(tokenInterceptor);
            // The array length is 1 when this decoded number is above 0, otherwise 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringH(-1232899602, 1467567321, -1228790484, -1133877695, new byte[]{103}, false)) > 0 ? 1 : 0];
            // The slot is 0 when the second decoded number is at most 1, otherwise 1.
            args[Integer.parseInt(StringDecoder.decodeStringD(42131816, new byte[]{-33}, 1005815443, 516480911, false)) <= 1 ? 0 : 1] = client;
            return (OkHttpClient) ConstantTable.invokeByCode(null, ConstantTable.checkNotNullCode, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public OkHttpClient get() {
        try {
            // The TokenInterceptor comes from invokeByCode with providerGetCode on
            // appConfigProvider; the size of its argument array follows the same decoded-number
            // test.
            return provideOkHttpClient((TokenInterceptor) ConstantTable.invokeByCode(this.appConfigProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringD(42131816, new byte[]{-33}, 1005815443, 516480911, false)) > 1 ? 1 : 0]));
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
