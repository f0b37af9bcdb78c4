/*
 * Supplies a ZeroPayApi that a ZeroPayModule builds from a Retrofit instance. get reads the
 * Retrofit from the stored provider through ConstantTable.invokeByCode and hands it to
 * provideZeroPayApi. provideZeroPayApi asks the module to build the API, then passes it through a
 * second invokeByCode call whose return value is what callers receive. Both stages rethrow any
 * Throwable unchanged.
 */
package unnamed;

import com.dalridex.oqf.zeropay.data.remote.ZeroPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZeroPayApiFactory implements Factory<ZeroPayApi> {
    public final ZeroPayModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ZeroPayApiFactory(ZeroPayModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ZeroPayApi get() {
        try {
            ZeroPayModule zeroPayModule = this.module;
            // The Retrofit is read with code decodedIntConstant092, and the argument array gets
            // one slot only when the parsed decoded number exceeds 1.
            Object value = ConstantTable.invokeByCode(this.retrofitProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringC(-1684448518, -1298733900, -832775729, 1792087417, new byte[]{-127}, false)) <= 1 ? 0 : 1]);
            value = provideZeroPayApi(zeroPayModule, (Retrofit) value);
            return (ZeroPayApi) value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ZeroPayApiFactory create(ZeroPayModule zeroPayModule, Provider<Retrofit> provider) {
        return new ZeroPayApiFactory(zeroPayModule, provider);
    }

    public static ZeroPayApi provideZeroPayApi(ZeroPayModule zeroPayModule, Retrofit retrofit) {
        try {
            ZeroPayApi api = zeroPayModule.provideZeroPayApi(retrofit);
            int code = ConstantTable.decodedIntConstant0;
            // The created API is passed through invokeByCode, whose result is returned
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(-693686740, -152419082, -1487563125, new byte[]{121}, false)) > 0 ? 1 : 0];
            // The slot index and the array length come from separately decoded values. The store
            // works only when the index is below the length; otherwise
            // ArrayIndexOutOfBoundsException goes to the catch.
            args[Integer.parseInt(StringDecoder.decodeStringC(-1684448518, -1298733900, -832775729, 1792087417, new byte[]{-127}, false)) <= 1 ? 0 : 1] = api;
            // With a null target and code decodedIntConstant0, this call's return value, not api
            // itself, is returned, so it must be a ZeroPayApi or null to pass the cast.
            Object value = ConstantTable.invokeByCode(null, code, args);
            return (ZeroPayApi) value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
