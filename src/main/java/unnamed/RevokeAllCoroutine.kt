package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Revoke the given OneSign certificates concurrently, removing each one that was revoked.
 *
 * @param berryInfoList array of certificates to revoke
 * @return list of revocation results
 */
public suspend fun revokeAllCoroutine(
        scope: CoroutineScope,
        berryInfoList: Array<BerryInfo>,
        manager: PinSignManager
): List<Boolean> {

    return berryInfoList.map { btList ->
            scope.async { revokeOneSignCoroutine(manager, btList) }
    }.awaitAll()
}
