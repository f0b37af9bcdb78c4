/*
 * Issues the simple-auth request with the repository's authType and the given user data, then
 * suspends until the channel closes or the collector cancels, logging once when that happens.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun HealthAssetRepositoryImpl.produceSimpleAuth(
    scope: ProducerScope<Result9>,
    userData: HealthAssetUserData
) {
    api.requestSimpleAuth(authType, userData, SimpleAuthCallback(this, scope))

    scope.awaitClose {
        logEvent(
            STLbgcz.STLbgdw(309268546, 850732590, -76393945, byteArrayOf(), -648244878, false),
            STLbgcz.STLbgdv(-1221730874, -1377471254, byteArrayOf(), -603463313, 122056157, false)
        )
    }
}
