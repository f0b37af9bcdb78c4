/*
 * Supplies Dagger with one application-scoped CoroutineScope, built from the Default
 * HanaDispatcher and a CompletableJob. MethodDispatcher creates the job through an indirect call.
 * The size and contents of its argument array come from comparing StringDecoder results with small
 * thresholds. A second MethodDispatcher slot then combines the job with the dispatcher, and
 * ReflectiveDispatcher turns that context into the scope.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaDispatcher
import com.dalridex.oqf.common.common.di.HanaDispatchers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object CoroutineScopeModule {
    @ApplicationScope
    @Provides
    @Singleton
    fun provideCoroutineScope(
        @HanaDispatcher(hanaDispatcher = HanaDispatchers.Default)
        dispatcher: CoroutineDispatcher,
    ): CoroutineScope {
        // Array sizes and slots are chosen from decoded values before each indirect call
        val jobFlag = if (StringDecoder.decodeRef(1805783195, -587886644, byteArrayOf(95), 1706449160, false).toInt() > 0) 1 else 0
        val jobArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithTripleKey(-406530818, byteArrayOf(57), 1203803212, -247825492, false).toInt() <= 4) 3 else 4,
        )
        jobArgs[if (StringDecoder.decodeWithSplitKey(1158901857, byteArrayOf(45), 507932683, false).toInt() > 1) 1 else 0] = null
        // This uses the same decodeRef call as jobFlag, so the flag and its index always match: a
        // positive result puts 1 in slot 1, and otherwise 0 goes in slot 0.
        jobArgs[if (StringDecoder.decodeRef(1805783195, -587886644, byteArrayOf(95), 1706449160, false).toInt() > 0) 1 else 0] = jobFlag
        jobArgs[if (StringDecoder.decodeWithKeyPair(byteArrayOf(-30), 1220012321, -1070253351, false).toInt() > 1) 2 else 1] = null
        val supervisorJob = MethodDispatcher.invokeByCode(
            null,
            MethodDispatcher.SLOT_JOB_FACTORY,
            jobArgs,
        ) as CompletableJob
        // Typing the dispatcher as a CoroutineContext lets it be passed as the context argument of
        // the SLOT_CONTEXT call.
        val context: CoroutineContext = dispatcher
        val contextArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeRef(1805783195, -587886644, byteArrayOf(95), 1706449160, false).toInt() > 0) 1 else 0,
        )
        contextArgs[if (StringDecoder.decodeWithSplitKey(1158901857, byteArrayOf(45), 507932683, false).toInt() <= 1) 0 else 1] = context
        return ReflectiveDispatcher.invokeByCode(
            null,
            ReflectiveDispatcher.SLOT_SCOPE,
            arrayOf(
                MethodDispatcher.invokeByCode(
                    supervisorJob,
                    MethodDispatcher.SLOT_CONTEXT,
                    contextArgs,
                ) as CoroutineContext,
            ),
        ) as CoroutineScope
    }
}
