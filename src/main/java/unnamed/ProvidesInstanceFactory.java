/*
 * Dagger factory for VcIssuanceService. get asks the stored provider for a MobileIdTermsService
 * through MethodDispatcher.invoke and passes it to provideInstance. provideInstance builds the
 * service with ProvisionModule.INSTANCE, then returns the result of a second dispatcher call made
 * under CHECK_NOT_NULL with the service as its argument. Throwables from either step are rethrown
 * unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidesInstanceFactory implements Factory<VcIssuanceService>{
    public final Provider<MobileIdTermsService> inputProvider;

    public ProvidesInstanceFactory(Provider<MobileIdTermsService> input) {
        this.inputProvider = input;
    }

    public static VcIssuanceService provideInstance(MobileIdTermsService input) {
        try {
            VcIssuanceService service = ProvisionModule.INSTANCE.provideVcIssuanceService(input);
            int id = MethodDispatcher.CHECK_NOT_NULL;
            // Argument array size and slot come from decoded strings.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(1348216243, -1901953511, new byte[]{124},
                    -499119852, 1367148506, false)) > 0 ? 1 : 0];
            // The service goes into slot 0 when the parsed number is at most 1, otherwise slot 1.
            // The store succeeds only if the array length computed above exceeds that index;
            // otherwise ArrayIndexOutOfBoundsException is thrown and rethrown.
            args[Integer.parseInt(StringDecoder.decodeNumber(-2098953164, -1023999760, 1240637871, new byte[]{26}, 243005245, false))
                    <= 1 ? 0 : 1] = service;
            // The caller receives the dispatcher's return value cast back to VcIssuanceService,
            // not the local service reference itself.
            return (VcIssuanceService) MethodDispatcher.invoke(null, id, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ProvidesInstanceFactory create(Provider<MobileIdTermsService> input) {
        return new ProvidesInstanceFactory(input);
    }

    @Override
    public VcIssuanceService get() {
        try {
            // The argument array is empty when the parsed number is at most 1 and otherwise holds
            // one null slot. A provider value of another type makes the cast below throw
            // ClassCastException.
            Object input = MethodDispatcher.invoke(inputProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeNumber(-2098953164, -1023999760, 1240637871, new byte[]{26},
                    243005245, false)) <= 1 ? 0 : 1]);
            return provideInstance((MobileIdTermsService) input);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets any throwable, checked or not, propagate from get and
        // provideInstance without a throws clause.
        throw (T) thrown;
    }
}
