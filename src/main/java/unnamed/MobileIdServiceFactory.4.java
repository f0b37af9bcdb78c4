/*
 * Dagger factory for MobileIdService. get calls ConstantTable.invokeByCode on the stored provider
 * and casts the result to a MobileIdServiceRepository. It then hands that repository to
 * newInstance, which obtains the service from MobileIdServiceModule.INSTANCE. newInstance returns
 * the result of another invokeByCode call made with checkNotNullCode and the service as its
 * argument.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdServiceFactory implements Factory<MobileIdService> {
    public final Provider<MobileIdServiceRepository> inputProvider;

    public MobileIdServiceFactory(Provider<MobileIdServiceRepository> provider) {
        this.inputProvider = provider;
    }

    @Override
    public MobileIdService get() {
        try {
            // The argument array has length 0 when the parsed number is at most 1, and length 1
            // otherwise; any throwable, including a failed cast, is rethrown unchanged.
            return MobileIdServiceFactory.newInstance((MobileIdServiceRepository) ConstantTable.invokeByCode(this.inputProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeValueSix(new byte[] {-106}, 1266326082, 1066665111, 1810165771, 766947792, false)) <= 1 ? 0 : 1]));
        }
        catch(Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Stores the provider without reading it, so the repository is requested only when get runs,
     * once per call.
     */
    public static MobileIdServiceFactory create(Provider<MobileIdServiceRepository> provider) {
        return new MobileIdServiceFactory(provider);
    }

    public static MobileIdService newInstance(MobileIdServiceRepository repository) {
        try {
            MobileIdService service = MobileIdServiceModule.INSTANCE.provideMobileIdService(repository);
            int code = ConstantTable.checkNotNullCode;
            // args has length 1 when this parsed number is above 0, and length 0 otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValueTwo(1272010725, new byte[] {109}, 697008258, false)) > 0 ? 1 : 0];
            // The index is 0 or 1 depending on another parsed number, and it must be less than
            // args.length or the store throws ArrayIndexOutOfBoundsException.
            args[Integer.parseInt(StringDecoder.decodeValueSix(new byte[] {-106}, 1266326082, 1066665111, 1810165771, 766947792, false)) <= 1 ? 0 : 1] = service;
            // The value returned to callers is whatever invokeByCode yields for checkNotNullCode,
            // cast back to MobileIdService.
            return (MobileIdService) ConstantTable.invokeByCode(null, code, args);
        }
        catch(Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
