package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.pinsign.data.remote.api.PinCert25PublicApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * [PinCert25PublicApi] 의 Retrofit 바인딩을 제공하는 모듈.
 */
@Module
class PinCertModule {

    /**
     * @param retrofit [Host.HanaPublic] 호스트용 Retrofit ([HostName] 한정자).
     */
    @Provides
    @Singleton
    fun providePinCert25PublicApi(
        @HostName(name = Host.HanaPublic) retrofit: Retrofit,
    ): PinCert25PublicApi = retrofit.create(PinCert25PublicApi::class.java)
}
