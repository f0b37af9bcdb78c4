/*
 * Dagger factory producing a LostDeviceUnlocker from a MobileIdService2 provider. get() fetches
 * the service by invoking dispatch code decodedIntConstant092 on the provider and hands it to
 * provideInstance. provideInstance asks LostDeviceModule.INSTANCE for the unlocker and returns
 * whatever the checkNotNullCode dispatch yields. Nothing is cached here, so each get() repeats the
 * path.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyProviderFactory implements Factory<LostDeviceUnlocker> {
    public final Provider<MobileIdService2> provider;

    public DependencyProviderFactory(Provider<MobileIdService2> provider) {
        this.provider = provider;
    }

    public static DependencyProviderFactory create(Provider<MobileIdService2> provider) {
        return new DependencyProviderFactory(provider);
    }

    public static LostDeviceUnlocker provideInstance(MobileIdService2 mobileIdService) {
        try {
            LostDeviceUnlocker instance = LostDeviceModule.INSTANCE.provideInstance(mobileIdService);
            int checkCode = ConstantTable.checkNotNullCode;
            // The array has one slot when this parsed decoded value is positive and none
            // otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(226039252, 146922265, 819831856, new byte[]{93}, 1502677166, false)) > 0 ? 1 : 0];
            // The index is 1 or 0, chosen by a second parsed value, and it must lie inside the
            // array. Otherwise the store throws ArrayIndexOutOfBoundsException, which the catch
            // rethrows.
            args[Integer.parseInt(StringDecoder.decodeStringF(-728585076, 1919446638, -631090511, 2139530977, new byte[]{60}, false)) > 1 ? 1 : 0] = instance;
            // Passes the provided instance through the dispatch table before returning it
            return (LostDeviceUnlocker) ConstantTable.invokeByCode(null, checkCode, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public LostDeviceUnlocker get() {
        try {
            // The service is fetched from the provider on every call, and the dispatch result is
            // cast to MobileIdService2.
            return provideInstance(
                (MobileIdService2) ConstantTable.invokeByCode(
                    this.provider,
                    ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeStringF(-728585076, 1919446638, -631090511, 2139530977, new byte[]{60}, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
