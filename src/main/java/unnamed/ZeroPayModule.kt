/*
 * Dagger module that supplies ZeroPayApi as a Retrofit-created proxy, built from the Retrofit
 * instance qualified with Host.HanaApi.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.zeropay.data.remote.ZeroPayApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ZeroPayModule {
    @Provides
    fun provideZeroPayApi(
        @HostName(name = Host.HanaApi) retrofit: Retrofit
    ): ZeroPayApi = retrofit.create(ZeroPayApi::class.java)
}
