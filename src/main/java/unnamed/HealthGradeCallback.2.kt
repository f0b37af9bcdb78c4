/*
 * Adapts ResultCallback events into AuthResult5 values on a producer channel. A json result or a
 * failure sends once and closes the channel. Continuous codes are recorded on the tracker and sent
 * without closing.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

internal class HealthGradeCallback(
    private val scope: ProducerScope<AuthResult5>,
    private val repo: HealthAssetRepositoryImpl
) : ResultCallback {

    override fun onJsonResult(json: JSONObject?) {
        scope.trySend(AuthResult5.SuccessResult(json))
        scope.close()
    }

    override fun onFailure(integer: Int?) {
        integer?.let {
            repo.tracker.record(it)
        }
        scope.trySend(AuthResult5.FailureResult(integer, integer?.let(HealthDataMapper::resolveLabel)))
        scope.close()
    }

    override fun onContinuous(code: Int) {
        repo.tracker.record(code)
        scope.trySend(AuthResult5.ContinuousResult(code, HealthDataMapper.resolveLabel(code)))
    }
}
