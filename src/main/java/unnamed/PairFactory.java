/*
 * Dagger factory for PairValue built from two inputs. get unwraps a FirstArg and a MobileIdService
 * from their providers, each through ConstantTable.invokeByCode with decodedIntConstant092.
 * provideResult combines the two with ProvisionModule.INSTANCE.providePair. It passes the pair
 * through invokeByCode with dispatchCode and returns the value cast to PairValue.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory<PairValue> {
    public final Provider<FirstArg> firstProvider;
    public final Provider<MobileIdService> secondProvider;

    public PairFactory(Provider<FirstArg> firstProvider, Provider<MobileIdService> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairFactory create(Provider<FirstArg> firstProvider, Provider<MobileIdService> secondProvider) {
        return new PairFactory(firstProvider, secondProvider);
    }

    @Override
    public PairValue get() {
        try {
            // The providers are unwrapped in argument order, first before second; the two length
            // tests, n > 1 ? 1 : 0 and n <= 1 ? 0 : 1, always agree, for example 0 for n = 1 and 1
            // for n = 2.
            return provideResult(
                    (FirstArg) ConstantTable.invokeByCode(firstProvider, ConstantTable.decodedIntConstant092,
                            new Object[Integer.parseInt(StringDecoder.decodeStringD(-310127872, new byte[]{-7}, 728920352, -1687917764, 1417695640, false)) > 1 ? 1 : 0]),
                    (MobileIdService) ConstantTable.invokeByCode(secondProvider, ConstantTable.decodedIntConstant092,
                            new Object[Integer.parseInt(StringDecoder.decodeStringD(-310127872, new byte[]{-7}, 728920352, -1687917764, 1417695640, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static PairValue provideResult(FirstArg firstArg, MobileIdService mobileIdService) {
        try {
            PairValue result = ProvisionModule.INSTANCE.providePair(firstArg, mobileIdService);
            int code = ConstantTable.dispatchCode;
            // Length is 1 only if this parsed value is above 0, while the slot below depends on a
            // different parsed value, so the store can fail with ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(401293303, 1473036962, new byte[]{75}, -1783728022, 685889253, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringD(-310127872, new byte[]{-7}, 728920352, -1687917764, 1417695640, false)) <= 1 ? 0 : 1] = result;
            return (PairValue) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t unchanged; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
