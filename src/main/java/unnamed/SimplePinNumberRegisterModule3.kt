/*
 * Dagger module that provides the SimplePinNumberRegisterApi, created from the Retrofit instance
 * qualified as Host.HanaPublic; @Singleton keeps one instance per component.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.app.feature.login.data.remote.api.SimplePinNumberRegisterApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class SimplePinNumberRegisterModule3 {

    @Provides
    @Singleton
    fun provideSimplePinNumberRegisterApi(
        @HostName(name = Host.HanaPublic) retrofit: Retrofit
    ): SimplePinNumberRegisterApi {
        // Retrofit generates a proxy implementing the interface's declared endpoints.
        val api = retrofit.create(SimplePinNumberRegisterApi::class.java)
        return api
    }

}
