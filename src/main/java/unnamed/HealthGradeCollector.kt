/*
 * Sends each AuthResult5 from the flow to the requester as exactly one callback message under the
 * fixed callbackId, or sends nothing when a success has no result. A success's JSON result is
 * handed to sendSuccess, whose lambda nests it into the reply object under a decoded key. A
 * failure sends its error code and message as text. A continuous result is packed into a new
 * object with its status code and message, then sent as progress.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Forwards each health grade result to the callback as success, failure or progress.
 */
internal class HealthGradeCollector(
    private val requester: HealthGradeRequester,
    private val callbackId: String,
) : FlowCollector<AuthResult5> {
    /**
     * Runs inside the sendSuccess lambda, so the result is placed into whatever reply object the
     * requester supplies.
     */
    private fun putResult(obj: JSONObject, innerObj: JSONObject) {
        innerObj.putJsonObject(StringDecoder.decodeFourKeysBytesFirst(byteArrayOf(), -1977713745, 398353228, -43670372, 238013011, false), obj)
    }

    override suspend fun emit(value: AuthResult5) {
        when (value) {
            is AuthResult5.SuccessResult -> {
                val obj: JSONObject? = value.getResultValue()
                // A success whose result value is null sends no reply at all.
                if (obj != null) {
                    StringDecoder.decodeThreeKeysBytesFourth(426027514, -877479214, -1982308762, byteArrayOf(-38), false).toInt()
                    requester.sendSuccess(callbackId) { innerObj: JSONObject ->
                        putResult(obj, innerObj)
                    }
                }
            }
            is AuthResult5.FailureResult -> {
                // Both values go through toString, so if either getter returns null the text null
                // is sent instead of throwing.
                requester.sendFailure(
                    callbackId,
                    code = value.getErrorCodeValue().toString(),
                    message = value.getMessage().toString(),
                )
            }
            is AuthResult5.ContinuousResult -> {
                // A new object is built for each progress event, so no fields carry over from
                // earlier events.
                val obj = JSONObject()
                StringDecoder.decodeThreeKeysBytesFourth(426027514, -877479214, -1982308762, byteArrayOf(-38), false).toInt()
                val statusKey = StringDecoder.decodeFourKeysBytesThird(514250271, -1325718605, byteArrayOf(), -1882562527, -1898528074, false)
                // The status code is sent as a string, not a number.
                obj.putString(statusKey, value.getStatusCode().toString())
                obj.putString(StringDecoder.decodeThreeKeysBytesSecond(1967825351, byteArrayOf(), 1144797536, 618525465, false), value.getMessage())
                requester.sendProgress(callbackId, obj)
            }
        }
    }
}
