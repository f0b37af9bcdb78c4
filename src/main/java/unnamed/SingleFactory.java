/*
 * Dagger factory for SingleValue. get unwraps a VpApi from provider via
 * ConstantTable.invokeByCode, and provideResult builds the value with
 * ProvisionModule.INSTANCE.provideSingle. The value is passed through invokeByCode with
 * dispatchCode, and the returned object is cast back.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFactory implements Factory<SingleValue> {
    public final Provider<VpApi> provider;

    public SingleFactory(Provider<VpApi> provider) { this.provider = provider; }

    public static SingleFactory create(Provider<VpApi> provider) { return new SingleFactory(provider); }

    @Override
    public SingleValue get() {
        try {
            return provideResult((VpApi)
                    ConstantTable.invokeByCode(provider, ConstantTable.decodedIntConstant092,
                            new Object[Integer.parseInt(StringDecoder.decodeStringB(1364137867, -1611209181, -1965269401, new byte[]{-108}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static SingleValue provideResult(VpApi vpApi) {
        try {
            SingleValue result = ProvisionModule.INSTANCE.provideSingle(vpApi);
            int code = ConstantTable.dispatchCode;
            // Length 1 only if this parsed value is above 0; the slot comes from another parsed
            // value, so a mismatch throws ArrayIndexOutOfBoundsException, passed on by rethrow.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(1373169604, -1716310471, 1799063848, new byte[]{-20}, 648286411, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringB(1364137867, -1611209181, -1965269401, new byte[]{-108}, false)) <= 1 ? 0 : 1] = result;
            return (SingleValue) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t as it is; the declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
