/*
 * Supplies networking objects to Dagger as singletons: a WebSocket client, OkHttp clients with
 * 30-second connect, read and write timeouts, Retrofit instances for several base URLs, and API
 * service interfaces created from a Retrofit. Each Retrofit combines the injected client with
 * ResultCallAdapterFactory and a RetrofitConverterFactory that wraps kotlinx.serialization JSON
 * conversion for application/json. The service providers take whichever Retrofit Dagger injects,
 * so the base URL a service calls depends on that Retrofit. The credential repository is built on
 * the same WebSocket client singleton.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CertifiedApplicationServiceProviderService
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.GovApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.ServiceProviderVerifier

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * SafeWallet 네트워크 통신을 위한 Dagger 모듈
 */
@Module
object SafeWalletNetworkModule {

    /**
     * This WebSocketClient singleton is shared, and provideCredentialRepository receives it as its
     * parameter.
     */
    @Provides
    @Singleton
    fun provideWebSocketClient(): WebSocketClient {
        return WebSocketClient()
    }

    /**
     * 기본 OkHttpClient 제공
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return createHttpClientBuilder().build()
    }

    /**
     * 인터셉터 적용된 OkHttpClient
     * 기본 클라이언트에 RequestInterceptor 추가
     */
    @Provides
    @Singleton
    fun provideInterceptedOkHttpClient(
        requestInterceptor: RequestInterceptor
    ): OkHttpClient {
        // Starts from the common builder so its timeouts match the plain client, then adds
        // RequestInterceptor so it runs on every request sent through this client.
        return createHttpClientBuilder()
            .addInterceptor(requestInterceptor)
            .build()
    }
    
    /**
     * OkHttpClient.Builder 생성 (공통 로직)
     */
    private fun createHttpClientBuilder(): OkHttpClient.Builder {
        // Each call returns a new builder, so adding an interceptor to one client leaves the plain
        // client unchanged.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
    }
    
    @Provides
    @Singleton
    fun provideMobileIdRetrofit(
        json: Json,
        client: OkHttpClient
    ): Retrofit {
        // The base URL is read from ServerTypeHolder's app config when Dagger first builds this
        // singleton, so a later config change does not reach this instance.
        return Retrofit.Builder()
            .baseUrl(ServerTypeHolder.getAppConfig().mobileIdServiceUrl)
            .client(client)
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .addConverterFactory(
                RetrofitConverterFactory(
                    json.asConverterFactory("application/json".toMediaType())
                )
            )
            .build()
    }
    
    @Provides
    @Singleton
    fun provideCertifiedApplicationRetrofit(
        json: Json,
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerTypeHolder.getAppConfig().certifiedApplicationServiceUrl)
            .client(client)
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .addConverterFactory(
                RetrofitConverterFactory(
                    json.asConverterFactory("application/json".toMediaType())
                )
            )
            .build()
    }
    
    /**
     * Calls the certified application provider function directly, so the result is a separate
     * Retrofit object with the same base URL and converters, not that provider's singleton.
     */
    @Provides
    @Singleton
    fun provideFallbackRetrofit(
        json: Json,
        client: OkHttpClient
    ): Retrofit {
        // Default to certified application service
        return provideCertifiedApplicationRetrofit(json, client)
    }
    @Provides
    @Singleton
    fun provideGovRetrofit(
        json: Json,
        client: OkHttpClient
    ): Retrofit {
        // The base URL comes from a call with fixed arguments instead of from ServerTypeHolder's
        // config. The client, call adapter and converter match the other Retrofit builders.
        return Retrofit.Builder()
            .baseUrl(STLbgcz.STLbgdn(-1338562671, byteArrayOf(), 1715621779, false))
            .client(client)
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .addConverterFactory(
                RetrofitConverterFactory(
                    json.asConverterFactory("application/json".toMediaType())
                )
            )
            .build()
    }
    
    @Provides
    @Singleton
    fun provideGovApiService(
        retrofit: Retrofit
    ): GovApiService {
        // retrofit.create returns a proxy that implements GovApiService, and its requests go to
        // the injected Retrofit's base URL.
        return retrofit.create(GovApiService::class.java)
    }
    
    @Provides
    @Singleton
    fun provideCasApiService(
        retrofit: Retrofit
    ): CasApiService {
        return retrofit.create(CasApiService::class.java)
    }
    
    @Provides
    @Singleton
    fun provideServiceProviderVerifier(
        retrofit: Retrofit
    ): ServiceProviderVerifier {
        return retrofit.create(ServiceProviderVerifier::class.java)
    }
    
    @Provides
    @Singleton
    fun provideCredentialRepository(
        webSocketClient: WebSocketClient
    ): CredentialRepository {
        // The repository wraps the shared WebSocketClient and uses no Retrofit.
        return CredentialRepositoryImpl(webSocketClient)
    }
    
    @Provides
    @Singleton
    fun provideCertifiedApplicationServiceProviderService(
        retrofit: Retrofit
    ): CertifiedApplicationServiceProviderService {
        return retrofit.create(CertifiedApplicationServiceProviderService::class.java)
    }
}
