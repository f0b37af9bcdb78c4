/*
 * Dagger factory that supplies a LoginStateRepository, built from a VerificationRepository
 * provider. get calls the provider through Dispatcher.invoke with Dispatcher.PROVIDER_GET, casts
 * the result, and passes it to provideService. provideService asks
 * ServiceProvider.INSTANCE.provideLoginStateRepository to build the repository. It then routes the
 * result through Dispatcher.invoke with Dispatcher.CHECK_RESULT and returns it, cast to
 * LoginStateRepository. Any throwable along the way is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ServiceProviderFactory implements Factory<LoginStateRepository> {
    public final Provider<VerificationRepository> verificationRepositoryProvider;

    public ServiceProviderFactory(Provider<VerificationRepository> verificationRepositoryProvider) {
        this.verificationRepositoryProvider = verificationRepositoryProvider;
    }

    @Override
    public LoginStateRepository get() {
        try {
            // The argument array has length 0 when the integer parsed from StringDecoder.unpack is
            // at most 1, and length 1 otherwise.
            Object verificationRepository = Dispatcher.invoke(verificationRepositoryProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.unpack(1307640900, new byte[]{-78}, -683784354, false)) <= 1
                    ? 0 : 1]);
            return provideService((VerificationRepository) verificationRepository);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ServiceProviderFactory create(
            Provider<VerificationRepository> verificationRepositoryProvider) {
        return new ServiceProviderFactory(verificationRepositoryProvider);
    }

    /**
     * Static, so callers holding a VerificationRepository can build the LoginStateRepository
     * without going through the factory's provider.
     */
    public static LoginStateRepository provideService(VerificationRepository verificationRepository) {
        try {
            LoginStateRepository repository = ServiceProvider.INSTANCE.provideLoginStateRepository(verificationRepository);
            int id = Dispatcher.CHECK_RESULT;
            // Length 1 if this parsed integer is positive, otherwise 0; the index written next is
            // chosen from the StringDecoder.unpack value.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(-2099561660, new byte[]{118}, 44738804,
                    903203776, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.unpack(1307640900, new byte[]{-78}, -683784354, false)) <= 1 ? 0 : 1] =
                    repository;
            // The provided instance is passed through the dispatcher before it is returned
            return (LoginStateRepository) Dispatcher.invoke(null, id, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast is erased, so the caught throwable is thrown again as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
