/*
 * Dagger module that creates the DevSampleApi Retrofit service from the Retrofit instance bound
 * under the HostName(Host.HanaApi) qualifier.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.devsample.data.remote.DevSampleApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class DevSampleApiModule {

    @Provides
    fun provideDevSampleApi(
        @HostName(Host.HanaApi) retrofit: Retrofit,
    ): DevSampleApi = retrofit.create(DevSampleApi::class.java)
}
