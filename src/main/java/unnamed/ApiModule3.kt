/*
 * Provides the two screen Retrofit APIs as singletons, each built from the Retrofit instance that
 * carries its own HostName qualifier.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenApi
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenStaticApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ApiModule3 {
    @Provides
    @Singleton
    fun provideScreenApi(@HostName(name = Host.HanaPublic) retrofit: Retrofit): ScreenApi {
        return retrofit.create(ScreenApi::class.java)
    }

    @Provides
    @Singleton
    fun provideScreenStaticApi(@HostName(name = Host.HanaStatic) retrofit: Retrofit): ScreenStaticApi {
        return retrofit.create(ScreenStaticApi::class.java)
    }
}
