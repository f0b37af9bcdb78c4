/*
 * Dagger factory that builds a MobileIdRepository from a MobileIdService provider. get resolves
 * the service through MethodDispatcher.invoke with PROVIDER_GET and passes it to
 * provideMobileIdRepository. That method has MobileIdModule.INSTANCE create the repository, sends
 * the result through the dispatcher's CHECK_NOT_NULL entry and returns what comes back.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdRepositoryFactory implements Factory<MobileIdRepository> {
    public final Provider<MobileIdService> mobileIdServiceProvider;

    public MobileIdRepositoryFactory(Provider<MobileIdService> mobileIdServiceProvider) {
        this.mobileIdServiceProvider = mobileIdServiceProvider;
    }

    @Override
    public MobileIdRepository get() {
        try {
            // The provider is the target of the call. The argument array is empty when the parsed
            // string is 1 or less and has one null slot for 2 or more.
            MobileIdService mobileIdService = (MobileIdService) MethodDispatcher.invoke(mobileIdServiceProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(new byte[]{-100}, 1046172623, -1612948813, 2018115231,
                    false)) <= 1 ? 0 : 1]);
            return provideMobileIdRepository(mobileIdService);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static MobileIdRepository provideMobileIdRepository(MobileIdService mobileIdService) {
        try {
            // The MobileIdModule singleton performs construction; nothing here is cached between
            // calls.
            MobileIdRepository mobileIdRepository = MobileIdModule.INSTANCE.provideMobileIdRepository(mobileIdService);
            int methodId = MethodDispatcher.CHECK_NOT_NULL;
            // The array length is 1 when this parsed value is above 0. The following index uses
            // another parsed string and chooses 0 when that value is 1 or less.
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decrypt(-579484925, 1200806910, -188800088,
                    new byte[]{102}, 1435076815, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decrypt(new byte[]{-100}, 1046172623, -1612948813, 2018115231, false)) <= 1 ? 0
                    : 1] = mobileIdRepository;
            return (MobileIdRepository) MethodDispatcher.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new factory wrapping the given service provider.
     */
    public static MobileIdRepositoryFactory create(Provider<MobileIdService> mobileIdServiceProvider) {
        return new MobileIdRepositoryFactory(mobileIdServiceProvider);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
