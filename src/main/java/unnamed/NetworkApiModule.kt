/*
 * Dagger module that builds Retrofit API interfaces from host-qualified Retrofit instances and
 * provides each one as a singleton. AuthApi and F5ApmApi come from the Retrofit qualified with
 * Host.HanaAuth, while the FDS, group SSO and no-face log APIs come from the one qualified with
 * Host.HanaPublic.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.core.data.remote.api.AuthApi
import com.dalridex.oqf.core.data.remote.api.F5ApmApi
import com.dalridex.oqf.core.data.remote.api.FDSApi
import com.dalridex.oqf.core.data.remote.api.HanaGroupSSOApi
import com.dalridex.oqf.core.data.remote.api.NoFaceLogApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
class NetworkApiModule {

    @Provides @Singleton
    fun provideAuthApi(@HostName(Host.HanaAuth) retrofit: Retrofit): AuthApi =
        retrofit.create()

    @Provides @Singleton
    fun provideF5ApmApi(@HostName(Host.HanaAuth) retrofit: Retrofit): F5ApmApi =
        retrofit.create()

    @Provides @Singleton
    fun provideFdsApi(@HostName(Host.HanaPublic) retrofit: Retrofit): FDSApi =
        retrofit.create()

    @Provides @Singleton
    fun provideHanaGroupSSOApi(@HostName(Host.HanaPublic) retrofit: Retrofit): HanaGroupSSOApi =
        retrofit.create()

    @Provides @Singleton
    fun provideNoFaceLogApi(@HostName(Host.HanaPublic) retrofit: Retrofit): NoFaceLogApi =
        retrofit.create()
}
