/*
 * Dagger factory that builds a MobileIdRepository from a MobileIdService provider. get calls the
 * provider through Dispatcher.invoke with Dispatcher.PROVIDER_GET, casts the result to
 * MobileIdService, and passes it to provide. provide asks RepositoryModule.INSTANCE for the
 * repository. It then routes that instance through Dispatcher.invoke with Dispatcher.CHECK_RESULT
 * and returns the cast result. Throwables from any of these calls are rethrown as they are.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProvideMobileIdRepositoryFactory implements Factory<MobileIdRepository> {
    public final Provider<MobileIdService> mobileIdServiceProvider;

    public ProvideMobileIdRepositoryFactory(Provider<MobileIdService> mobileIdServiceProvider) {
        this.mobileIdServiceProvider = mobileIdServiceProvider;
    }

    @Override
    public MobileIdRepository get() {
        try {
            // The argument array has length 0 when the integer parsed from StringDecoder.resolve
            // is at most 1, and length 1 otherwise.
            Object mobileIdService = Dispatcher.invoke(mobileIdServiceProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.resolve(1970896056, -308019027, -1103629405, 643472802,
                    new byte[]{51}, false)) <= 1 ? 0 : 1]);
            return provide((MobileIdService) mobileIdService);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ProvideMobileIdRepositoryFactory create(Provider<MobileIdService> mobileIdServiceProvider) {
        return new ProvideMobileIdRepositoryFactory(mobileIdServiceProvider);
    }

    public static MobileIdRepository provide(MobileIdService mobileIdService) {
        try {
            MobileIdRepository repository = RepositoryModule.INSTANCE.provideMobileIdRepository(mobileIdService);
            int id = Dispatcher.CHECK_RESULT;
            // Length 1 if this parsed integer is positive, otherwise 0; the slot written next
            // depends on the StringDecoder.resolve value.
            Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{31}, -2050340963, 1679440323,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.resolve(1970896056, -308019027, -1103629405, 643472802, new byte[]{51},
                    false)) <= 1 ? 0 : 1] = repository;
            // The provided instance is passed through the dispatcher before it is returned
            return (MobileIdRepository) Dispatcher.invoke(null, id, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Thanks to the erased cast, the caught throwable leaves unchanged and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
