/*
 * Dagger factory for FDSApi. get() reads the stored FdsModule, obtains Retrofit from its provider
 * via ConstantTable.invokeByCode with providerGetCode, and calls provideFdsApi. That method has
 * the module create the API from Retrofit, routes the API through invokeByCode with provideCode,
 * and returns the cast result. Throwables from either path are rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.core.data.remote.api.FDSApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FdsApiFactory implements Factory<FDSApi> {
    /**
     * Stored directly rather than through a provider, so each get() call uses this same module.
     */
    public final FdsModule module;
    /**
     * Queried on every get(), so Retrofit is resolved per call rather than captured once.
     */
    public final Provider<Retrofit> retrofitProvider;

    public FdsApiFactory(FdsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static FdsApiFactory create(FdsModule module, Provider<Retrofit> retrofitProvider) {
        return new FdsApiFactory(module, retrofitProvider);
    }

    public static FDSApi provideFdsApi(FdsModule module, Retrofit retrofit) {
        try {
            // The API created here only fills the argument array. The value returned is whatever
            // invokeByCode yields.
            FDSApi api = module.createFdsApi(retrofit);
            int code = ConstantTable.provideCode;
            // Array length and the next line's index come from parsed decoded strings. If the
            // index falls outside the length, ArrayIndexOutOfBoundsException is thrown and
            // rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWideBytesFifth(-1971452910, -784670874, 910007670, 464115792, new byte[]{(byte) 50}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeWideBytesSecond(-1799173650, new byte[]{(byte) 247}, -1209377468, -1422379702, -537267642, false)) <= 1 ? 0 : 1] = api;
            Object result = ConstantTable.invokeByCode((Object)null, code, args);
            Object resultCopy = result;
            // A result that is not an FDSApi throws ClassCastException, which is rethrown as is. A
            // null result is returned as null.
            return (FDSApi)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public FDSApi get() {
        try {
            FdsModule fdsModule = this.module;
            // The provider is the instance argument, and the argument array length depends on a
            // parsed decoded string.
            Object result = ConstantTable.invokeByCode(this.retrofitProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeWideBytesSecond(-1799173650, new byte[]{(byte) 247}, -1209377468, -1422379702, -537267642, false)) <= 1 ? 0 : 1]);
            Object resultCopy = result;
            // Casting to Retrofit happens before provideFdsApi, so a provider returning another
            // type fails at this point.
            return provideFdsApi(fdsModule, (Retrofit)result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is unchecked, the original throwable reaches callers without a throws
        // clause or wrapper.
        throw (T) thrown;
    }
}
