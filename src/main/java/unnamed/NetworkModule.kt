/*
 * Dagger module that builds the login, logout and duplicate-login API clients as singletons, each
 * from the Retrofit instance chosen by its HostName qualifier.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.app.feature.login.data.remote.api.DuplicateLoginApi
import com.dalridex.oqf.app.feature.login.data.remote.api.LoginApi
import com.dalridex.oqf.core.data.remote.api.LogoutApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class NetworkModule {

    /**
     * Each API is created from the Retrofit bound to its own Host qualifier, so changing one
     * qualifier here redirects only that API's calls.
     */
    @Provides
    @Singleton
    fun provideLoginApi(@HostName(name = Host.HanaPublic) retrofit: Retrofit): LoginApi =
        retrofit.create(LoginApi::class.java)

    @Provides
    @Singleton
    fun provideLogoutApi(@HostName(name = Host.HanaApi) retrofit: Retrofit): LogoutApi =
        retrofit.create(LogoutApi::class.java)

    @Provides
    @Singleton
    fun provideDuplicateLoginApi(
        @HostName(name = Host.DuplicateLogin) retrofit: Retrofit
    ): DuplicateLoginApi = retrofit.create(DuplicateLoginApi::class.java)
}
