/*
 * Adapts a three-event result callback onto a coroutine channel. Each event is logged, turned into
 * an AuthResult5 and offered to the producer scope. Success or failure then closes the channel,
 * while progress events leave it open.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

class HealthGradeCallback(
    val userData: HealthAssetUserData,
    val scope: ProducerScope<AuthResult5>,
) : ResultCallback {

    override fun onJsonResult(json: JSONObject) {
        EventLoggerKt.logEvent(
            StringDecoder.decode(byteArrayOf(), -508148955, -2083890723, 284595795, false),
            "requestHealthGradeByStepWithoutScraping >> onSuccess : " + userData
        )
        // trySend never suspends, so it can run on the callback's own thread; sending before close
        // lets this last element still reach the collector.
        scope.trySend(AuthResult5.SuccessResult(json))
        scope.close()
    }

    override fun onFailure(code: Int?) {
        EventLoggerKt.logEvent(
            StringDecoder.decode(byteArrayOf(), -508148955, -2083890723, 284595795, false),
            "requestHealthGradeByStepWithoutScraping >> onFailure : " + code
        )
        scope.trySend(AuthResult5.FailureResult(code, if (code != null) StatusLabels.resolveLabel(code) else null))
        scope.close()
    }

    override fun onContinuous(code: Int) {
        EventLoggerKt.logEvent(
            StringDecoder.decode(byteArrayOf(), -508148955, -2083890723, 284595795, false),
            "requestHealthGradeByStepWithoutScraping >> continuous : " + code
        )
        // No close here, so any number of progress events can come before the final success or
        // failure.
        scope.trySend(AuthResult5.ContinuousResult(Integer.valueOf(code), StatusLabels.resolveLabel(code)))
    }
}
