/*
 * Builds the Repository binding from a RemoteDataSource: get() resolves the data source from its
 * provider, then asks the module to build the repository and rejects a null result.
 */
package nftf.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nftf.data.repository.Repository;
import nftf.data.source.remote.RemoteDataSource;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideRepositoryFactory(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public Repository get() {
    // Nothing is cached here, so each call does a fresh provider lookup and a new module call.
    return provideRepository(remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(remoteDataSourceProvider);
  }

  public static Repository provideRepository(RemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(remoteDataSource));
  }
}
