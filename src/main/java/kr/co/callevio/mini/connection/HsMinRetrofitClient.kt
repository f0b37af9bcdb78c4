/*
 * Caches one Retrofit object per base URL, and every cached object uses the same OkHttpClient.
 */
package kr.co.callevio.mini.connection

import java.net.CookieManager
import java.util.concurrent.TimeUnit
import kr.co.callevio.mini.common.network.HsMinNet
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*
* 도메인별 Retrofit 객체. 같은 도메인은 쿠키(세션)와 연결을 함께 쓴다.
* */
internal object HsMinRetrofitClient {

    private val clients = HashMap<String, Retrofit>()

    /**
     * Built once on first use. Its single CookieManager and its timeouts serve every base URL.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cookieJar(JavaNetCookieJar(CookieManager()))
            .connectTimeout(HsMinNet.DEFAULT_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(HsMinNet.DEFAULT_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(HsMinNet.DEFAULT_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }

    // 도메인이 비었거나 URL 형식이 아니면 null
    fun getClient(baseUrl: String?): Retrofit? {
        if (baseUrl.isNullOrEmpty()) return null
        synchronized(clients) {
            clients[baseUrl]?.let { return it }
            // Retrofit rejects a URL it cannot parse with IllegalArgumentException. Such URLs are
            // not cached, so each call tries them again.
            val retrofit = try {
                Retrofit.Builder()
                    .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            } catch (e: IllegalArgumentException) {
                return null
            }
            clients[baseUrl] = retrofit
            return retrofit
        }
    }
}
