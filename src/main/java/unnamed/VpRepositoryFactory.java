/*
 * Dagger factory that builds a VpRepository from a VpApi provider. get resolves the API through
 * MethodDispatcher.invoke with PROVIDER_GET. provideVpRepository then has MobileIdModule.INSTANCE
 * create the repository and routes it through the dispatcher's CHECK_NOT_NULL entry before
 * returning it.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpRepositoryFactory implements Factory<VpRepository> {
    public final Provider<VpApi> sourceProvider;

    public VpRepositoryFactory(Provider<VpApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public VpRepository get() {
        try {
            // The argument array is empty for a parsed value of 1 or less and holds one null slot
            // otherwise.
            VpApi vpApi = (VpApi) MethodDispatcher.invoke(sourceProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(-272589828, new byte[]{12}, 2040669034, false)) <= 1 ? 0 : 1]);
            return provideVpRepository(vpApi);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static VpRepository provideVpRepository(VpApi vpApi) {
        try {
            VpRepository vpRepository = MobileIdModule.INSTANCE.provideVpRepository(vpApi);
            int methodId = MethodDispatcher.CHECK_NOT_NULL;
            // The array has one slot when this parsed value is positive. The next line stores the
            // repository at index 0 when the other parsed value is 1 or less.
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decrypt(new byte[]{-48}, 786057711, -1584916425,
                    -914608177, 1666127855, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decrypt(-272589828, new byte[]{12}, 2040669034, false)) <= 1 ? 0 : 1] = vpRepository;
            return (VpRepository) MethodDispatcher.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new factory around the given provider.
     */
    public static VpRepositoryFactory create(Provider<VpApi> sourceProvider) {
        return new VpRepositoryFactory(sourceProvider);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
