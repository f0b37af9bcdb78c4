/*
 * Supplies AppService to a Dagger graph. The provider first passes four of its inputs to
 * CallDispatcher.opRecord, each paired with a decoded string: the context, the IO dispatcher, the
 * AppInfoRepository and the FaceCollectionConsentStore. It then makes five more opRecord calls
 * with empty argument arrays and finally builds the service from all nine injected values. Every
 * record call runs before construction, so they repeat each time Dagger invokes the provider.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.common.common.di.HanaDispatcher
import com.dalridex.oqf.common.common.di.HanaDispatchers
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import com.dalridex.oqf.core.domain.repository.CustomerRepository
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.LanguageRepository
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
class DataModule {
    /**
     * No scope annotation sits on this method, so Dagger calls it afresh whenever AppService is
     * requested. The dispatcher parameter is the one bound under the IO HanaDispatcher qualifier.
     */
    @Provides
    fun provideService(
        context: Context, @HanaDispatcher(hanaDispatcher = HanaDispatchers.IO) coroutineDispatcher: CoroutineDispatcher,
        dataSource: AppInfoRepository,
        repository: FaceCollectionConsentStore,
        repository2: DeviceRepository,
        customerRepository: CustomerRepository,
        sessionStore: SessionStore,
        channelRequestContext: ChannelRequestContext,
        languageRepository: LanguageRepository,
    ): AppService {
        val s = StringDecoder.decodeString(1444879280, byteArrayOf(), -472983243, 10693965, false)
        // The array length and both slot indices come from decoded numbers compared with fixed
        // thresholds. The length is 2 when the first number exceeds 1, the value goes to slot 1
        // only when its number exceeds 1, and the label goes to slot 1 when its number exceeds 0.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(1009599595, -1722059989, -1579701684, 1748074674, byteArrayOf(), false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeStringA(1979171934, -645091104, byteArrayOf(), false).toInt() > 1) 1 else 0] = context
        args[if (StringDecoder.decodeString(1233273934, byteArrayOf(), 1224246809, 1141939908, false).toInt() > 0) 1 else 0] = s
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, args)
        val s1 = StringDecoder.decodeStringA(-261435022, 1016856815, byteArrayOf(), false)
        val args1 = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(1009599595, -1722059989, -1579701684, 1748074674, byteArrayOf(), false).toInt() > 1) 2 else 1)
        args1[if (StringDecoder.decodeStringA(1979171934, -645091104, byteArrayOf(), false).toInt() > 1) 1 else 0] = coroutineDispatcher
        args1[if (StringDecoder.decodeString(1233273934, byteArrayOf(), 1224246809, 1141939908, false).toInt() > 0) 1 else 0] = s1
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, args1)
        val s2 = StringDecoder.decodeStringD(939072255, -2704582, 357732133, -1902338932, byteArrayOf(), false)
        val args2 = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(1009599595, -1722059989, -1579701684, 1748074674, byteArrayOf(), false).toInt() > 1) 2 else 1)
        args2[if (StringDecoder.decodeStringA(1979171934, -645091104, byteArrayOf(), false).toInt() > 1) 1 else 0] = dataSource
        args2[if (StringDecoder.decodeString(1233273934, byteArrayOf(), 1224246809, 1141939908, false).toInt() > 0) 1 else 0] = s2
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, args2)
        val s3 = StringDecoder.decodeStringB(130503645, 857891153, -757061622, byteArrayOf(), -875284138, false)
        // Unlike the three arrays above, this one fills slots 0 and 1 directly. Its length is 3 if
        // the decoded number exceeds 3, else 2.
        val args3 = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(1009599595, -1722059989, -1579701684, 1748074674, byteArrayOf(), false).toInt() > 3) 3 else 2)
        args3[0] = repository
        args3[1] = s3
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, args3)
        // These five calls carry no values from this method's parameters.
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf<Any?>())
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf<Any?>())
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf<Any?>())
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf<Any?>())
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf<Any?>())
        // The constructor takes sessionStore second and the dispatcher third, so its order differs
        // from this method's parameter list. DeviceRepository, CustomerRepository, SessionStore,
        // ChannelRequestContext and LanguageRepository reach only the constructor, not the record
        // calls.
        return AppService(context, sessionStore, coroutineDispatcher, dataSource, repository, repository2, customerRepository, channelRequestContext, languageRepository)
    }
}
