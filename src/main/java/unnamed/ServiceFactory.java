/*
 * Dagger factory that builds a LegalGuardianNotifier from a MobileIdService2. get() pulls the
 * service from the provider through ConstantTable.invokeByCode. createPresenter then asks
 * LegalGuardianNotifierModule for the notifier and routes it through invokeByCode again before
 * casting the result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<LegalGuardianNotifier> {
    /**
     * Queried on every get() call; the factory itself keeps no cached notifier.
     */
    public final Provider<MobileIdService2> mobileIdServiceProvider;

    public ServiceFactory(Provider<MobileIdService2> mobileIdServiceProvider) {
        this.mobileIdServiceProvider = mobileIdServiceProvider;
    }

    public static ServiceFactory create(Provider<MobileIdService2> provider) {
        return new ServiceFactory(provider);
    }

    /**
     * Static, so it can build a notifier from a service without a provider.
     */
    public static LegalGuardianNotifier createPresenter(MobileIdService2 mobileIdService) {
        try {
            LegalGuardianNotifier notifier =
                    LegalGuardianNotifierModule.INSTANCE.provideLegalGuardianNotifier(mobileIdService);
            int code = ConstantTable.createPresenterCode;
            // The array length is 1 when the parsed integer is above 0, and 0 otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-8}, -1400602718,
                    1391575747, false)) > 0 ? 1 : 0];
            // The index is 0 when its parsed integer is at most 1, and 1 otherwise; the store
            // needs a one-slot array and index 0.
            args[Integer.parseInt(StringDecoder.decode(-368874655, new byte[]{30}, -1567973341, -622807333,
                    2001038151, false)) <= 1 ? 0 : 1] = notifier;
            // Passes the provided instance through the dispatch table before returning it
            Object result = ConstantTable.invokeByCode(null, code, args);
            // The cast throws ClassCastException if the call returns another type; null passes.
            return (LegalGuardianNotifier) result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public LegalGuardianNotifier get() {
        try {
            // Obtains the service from the provider through the dispatch table
            Object service = ConstantTable.invokeByCode(mobileIdServiceProvider,
                    ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decode(-368874655, new byte[]{30}, -1567973341,
                    -622807333, 2001038151, false)) <= 1 ? 0 : 1]);
            // A result that is not a MobileIdService2 fails this cast and goes to the catch.
            return createPresenter((MobileIdService2) service);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape unwrapped.
        throw (T) thrown;
    }
}
