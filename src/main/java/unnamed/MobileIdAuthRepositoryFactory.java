/*
 * Dagger factory that builds a MobileIdAuthRepository from a MobileIdAuthApi provider. get
 * resolves the API through MethodDispatcher.invoke with PROVIDER_GET and passes it to the static
 * provideMobileIdAuthRepository. That method asks MobileIdModule.INSTANCE for the repository,
 * routes it through the dispatcher's CHECK_NOT_NULL entry and returns the dispatcher's result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdAuthRepositoryFactory implements Factory<MobileIdAuthRepository> {
    public final Provider<MobileIdAuthApi> sourceProvider;

    public MobileIdAuthRepositoryFactory(Provider<MobileIdAuthApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public MobileIdAuthRepository get() {
        try {
            // The argument array has no slots when the parsed string is 1 or less and one null
            // slot otherwise.
            MobileIdAuthApi mobileIdAuthApi = (MobileIdAuthApi) MethodDispatcher.invoke(sourceProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(new byte[]{-27}, 1611776458, 192866527, -39641313,
                    1335960451, false)) <= 1 ? 0 : 1]);
            return provideMobileIdAuthRepository(mobileIdAuthApi);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static MobileIdAuthRepository provideMobileIdAuthRepository(MobileIdAuthApi mobileIdAuthApi) {
        try {
            // Construction happens in the MobileIdModule singleton; this factory keeps no
            // instance.
            MobileIdAuthRepository mobileIdAuthRepository = MobileIdModule.INSTANCE.provideMobileIdAuthRepository(mobileIdAuthApi);
            int methodId = MethodDispatcher.CHECK_NOT_NULL;
            // The array gets one slot only when this parsed value is positive. The index on the
            // next line is 0 when the other parsed value is 1 or less, and 1 otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decrypt(1131045295, -1222454327, new byte[]{93},
                    1749002320, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decrypt(new byte[]{-27}, 1611776458, 192866527, -39641313, 1335960451, false))
                    <= 1 ? 0 : 1] = mobileIdAuthRepository;
            return (MobileIdAuthRepository) MethodDispatcher.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new factory around the given provider.
     */
    public static MobileIdAuthRepositoryFactory create(Provider<MobileIdAuthApi> sourceProvider) {
        return new MobileIdAuthRepositoryFactory(sourceProvider);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
