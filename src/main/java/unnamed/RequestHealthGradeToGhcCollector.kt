/*
 * Receives AuthResult5 values from a flow and turns each one into a reply to callbackId. emit
 * hands every value to onResult, which picks one of three CallbackResponder calls by result
 * subtype. Success bodies are attached through fillResponse, which is passed in as a lambda.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Answers the pending callback for each health grade result:
 * success with the result body, failure with its code and message,
 * and a continuing result as a status object.
 */
class RequestHealthGradeToGhcCollector(
    private val requester: HealthGradeRequester,
    private val callbackId: String,
) : FlowCollector<AuthResult5> {

    /**
     * Nests the whole result object under one key of the response being built rather than merging
     * its fields into it.
     */
    private fun fillResponse(result: JSONObject, response: JSONObject) {
        response.putObject(StringDecoder.decodeStringI(-2021125060, byteArrayOf(), 1029634347, -524841581, 334060645, false), result)
    }

    suspend fun onResult(result: AuthResult5) {
        when (result) {
            is AuthResult5.SuccessResult -> {
                // A success whose resultValue is null returns without any reply, so the callback
                // hears nothing for that emission.
                val body = result.resultValue ?: return
                Integer.parseInt(StringDecoder.decodeStringJ(-310233273, -1586634476, byteArrayOf(), -172017033, -484530275, false))
                CallbackResponder.respond(requester, callbackId, null, { response: JSONObject -> fillResponse(body, response) }, if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(48), 1031109249, 1154232603, false)) > 1) 2 else 1, null)
            }
            is AuthResult5.FailureResult -> {
                CallbackResponder.error(requester, callbackId, null, result.errorCodeValue.toString(), result.errorMessage.toString(), null, null, 50, null)
            }
            is AuthResult5.ContinuousResult -> {
                // A continuing result sends a newly built object that holds the status code as
                // text and the error message.
                CallbackResponder.respondJson(requester, callbackId, JSONObject().apply {
                    Integer.parseInt(StringDecoder.decodeStringJ(-310233273, -1586634476, byteArrayOf(), -172017033, -484530275, false))
                    putString(StringDecoder.decodeStringH(byteArrayOf(), 992387027, 923724540, 325553334, 80277034, false), result.statusCode.toString())
                    putString(StringDecoder.decodeStringJ(1754764094, 912259302, byteArrayOf(), 212714020, 799915857, false), result.errorMessage)
                }, null, if (Integer.parseInt(StringDecoder.decodeStringJ(-1390790357, -924733903, byteArrayOf(), -239894349, 1077516371, false)) > 3) 4 else 3, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * emit returns only after onResult has made its reply call for this value.
     */
    override suspend fun emit(value: AuthResult5) {
        onResult(value)
    }
}
