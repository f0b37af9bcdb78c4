/*
 * Lets Dagger supply RemoteDataSource as the Retrofit-generated implementation of that interface's
 * annotated endpoints.
 */
package nftf.data.di

import dagger.Module
import dagger.Provides
import nftf.data.source.remote.RemoteDataSource
import retrofit2.Retrofit
import retrofit2.create

@Module
object RemoteDataSourceModule {
    @Provides
    fun provideRemoteDataSource(retrofit: Retrofit): RemoteDataSource = retrofit.create()
}
