/*
 * Supplies Dagger singletons for the networking stack: an OkHttpClient with a token interceptor
 * and 30-second timeouts, several Retrofit instances that differ in base URL, client and
 * media-type setup, and API services created from an injected Retrofit. Data flows one way:
 * provideOkHttpClient's client feeds the Retrofit providers that take one, and a Retrofit feeds
 * the service providers. Most builder steps go through DispatchTable.dispatchCall with a receiver,
 * an operation code and an argument array, and each step's result is cast and handed to the next
 * step. Every provider first calls ConstantTable.invokeByCode with SEG_A on its inputs, and six of
 * the nine also call it with SEG_B on the object they built.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode.RaonBlockChainNodeService
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.GovApiService
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.serialization.json.Json

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

// Calls go through ConstantTable / DispatchTable by code; array slots are picked from decoded values.
@Module
object NetworkModule2 {
    /**
     * Runs three steps in order: SEG_A on the injected Retrofit, CREATE to obtain the
     * CasApiService, then SEG_B on that service before returning it.
     */
    @Provides
    @Singleton
    fun provideCasApiService(
        retrofit: Retrofit
    ): CasApiService {
        // The array length and the slot of each element come from parsing decoded strings with
        // Integer.parseInt, which throws NumberFormatException on text that is not a decimal
        // integer, so such text fails the whole provider. For example, a flag that parses to 2
        // puts retrofit in slot 1, and one that parses to 1 puts it in slot 0.
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = retrofit
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeText(-1856244377, 997869141, 1373996870, byteArrayOf(), false)
            }
        )

        // CREATE is dispatched on the injected Retrofit with the service interface class as its
        // argument. The !! throws NullPointerException if the dispatch returns null, and the cast
        // throws ClassCastException if it returns some other type.
        val service: CasApiService = DispatchTable.dispatchCall(retrofit, DispatchTable.CREATE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
            this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = CasApiService::class.java
        })!! as CasApiService

        // SEG_B receives the created service together with a decoded tag, after creation and
        // before the service is returned.
        ConstantTable.invokeByCode(null, ConstantTable.SEG_B,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = service
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeTag(2059219461, 185461890, byteArrayOf(), -1668587032, false)
            }
        )

        return service
    }

    /**
     * Follows the same SEG_A, CREATE, SEG_B sequence as provideCasApiService, only for
     * RaonBlockChainNodeService.
     */
    @Provides
    @Singleton
    fun provideRaonBlockChainNodeService(
        retrofit: Retrofit
    ): RaonBlockChainNodeService {
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = retrofit
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeText(-1856244377, 997869141, 1373996870, byteArrayOf(), false)
            }
        )

        val service: RaonBlockChainNodeService = DispatchTable.dispatchCall(retrofit, DispatchTable.CREATE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
            this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = RaonBlockChainNodeService::class.java
        })!! as RaonBlockChainNodeService

        // The length test is written as <= 3 ? 2 : 3, which gives the same sizes as the > 3 ? 3 :
        // 2 form used above: a parsed 3 gives length 2 and a parsed 4 gives length 3.
        ConstantTable.invokeByCode(null, ConstantTable.SEG_B,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) <= 3) 2 else 3).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = service
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeTag(2059219461, 185461890, byteArrayOf(), -1668587032, false)
            }
        )

        return service
    }

    /**
     * Builds the shared client in a fixed chain: add the token interceptor, set connect, read and
     * write timeouts, then build. Each builder returned by a dispatch is passed to the next
     * dispatch, so reordering the steps means rewiring the variables.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(tokenInterceptor: TokenInterceptor): OkHttpClient {
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = tokenInterceptor
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeLocation(-1406146070, byteArrayOf(), -2084987926, 242730676, -1326411638, false)
            }
        )

        // A fresh OkHttpClient.Builder is the receiver, and the TokenInterceptor is cast to
        // Interceptor so the argument has the type that interceptor registration expects.
        val withInterceptor = DispatchTable.dispatchCall(OkHttpClient.Builder(), DispatchTable.ADD_INTERCEPTOR,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = tokenInterceptor as Interceptor
            }
        ) as OkHttpClient.Builder

        // The connect timeout is 30L with TimeUnit.SECONDS, so 30 seconds. The amount and the unit
        // each go into a slot picked from the parsed decoded values.
        val withConnectTimeout = DispatchTable.dispatchCall(withInterceptor, DispatchTable.CONNECT_TIMEOUT,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) <= 3) 2 else 3).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = 30L
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = TimeUnit.SECONDS
            }
        ) as OkHttpClient.Builder

        val withReadTimeout = DispatchTable.dispatchCall(withConnectTimeout, DispatchTable.READ_TIMEOUT,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) <= 1) 1 else 2).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = 30L
                // Unlike the other steps, the unit is always written to slot 1 here, while the
                // amount's slot still depends on the parsed flag.
                this[1] = TimeUnit.SECONDS
            }
        ) as OkHttpClient.Builder

        // The write timeout passes its arguments in a fixed order, amount first and unit second,
        // with no computed slots.
        val withWriteTimeout = DispatchTable.dispatchCall(withReadTimeout, DispatchTable.WRITE_TIMEOUT,
            arrayOf<Any?>(30L, TimeUnit.SECONDS)
        ) as OkHttpClient.Builder

        // BUILD_CLIENT takes an empty argument array and its result is cast to OkHttpClient, which
        // becomes the singleton.
        return DispatchTable.dispatchCall(withWriteTimeout, DispatchTable.BUILD_CLIENT, arrayOfNulls<Any>(0)) as OkHttpClient
    }

    /**
     * Builds a Retrofit whose base URL comes from a decoded entry instead of ServerTypeHolder,
     * using the injected client and a kotlinx.serialization converter. SEG_A is called twice, once
     * for json and once for client, before the build starts.
     */
    @Provides
    @Singleton
    fun provideRetrofit(json: Json, client: OkHttpClient): Retrofit {
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = json
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeLabel(byteArrayOf(), 1062254833, 1362782622, false)
            }
        )

        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) <= 1) 1 else 2).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = client
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeTag(-1705345116, 1556277768, byteArrayOf(), -232271576, false)
            }
        )

        // BASE_URL is dispatched on a new Retrofit.Builder. Retrofit checks the base URL when it
        // is set, so a malformed decoded value fails at this step.
        val setBaseUrl = DispatchTable.dispatchCall(Retrofit.Builder(), DispatchTable.BASE_URL,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = StringDecoder.decodeEntry(byteArrayOf(), -487682381, 311709448, 1260473702, -114370671, false)
            }
        ) as Retrofit.Builder

        val setClient = DispatchTable.dispatchCall(setBaseUrl, DispatchTable.CLIENT,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
                // Here the slot test is written as <= 1 ? 0 : 1, which picks the same slot as the
                // > 1 ? 1 : 0 form used elsewhere.
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) <= 1) 0 else 1] = client
            }
        ) as Retrofit.Builder

        // CONVERTER_CREATE has a null receiver, so it takes no builder instance and works only
        // from its arguments: json in slot 0 and the MediaType from MEDIA_TYPE_GET, which is
        // called with no arguments here.
        val factory = DispatchTable.dispatchCall(null, DispatchTable.CONVERTER_CREATE, arrayOfNulls<Any>(2).apply {
            this[0] = json
            this[1] = DispatchTable.dispatchCall(MediaType.Companion, DispatchTable.MEDIA_TYPE_GET, arrayOfNulls<Any>(0)) as MediaType
        }) as Converter.Factory

        // The converter factory is wrapped in RetrofitConverterFactory before it is registered,
        // and that wrapper is what the builder receives.
        val addFactory = DispatchTable.dispatchCall(setClient, DispatchTable.ADD_CONVERTER,
            arrayOf<Any?>(RetrofitConverterFactory(factory))
        ) as Retrofit.Builder

        val buildResult = DispatchTable.dispatchCall(addFactory, DispatchTable.BUILD_RETROFIT, arrayOfNulls<Any>(0)) as Retrofit

        // SEG_B gets the built Retrofit and a decoded label at fixed slots 0 and 1, with no
        // computed length.
        ConstantTable.invokeByCode(null, ConstantTable.SEG_B,
            arrayOfNulls<Any>(2).apply {
                this[0] = buildResult
                this[1] = StringDecoder.decodeLabel(byteArrayOf(), -897687631, 233845170, false)
            }
        )

        return buildResult
    }

    /**
     * Same chain as provideRetrofit, except the base URL is the certified application service URL
     * taken from the current server configuration.
     */
    @Provides
    @Singleton
    fun provideCertifiedRetrofit(json: Json, client: OkHttpClient): Retrofit {
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) <= 3) 2 else 3).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = json
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeLabel(byteArrayOf(), 1062254833, 1362782622, false)
            }
        )

        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) <= 1) 1 else 2).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = client
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeTag(-1705345116, 1556277768, byteArrayOf(), -232271576, false)
            }
        )

        val bootstrapBuilder = Retrofit.Builder()
        // The URL is read when this provider runs. Under @Singleton that first value stays in the
        // returned Retrofit for the component's lifetime, even if the holder's server type changes
        // later.
        val certifiedBaseUrl = ServerTypeHolder.instance.serverUrls().certifiedApplicationServiceUrl
        val endpoint = DispatchTable.dispatchCall(bootstrapBuilder, DispatchTable.BASE_URL,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = certifiedBaseUrl
            }
        ) as Retrofit.Builder

        val configureClient = DispatchTable.dispatchCall(endpoint, DispatchTable.CLIENT,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) <= 1) 0 else 1] = client
            }
        ) as Retrofit.Builder

        // Builds its own converter factory the same way as provideRetrofit: json plus a MediaType
        // from an argument-less MEDIA_TYPE_GET.
        val factory = DispatchTable.dispatchCall(null, DispatchTable.CONVERTER_CREATE, arrayOfNulls<Any>(2).apply {
            this[0] = json
            this[1] = DispatchTable.dispatchCall(MediaType.Companion, DispatchTable.MEDIA_TYPE_GET, arrayOfNulls<Any>(0)) as MediaType
        }) as Converter.Factory

        val appendConverter = DispatchTable.dispatchCall(configureClient, DispatchTable.ADD_CONVERTER,
            arrayOf<Any?>(RetrofitConverterFactory(factory))
        ) as Retrofit.Builder

        val constructed = DispatchTable.dispatchCall(appendConverter, DispatchTable.BUILD_RETROFIT, arrayOfNulls<Any>(0)) as Retrofit

        ConstantTable.invokeByCode(null, ConstantTable.SEG_B,
            arrayOfNulls<Any>(2).apply {
                this[0] = constructed
                this[1] = StringDecoder.decodeLabel(byteArrayOf(), -897687631, 233845170, false)
            }
        )

        return constructed
    }

    /**
     * Same SEG_A, CREATE, SEG_B sequence as the other service providers, producing a GovApiService
     * from the injected Retrofit.
     */
    @Provides
    @Singleton
    fun provideGovApiService(
        retrofit: Retrofit
    ): GovApiService {
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = retrofit
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeText(-1856244377, 997869141, 1373996870, byteArrayOf(), false)
            }
        )

        val service: GovApiService = DispatchTable.dispatchCall(retrofit, DispatchTable.CREATE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
            this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = GovApiService::class.java
        })!! as GovApiService

        ConstantTable.invokeByCode(null, ConstantTable.SEG_B,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = service
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeTag(2059219461, 185461890, byteArrayOf(), -1668587032, false)
            }
        )

        return service
    }

    /**
     * Runs only the SEG_A step on the Retrofit, then constructs VerifierRepositoryImpl2 directly
     * with that Retrofit. There is no CREATE dispatch and no SEG_B call.
     */
    @Provides
    @Singleton
    fun provideApiGateway(retrofit: Retrofit): VerifierApi {
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = retrofit
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeText(-1856244377, 997869141, 1373996870, byteArrayOf(), false)
            }
        )

        return VerifierRepositoryImpl2(retrofit)
    }

    /**
     * Builds a Retrofit for the mobile ID service URL from the current server configuration. It
     * takes no OkHttpClient parameter and dispatches no CLIENT step, so the injected interceptor
     * and timeouts are not applied to this instance.
     */
    @Provides
    @Singleton
    fun provideMobileIdRetrofit(json: Json): Retrofit {
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = json
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeLabel(byteArrayOf(), 1062254833, 1362782622, false)
            }
        )

        val bootstrapBuilder = Retrofit.Builder()
        val mobileIdBaseUrl = ServerTypeHolder.instance.serverUrls().mobileIdServiceUrl
        val endpoint = DispatchTable.dispatchCall(bootstrapBuilder, DispatchTable.BASE_URL,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = mobileIdBaseUrl
            }
        ) as Retrofit.Builder

        // Unlike the other providers, MEDIA_TYPE_GET receives an argument here: a decoded label
        // placed in a slot picked by the parsed flag.
        val mediaType = DispatchTable.dispatchCall(MediaType.Companion, DispatchTable.MEDIA_TYPE_GET,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = StringDecoder.decodeLabel(byteArrayOf(), -1669920758, 1889978138, false)
            }
        ) as MediaType

        // The media type's slot test is written as <= 0 ? 0 : 1, which matches the > 0 ? 1 : 0
        // form, so json and mediaType go into slots chosen the same way as elsewhere.
        val factory = DispatchTable.dispatchCall(null, DispatchTable.CONVERTER_CREATE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) <= 3) 2 else 3).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = json
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) <= 0) 0 else 1] = mediaType
            }
        ) as Converter.Factory

        val addFactory = DispatchTable.dispatchCall(endpoint, DispatchTable.ADD_CONVERTER,
            arrayOf<Any?>(RetrofitConverterFactory(factory))
        ) as Retrofit.Builder

        // BUILD_RETROFIT finishes the chain. The result goes to SEG_B at fixed slots and is then
        // returned.
        val retrofit = DispatchTable.dispatchCall(addFactory, DispatchTable.BUILD_RETROFIT, arrayOfNulls<Any>(0)) as Retrofit

        ConstantTable.invokeByCode(null, ConstantTable.SEG_B,
            arrayOfNulls<Any>(2).apply {
                this[0] = retrofit
                this[1] = StringDecoder.decodeLabel(byteArrayOf(), -897687631, 233845170, false)
            }
        )

        return retrofit
    }

    /**
     * After the two SEG_A calls, builds the Retrofit with direct builder calls instead of
     * DispatchTable. The base URL comes from ServiceUrlResolver, and the converter uses a media
     * type parsed from a decoded label with toMediaType.
     */
    @Provides
    @Singleton
    fun provideBaseRetrofit(json: Json, client: OkHttpClient): Retrofit {
        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) <= 3) 2 else 3).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = json
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) > 0) 1 else 0] = StringDecoder.decodeLabel(byteArrayOf(), 1062254833, 1362782622, false)
            }
        )

        ConstantTable.invokeByCode(null, ConstantTable.SEG_A,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTag(-230110662, 2033441819, byteArrayOf(), 1610934382, false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(StringDecoder.decodeFlag(1954424669, byteArrayOf(-74), -1660551864, -371265984, false)) > 1) 1 else 0] = client
                this[if (Integer.parseInt(StringDecoder.decodeSelector(602020717, 604946047, -456271827, 1431943957, byteArrayOf(-35), false)) <= 0) 0 else 1] = StringDecoder.decodeTag(-1705345116, 1556277768, byteArrayOf(), -232271576, false)
            }
        )

        // A slash is appended to the resolved endpoint because Retrofit rejects a base URL that
        // does not end in one. An endpoint that already ends in a slash therefore gets a second
        // one.
        return Retrofit.Builder()
            .baseUrl("${ServiceUrlResolver.instance.mobileDrivingLicenceBlockChainEndpoint()}/")
            .client(client)
            .addConverterFactory(RetrofitConverterFactory(KotlinSerializationConverterFactory.create(json, StringDecoder.decodeLabel(byteArrayOf(), -1669920758, 1889978138, false).toMediaType())))
            .build()
    }
}
