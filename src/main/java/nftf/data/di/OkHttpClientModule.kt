/*
 * Supplies one shared OkHttpClient with a twenty-second connect timeout, two-minute read and write
 * timeouts, and the CookieManager-backed jar. BInterceptor is added as an application interceptor,
 * which rewrites headers and turns server errors into exceptions. The logger is added as a network
 * interceptor, so it runs later and sees the rewritten request.
 */
package nftf.data.di

import com.torverix.nf.base.OkHttp3Logger
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import nftf.base.NetCookie
import nftf.net.BInterceptor
import okhttp3.OkHttpClient

@Module
object OkHttpClientModule {

    private const val connectTimeout = 20L
    private const val writeTimeout = 120L
    private const val readTimeout = 120L

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .addNetworkInterceptor(OkHttp3Logger())
            .addInterceptor(BInterceptor())
            .cookieJar(NetCookie())
            .build()
    }
}
