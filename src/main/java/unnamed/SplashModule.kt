/*
 * Dagger module that provides one SplashApi per singleton component, created from the Retrofit
 * instance bound under @HostName(Host.HanaPublic).
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.app.feature.splash.data.remote.SplashApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class SplashModule {

    @Provides
    @Singleton
    fun provideSplashApi(
        @HostName(name = Host.HanaPublic) retrofit: Retrofit,
    ): SplashApi = retrofit.create(SplashApi::class.java)
}
