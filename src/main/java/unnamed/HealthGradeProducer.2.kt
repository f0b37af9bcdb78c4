/*
 * Starts the health grade request, then suspends until the channel closes or is cancelled.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun HealthAssetRepositoryImpl.produceHealthGrade(
    scope: ProducerScope<AuthResult5>
) {
    api.requestHealthGrade(HealthGradeCallback(scope, this))

    scope.awaitClose()
}
