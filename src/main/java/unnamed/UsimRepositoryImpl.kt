/*
 * Wraps the callback-based USIM fetcher as one suspending call: a channel flow registers the
 * callback, which sends the info and closes the channel, and first() returns that value.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

class UsimRepositoryImpl @Inject constructor(private val usimService: UsimInfoFetcher) : UsimRepository {

    override suspend fun getUSIMInfo(): UsimInfo {

        Timber.d(StringDecoder.decodeStringS(-1203506897, -1746751196, 281584816, byteArrayOf(), false))
        return channelFlow<UsimInfo> {

            usimService.getUsimInfo {
                Timber.d("readUSIMInfo >> trySend :: " + it)
                trySend(it)
                close()
                Timber.d(StringDecoder.decodeStringS(1237468105, 912153822, -324700555, byteArrayOf(), false))
            }

            // Keeps the producer suspended until the callback closes it; if the callback never
            // fires, getUSIMInfo never returns.
            awaitClose {
                Timber.d(StringDecoder.decodeStringQ(1332246487, byteArrayOf(), -469173312, 370868066, false))
            }
        }.first()
    }
}
