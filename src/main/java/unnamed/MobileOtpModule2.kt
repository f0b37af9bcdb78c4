/*
 * Supplies Dagger with two singleton mobile OTP Retrofit interfaces, each created from a Retrofit
 * binding chosen by its own host-name qualifier.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.mobileotp.data.remote.api.HanaMobileOtpApi
import com.dalridex.oqf.mobileotp.data.remote.api.MobileOtpApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class MobileOtpModule2 {

    /**
     * OQF API 서버 모바일 OTP 관련 API.
     */
    @Provides
    @Singleton
    fun provideMobileOtpApi(
        @HostName(name = Host.MobileOtp) retrofit: Retrofit
    ): MobileOtpApi = retrofit.create(MobileOtpApi::class.java)

    /**
     * HANA 공용 호스트의 모바일 OTP 관련 API.
     */
    @Provides
    @Singleton
    fun provideHanaMobileOtpApi(
        @HostName(name = Host.HanaPublic) retrofit: Retrofit
    ): HanaMobileOtpApi = retrofit.create(HanaMobileOtpApi::class.java)
}
