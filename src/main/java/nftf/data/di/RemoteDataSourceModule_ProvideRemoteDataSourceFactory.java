/*
 * Builds the RemoteDataSource binding: each get() pulls a Retrofit from the injected provider and
 * passes it to the module's provider method, whose result must be non-null.
 */
package nftf.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nftf.data.source.remote.RemoteDataSource;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  /**
   * Queried once per get() call; whether the same Retrofit comes back depends on how this provider
   * is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideRemoteDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource(retrofitProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideRemoteDataSourceFactory(retrofitProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteDataSource(retrofit));
  }
}
