/*
 * Creates RepositoryImpl by constructor injection: get() resolves a RemoteDataSource from the
 * provider and calls newInstance, which builds a new object every time, with no module involved
 * and no null check.
 */
package nftf.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nftf.data.source.remote.RemoteDataSource;

public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public RepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a data source.
   */
  public static RepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new RepositoryImpl(remoteDataSource);
  }
}
