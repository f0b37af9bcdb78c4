/*
 * Looks up the berry info of a given type whose userId equals the customer key, and returns null
 * when no fetched entry matches.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.BerryType
import kotlinx.coroutines.CoroutineScope

class FindBerryInfoLambda(
        private val type: BerryType,
        private val customerNo: String,
        private val manager: PinSign25Manager,
        private val headers: Map<String, String>
) {
    suspend operator fun invoke(coroutine: CoroutineScope): BerryInfo? {
        // X509 berries are matched by a key derived from the customer number
        val key = when (type) {
            BerryType.JWS -> customerNo
            BerryType.X509 -> manager.getBerryKey(customerNo)
        }
        val infos = manager.findBerryInfos(type, headers)
        // find returns the first match in list order, so duplicate userIds resolve to the earliest
        // entry.
        return infos
            .find { info -> info.userId == key }
    }
}
