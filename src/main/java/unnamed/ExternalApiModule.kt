/*
 * Dagger module that builds one ExternalApi from the Retrofit instance qualified for the external
 * host.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.app.feature.external.data.remote.ExternalApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ExternalApiModule {
    /**
     * Singleton scope means Retrofit.create runs once per component, not on each injection.
     */
    @Provides
    @Singleton
    fun provideExternalApi(@HostName(name = Host.External) retrofit: Retrofit): ExternalApi =
        retrofit.create(ExternalApi::class.java)
}
