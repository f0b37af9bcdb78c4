/*
 * Builds the Retrofit instances the SDK uses. One is for JSON API calls, with a disk cache,
 * request and response interceptors and an RxJava2 adapter. The other is for file downloads and
 * has neither a cache nor a converter. Both share the timeouts and the platform hostname verifier.
 * createConnection stores the cache directory that createCache reads, so it must run first.
 */
package com.zallanix.sdk.realre.network

import android.content.Context
import com.zallanix.sdk.realre.network.interceptor.FileDownloadRequestInterceptor
import com.zallanix.sdk.realre.network.interceptor.RequestInterceptor
import com.zallanix.sdk.realre.network.interceptor.ResponseInterceptor
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 네트워크 연결 설정 객체
 *
 * Retrofit, OkHttp 생성 및 설정 관리
 */
internal object NetworkConnection {
    // OkHttp 클라이언트 설정값
    private const val CONNECT_TIMEOUT = 60_000L
    /**
     * 10 MiB, that is 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private const val DISK_CACHE_SIZE = 10L * 1024L * 1024L


    /**
     * Unset until createConnection runs; reading it earlier throws
     * UninitializedPropertyAccessException, and each later call overwrites it.
     */
    private lateinit var cacheDir: File

    private fun createGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    
    private fun createHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // At level NONE this interceptor logs nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        
        return logging
    }

    /**
     * The connect timeout is half of CONNECT_TIMEOUT, 30,000 ms, while reads and writes allow the
     * full 60,000 ms.
     */
    private fun createFileDownloadOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT / 2, TimeUnit.MILLISECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .hostnameVerifier(getHostnameVerifier())
                .addInterceptor(FileDownloadRequestInterceptor())
                .addInterceptor(createHttpLoggingInterceptor())
                .build()
    }

    private fun createCache(): Cache {
        return Cache(cacheDir, DISK_CACHE_SIZE)
    }

    /**
     * Interceptors run in the order they are added, so RequestInterceptor comes before
     * ResponseInterceptor and logging comes last.
     */
    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .cache(createCache())
                .connectTimeout(CONNECT_TIMEOUT / 2, TimeUnit.MILLISECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .hostnameVerifier(getHostnameVerifier())
                .addInterceptor(RequestInterceptor())
                .addInterceptor(ResponseInterceptor())
                .addInterceptor(createHttpLoggingInterceptor())
                .build()
    }

    /**
     * Retrofit 객체 생성
     * @param context 어플리케이션 컨텍스트
     * @param url REST API URL
     */
    fun createConnection(context: Context, url: String): Retrofit {
        // Must be assigned before createOkHttpClient below, which builds the Cache from it.
        cacheDir = context.cacheDir
        
        // Calls made through the RxJava2 adapter are subscribed on Schedulers.io(), and bodies are
        // converted with Gson.
        return Retrofit.Builder()
                .client(createOkHttpClient())
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(createGsonConverterFactory())
                .build()
    }

    /**
     * Retrofit 객체 생성 (파일 다운로드용)
     * @param baseUrl REST API URL
     */
    fun createFileDownloadConnection(baseUrl: String): Retrofit {
        // Without a converter factory, the download API can use only Retrofit's built-in
        // conversions, such as ResponseBody.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createFileDownloadOkHttpClient())
                .build()
    }

    private fun getHostnameVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
