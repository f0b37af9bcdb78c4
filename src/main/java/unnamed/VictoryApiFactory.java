/*
 * Dagger factory for VictoryApi. get() reads the stored VictoryModule, obtains Retrofit from its
 * provider via ConstantTable.invokeByCode with providerGetCode, and calls provideVictoryApi. That
 * method has the module create the API from Retrofit, routes the API through invokeByCode with
 * provideCode, and returns the cast result. Any throwable on these paths is rethrown unchanged
 * through rethrow.
 */
package unnamed;

import com.dalridex.oqf.victory.data.remote.api.VictoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VictoryApiFactory implements Factory<VictoryApi> {
    /**
     * Held directly rather than through a provider, so every get() call uses the same module
     * instance.
     */
    public final VictoryModule module;
    /**
     * Queried on each get(), so Retrofit is resolved per call.
     */
    public final Provider<Retrofit> retrofitProvider;

    public VictoryApiFactory(VictoryModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static VictoryApiFactory create(VictoryModule module, Provider<Retrofit> retrofitProvider) {
        return new VictoryApiFactory(module, retrofitProvider);
    }

    public static VictoryApi provideVictoryApi(VictoryModule module, Retrofit retrofit) {
        try {
            // The module creates the API from the given Retrofit. That API is only placed in the
            // argument array, and the returned value is the invokeByCode result.
            VictoryApi api = module.createVictoryApi(retrofit);
            int code = ConstantTable.provideCode;
            // The length of the argument array and the next line's index both come from parsed
            // decoded strings. A mismatch throws ArrayIndexOutOfBoundsException, which reaches the
            // catch.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-1386549014, -648566078, new byte[]{(byte) 156}, -1198091106, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeWideBytesFourth(2022828448, -1780534793, 1438261084, new byte[]{(byte) 101}, -1977758274, false)) <= 1 ? 0 : 1] = api;
            Object result = ConstantTable.invokeByCode((Object)null, code, args);
            Object resultCopy = result;
            // A result of another type throws ClassCastException, which is rethrown without
            // wrapping.
            return (VictoryApi)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public VictoryApi get() {
        try {
            // The module is read into a local before the provider is queried, and it is then
            // passed with the Retrofit result.
            VictoryModule victoryModule = this.module;
            Object result = ConstantTable.invokeByCode(this.retrofitProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeWideBytesFourth(2022828448, -1780534793, 1438261084, new byte[]{(byte) 101}, -1977758274, false)) <= 1 ? 0 : 1]);
            Object resultCopy = result;
            // The provider result is cast to Retrofit here, so a wrong type fails before
            // provideVictoryApi runs.
            return provideVictoryApi(victoryModule, (Retrofit)result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(...), while the
        // unchecked cast throws the original.
        throw (T) thrown;
    }
}
