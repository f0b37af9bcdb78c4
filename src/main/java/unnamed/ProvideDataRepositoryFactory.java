/*
 * Dagger factory that builds a DataRepository from a RemoteDataSource provider. get obtains the
 * source by passing the provider to Dispatcher.invoke with Dispatcher.PROVIDER_GET, casts the
 * result, and hands it to provide. provide asks RepositoryModule.INSTANCE to build the repository.
 * It passes that repository to Dispatcher.invoke with Dispatcher.CHECK_RESULT and returns whatever
 * that call yields, cast to DataRepository. Throwables from either step are rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProvideDataRepositoryFactory implements Factory<DataRepository> {
    public final Provider<RemoteDataSource> remoteDataSourceProvider;

    public ProvideDataRepositoryFactory(Provider<RemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public DataRepository get() {
        try {
            Object remoteDataSource = Dispatcher.invoke(remoteDataSourceProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.unscramble(-242139014, -1526367574, new byte[]{-93},
                    860200776, false)) <= 1 ? 0 : 1]);
            // provide is static, so code that already holds a RemoteDataSource can call it
            // directly without a provider.
            return provide((RemoteDataSource) remoteDataSource);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ProvideDataRepositoryFactory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
        return new ProvideDataRepositoryFactory(remoteDataSourceProvider);
    }

    public static DataRepository provide(RemoteDataSource remoteDataSource) {
        try {
            DataRepository repository = RepositoryModule.INSTANCE.provideDataRepository(remoteDataSource);
            int id = Dispatcher.CHECK_RESULT;
            // The array length is 1 when this parsed integer is positive and 0 otherwise. The next
            // line writes at index 0 or 1, depending on a second parsed integer.
            Object[] args = new Object[Integer.parseInt(StringDecoder.expand(new byte[]{-13}, -85706657, 10932249,
                    472051003, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.unscramble(-242139014, -1526367574, new byte[]{-93}, 860200776, false))
                    <= 1 ? 0 : 1] = repository;
            // The provided instance is passed through the dispatcher before it is returned
            return (DataRepository) Dispatcher.invoke(null, id, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The erased cast rethrows the original throwable, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
