/*
 * Handles each value emitted by the auth flow by casting it to SimpleAuthResult and reporting it
 * to the requester cast as a PluginBridge. Success calls requestSimpleAuth with a resolve callback
 * that writes the response. Failure calls reportFailure with the code and message as strings.
 * Continuous calls reportContinuous with a JSONObject holding the status code and message. Each
 * branch logs the outcome after the bridge call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * T is unconstrained, but emit casts every value to SimpleAuthResult, so a flow of any other type
 * fails with ClassCastException on the first emission.
 */
class RequestSimpleAuthForGhcCollector<T>(
    private val requester: HealthGradeRequester,
    private val tag: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collectResult(value as SimpleAuthResult)
    }

    private suspend fun collectResult(result: SimpleAuthResult) {
        when (result) {
            is SimpleAuthResult.Success -> {
                (requester as PluginBridge).requestSimpleAuth(
                    pluginFunctionId = tag,
                    resolve = { handleSuccess(result, it) },
                )
                // The log runs after requestSimpleAuth returns, and its message includes the
                // response.
                logEvent(
                    StringDecoder.decodeStringA(-716867047, 2119998832, byteArrayOf(), false),
                    "Plugin requestSimpleAuthForGHC Response >> Success : ${result.response}",
                )
            }

            is SimpleAuthResult.Failure -> {
                (requester as PluginBridge).reportFailure(
                    tag,
                    errorCode = result.code.toString(),
                    errorMessage = result.message.toString(),
                )
                // The code and message were passed as their toString() text, and only the code is
                // logged here.
                logEvent(
                    StringDecoder.decodeStringA(-716867047, 2119998832, byteArrayOf(), false),
                    "Plugin requestSimpleAuthForGHC Response >> Failure : ${result.code}",
                )
            }

            is SimpleAuthResult.Continuous -> {
                (requester as PluginBridge).reportContinuous(
                    tag,
                    data = JSONObject().apply {
                        Integer.parseInt(
                            StringDecoder.decodeStringB(
                                byteArrayOf(),
                                344970930,
                                -1296249906,
                                false
                            )
                        )
                        // The status code is stored as its string form, matching how the failure
                        // branch passes its code.
                        putField(
                            StringDecoder.decodeStringF(
                                -104133605,
                                -1663792338,
                                byteArrayOf(),
                                12240507,
                                false,
                            ),
                            result.statusCode.toString()
                        )
                        putField(
                            StringDecoder.decodeStringA(837729607, -1406007610, byteArrayOf(), false),
                            result.message
                        )
                    },
                )
                logEvent(
                    StringDecoder.decodeStringA(-716867047, 2119998832, byteArrayOf(), false),
                    "Plugin requestSimpleAuthForGHC Response >> Continuous : ${result.statusCode}",
                )
            }
        }
    }

    // Adds the successful response to the object handed back by the plugin bridge.
    private fun handleSuccess(
        result: SimpleAuthResult,
        obj: JSONObject,
    ) {
        // This cast cannot fail in practice, because the resolve lambda is created only inside the
        // Success branch. obj is whatever object the bridge passes to resolve.
        obj.putValue(
            StringDecoder.decodeStringA(-835616824, 558412531, byteArrayOf(), false),
            (result as SimpleAuthResult.Success).response
        )
    }
}
