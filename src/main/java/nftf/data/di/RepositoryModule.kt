/*
 * Binds Repository to a RepositoryImpl built around the injected RemoteDataSource; the binding is
 * unscoped, so each injection gets a new instance.
 */
package nftf.data.di

import dagger.Module
import dagger.Provides
import nftf.data.repository.Repository
import nftf.data.repository.RepositoryImpl
import nftf.data.source.remote.RemoteDataSource

@Module
object RepositoryModule {
    @Provides
    fun provideRepository(remoteDataSource: RemoteDataSource): Repository =
        RepositoryImpl(remoteDataSource)
}
