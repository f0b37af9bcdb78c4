/*
 * Dagger factory for PresentationUseCase, built from a LocalDataSource provider and a
 * PresentationRepository provider. get() resolves both through ConstantTable.invokeByCode, the
 * local data source first, and then calls createInstance. createInstance delegates to
 * DomainModule.INSTANCE.providePresentationUseCase and passes the result through ConstantTable
 * with resultCheckCode. A throwable from any step reaches the caller unchanged through rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DualProviderFactory implements Factory<PresentationUseCase> {
    public final Provider<LocalDataSource> localDataSourceProvider;

    public final Provider<PresentationRepository> presentationRepositoryProvider;

    /**
     * Keeps both providers unresolved until get() is called.
     */
    public DualProviderFactory(final Provider<LocalDataSource> localDataSourceProvider,
            final Provider<PresentationRepository> presentationRepositoryProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.presentationRepositoryProvider = presentationRepositoryProvider;
    }

    @Override
    public final PresentationUseCase get() {
        try {
            LocalDataSource localDataSource = (LocalDataSource)ConstantTable.invokeByCode(this.localDataSourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(1314027605, new byte[]{-33}, -1660560392, -1233872788, false)) > 1 ? 1 : 0]);
            // Runs after the local data source lookup, so if that lookup throws, this provider is
            // never called.
            PresentationRepository presentationRepository = (PresentationRepository)ConstantTable.invokeByCode(this.presentationRepositoryProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(1314027605, new byte[]{-33}, -1660560392, -1233872788, false)) > 1 ? 1 : 0]);
            return createInstance(localDataSource, presentationRepository);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static DualProviderFactory create(final Provider<LocalDataSource> localDataSourceProvider,
            final Provider<PresentationRepository> presentationRepositoryProvider) {
        return new DualProviderFactory(localDataSourceProvider, presentationRepositoryProvider);
    }

    public static final PresentationUseCase createInstance(final LocalDataSource localDataSource,
            final PresentationRepository presentationRepository) {
        try {
            PresentationUseCase instance = DomainModule.INSTANCE.providePresentationUseCase(localDataSource, presentationRepository);
            // The array's length comes from one decoded comparison, and the index on the next line
            // comes from another. The store succeeds only when the array has a slot at that index.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(234499475, -1174694841, new byte[]{99}, 859175624, 1084414955, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1314027605, new byte[]{-33}, -1660560392, -1233872788, false)) <= 1 ? 0 : 1] = instance;
            // The caller receives the object ConstantTable returns, cast to PresentationUseCase,
            // not the module's raw result.
            return (PresentationUseCase)ConstantTable.invokeByCode(null, ConstantTable.resultCheckCode, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
