/*
 * Builds and caches one Retrofit instance for HealthDataApi. Its OkHttp client logs full bodies
 * through a logger that discards them, keeps cookies in memory and in SharedPreferences, waits up
 * to 180 seconds for connect, read and write, and adds fixed browser-style headers to every
 * request. getApi builds the client on first use and afterwards only creates API proxies from the
 * cached instance, so a Context passed on later calls is not used.
 */
package com.elvator.ghchealthdatasdk

import android.content.Context
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// okhttp/retrofit2 client with cookie management (CookieJar)
object ApiFactory {
    /**
     * Null until the first buildRetrofit call; getApi checks it to decide whether to build.
     */
    private var retrofit: Retrofit? = null

    // Logging output is discarded
    fun logMessage(message: String) {
    }

    /**
     * The context must be non-null because the cookie persistor dereferences it with !!. Each call
     * replaces the cached instance.
     */
    fun buildRetrofit(context: Context?): Retrofit {
        val commonInterceptor: Interceptor = Interceptor { chain -> addCommonHeaders(chain) }

        val clientBuilder = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { logMessage(it) })
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        clientBuilder.interceptors().add(loggingInterceptor)

        val cookieCache: CookieCache = SetCookieCache()
        val cookiePersistor: CookiePersistor = SharedPrefsCookiePersistor(context!!)
        // Server cookies are held in the cache and written through the persistor, so a session
        // survives a new client or an app restart.
        val cookieJar: ClearableCookieJar = PersistentCookieJar(cookieCache, cookiePersistor)
        clientBuilder.connectTimeout(180, TimeUnit.SECONDS)
        clientBuilder.readTimeout(180, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(180, TimeUnit.SECONDS)

        clientBuilder.cookieJar(cookieJar).build()
        // This is added after the logging interceptor, so the logged request is the one from
        // before these headers are added.
        clientBuilder.interceptors().add(commonInterceptor)

        retrofit = Retrofit
            .Builder()
            .baseUrl(GhcHealthDataService.api_url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientBuilder.build())
            .build()
        return retrofit!!
    }

    /**
     * Copies the outgoing request, adds the four headers and forwards it. addHeader appends, so a
     * header the request already has is sent twice rather than replaced.
     */
    fun addCommonHeaders(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
            .addHeader("Accept", "*/*")
            .addHeader("Accept-Encoding", "gzip, deflate, br")
            .addHeader("Connection", "keep-alive")
            .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/27.0.1453.116 Safari/537.36")

        val request = builder.build()
        return chain.proceed(request)
    }

    fun getApi(c: Context?): HealthDataApi {
        if (retrofit == null) {
            buildRetrofit(c)
        }
        return retrofit!!.create(HealthDataApi::class.java)
    }
}
