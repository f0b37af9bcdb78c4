/*
 * Handles one wallet connection request. It first initializes the connection, then either hands
 * the raw parameters to a direct connection when they match a fixed value, or runs a three-stage
 * chain. That chain fetches a verify profile, serializes its M200 message to JSON and sends it,
 * then requests a connection bridge to the message's host using the send response. Each stage
 * returns a Result, and a failure at any stage logs and answers with an error string specific to
 * that stage. The executor's auth code store is cleared up front and saved only on a confirmed
 * connection.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.json.JSONObject

/**
 * Wraps the executor that does the real work, the incoming parameters and the request id that
 * every success or error response is addressed to.
 */
internal class RequestWalletConnectionBridgeAction(
    private val owner: AddressVcActionExecutor,
    private val params: JSONObject,
    private val requestId: String
) {
    // Writes the connection outcome into the success response.
    private fun fillConnectionParams(owner: AddressVcActionExecutor, connected: Boolean, params: JSONObject) {
        // The result key gets the responder's success message when connected and its fail message
        // otherwise, so a false outcome still travels inside a success response.
        putField(params, owner.responder.getResultKey(), if (connected) owner.responder.getSuccessMessage() else owner.responder.getFailMessage())
        // This field is the same constant whatever the outcome.
        putField(params, StringDecoder.decodeStringA(450004485, -812411881, byteArrayOf(), 2005888555, false), StringDecoder.decodeStringD(720418581, -1632395273, 531028666, -1927405408, byteArrayOf(), false))
        // Only this field and the result key depend on the connected flag, each choosing between
        // two fixed values.
        putField(params, StringDecoder.decodeStringE(byteArrayOf(), -16076285, -1129926414, 343168927, 1204834003, false), if (connected) {
                StringDecoder.decodeStringA(42232277, -1993534917, byteArrayOf(), -1708272458, false)
            } else {
                StringDecoder.decodeStringF(-2032245189, byteArrayOf(), 1462705378, false)
            })
    }

    /**
     * Suspends through the executor calls, and every branch ends in exactly one sendSuccess,
     * sendError or requestDirectConnection call for this requestId.
     */
    suspend fun run() {
        // A failed initialization is only logged; the request still continues to the steps below.
        owner.initializeConnection().exceptionOrNull()?.let { error ->
            ObfuscatedLogger.logThrowable(error, StringDecoder.decodeStringH(-635515652, -680828884, byteArrayOf(), -1864702477, -65306537, false))
        }
        val paramsJson = params.toString() ?: StringDecoder.decodeStringC(byteArrayOf(), 55198589, 2049156036, -1172211046, false)
        // Clearing before either path means a stale auth code from an earlier request cannot
        // survive; the bridge stage saves a fresh one only if it connects.
        owner.authCodeStore.clear()
        // A case-insensitive match on the whole parameter string diverts to the direct connection
        // and skips the profile, M200 and bridge stages entirely.
        if (paramsJson.equals(StringDecoder.decodeStringA(564698318, 1099181468, byteArrayOf(), -1021046357, false), ignoreCase = true)) {
            owner.requestDirectConnection(requestId, paramsJson)
            return
        }
        // On failure the outer onFailure answers with the base bridge_failed string.
        owner.fetchVerifyVpProfile().onSuccess { message ->
            val m200Message = message.m200Message
            val serializersModule = EmptySerializersModule()
            val classDiscriminator = Json.Default.configuration.classDiscriminator
            val classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
            // Starts from Json.Default's settings, keeps its discriminator name, and sets an empty
            // serializers module and POLYMORPHIC discriminator mode explicitly.
            val json = Json(Json.Default) {
                this.serializersModule = serializersModule
                this.classDiscriminator = classDiscriminator
                this.classDiscriminatorMode = classDiscriminatorMode
            }
            // The encoded string is both the payload sent below and the source of the length that
            // is logged.
            val m200Json = json.encodeToString(M200Message.serializer(), m200Message)
            // Logs the auth code only by its length, never its value, next to the parameters, the
            // JSON length and the message itself.
            ObfuscatedLogger.logEvent(
                StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                StringDecoder.decodeStringF(955422110, byteArrayOf(), 453630662, false),
                mapOf(
                    StringDecoder.decodeStringI(332753347, -1225606205, -1165756049, byteArrayOf(), -775645373, false) to paramsJson,
                    StringDecoder.decodeStringE(byteArrayOf(), 855823469, 350280920, 1105682100, -1650905325, false) to message.authCode.length,
                    StringDecoder.decodeStringK(-1813770715, byteArrayOf(), 1957776325, -1292460468, 1838015992, false) to m200Json.length,
                    StringDecoder.decodeStringI(48469383, -925199820, -1953001345, byteArrayOf(), 560688762, false) to message.m200Message
                )
            )
            // The response string from this send is what the bridge request below receives, so the
            // bridge cannot start before the send succeeds.
            owner.sendM200Message(m200Json).onSuccess { response ->
                ObfuscatedLogger.logEvent(
                    StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                    StringDecoder.decodeStringB(-1973397912, -510902525, byteArrayOf(), false),
                    mapOf(
                        StringDecoder.decodeStringI(332753347, -1225606205, -1165756049, byteArrayOf(), -775645373, false) to paramsJson,
                        StringDecoder.decodeStringD(419957783, -1230951394, -2029589220, -1979941033, byteArrayOf(), false) to response.length
                    )
                )
                // When the message carries no host, a fixed fallback host string is used instead
                // of failing.
                val host = message.m200Message.host
                    ?: StringDecoder.decodeStringC(byteArrayOf(), 55198589, 2049156036, -1172211046, false)
                // Success here only means the bridge call completed; the Boolean it yields decides
                // whether a connection was made.
                owner.requestConnectionBridge(host, response).onSuccess { connected ->
                    ObfuscatedLogger.logEvent(
                        StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                        StringDecoder.decodeStringF(1520575337, byteArrayOf(), -1888580696, false),
                        mapOf(
                            StringDecoder.decodeStringI(332753347, -1225606205, -1165756049, byteArrayOf(), -775645373, false) to paramsJson,
                            StringDecoder.decodeStringA(-218083649, -512768838, byteArrayOf(), 2109326850, false) to connected
                        )
                    )
                    val authCodeStore = owner.authCodeStore
                    // Keeps the store in step with the outcome: saved for a connected bridge,
                    // emptied again otherwise.
                    if (connected) {
                        authCodeStore.save(message.authCode)
                    } else {
                        authCodeStore.clear()
                    }
                    // The responder passes its JSON object to the lambda, which fills the outcome
                    // fields before the success is sent.
                    owner.responder.sendSuccess(requestId) { json -> fillConnectionParams(owner, connected, json) }
                }.onFailure { error ->
                    ObfuscatedLogger.logError(
                        StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                        StringDecoder.decodeStringF(-844822764, byteArrayOf(), -393458006, false),
                        error
                    )
                    // Every failure branch logs the error, then an event with the parameters, the
                    // error's simple class name and its message.
                    ObfuscatedLogger.logEvent(
                        StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                        StringDecoder.decodeStringI(517340946, 1416183659, -35812362, byteArrayOf(), -1720185367, false),
                        mapOf(
                            StringDecoder.decodeStringI(332753347, -1225606205, -1165756049, byteArrayOf(), -775645373, false) to paramsJson,
                            StringDecoder.decodeStringJ(459913185, 596870601, -1425722649, byteArrayOf(), false) to error.javaClass.simpleName,
                            StringDecoder.decodeStringG(579253277, byteArrayOf(), 1850840641, -292774981, false) to error.message
                        )
                    )
                    // A failed bridge request answers with the _2 variant, so each stage's failure
                    // can be told apart in the response.
                    owner.responder.sendError(
                        requestId,
                        error,
                        owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_wallet_connection_bridge_failed_2)
                    )
                }
            }.onFailure { error ->
                ObfuscatedLogger.logError(
                    StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                    StringDecoder.decodeStringJ(1203970725, 1316462379, -1925003275, byteArrayOf(), false),
                    error
                )
                ObfuscatedLogger.logEvent(
                    StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                    StringDecoder.decodeStringB(-39950996, 520186129, byteArrayOf(), false),
                    mapOf(
                        StringDecoder.decodeStringI(332753347, -1225606205, -1165756049, byteArrayOf(), -775645373, false) to paramsJson,
                        StringDecoder.decodeStringJ(459913185, 596870601, -1425722649, byteArrayOf(), false) to error.javaClass.simpleName,
                        StringDecoder.decodeStringG(579253277, byteArrayOf(), 1850840641, -292774981, false) to error.message
                    )
                )
                // A failed M200 send answers with the _3 variant.
                owner.responder.sendError(
                    requestId,
                    error,
                    owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_wallet_connection_bridge_failed_3)
                )
            }
        }.onFailure { error ->
            ObfuscatedLogger.logError(
                StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                StringDecoder.decodeStringE(byteArrayOf(), 1472325902, -35024978, -1219596681, -645207417, false),
                error
            )
            ObfuscatedLogger.logEvent(
                StringDecoder.decodeStringG(337412634, byteArrayOf(), 338616921, -102484395, false),
                StringDecoder.decodeStringA(2018651392, -914057376, byteArrayOf(), 1190598861, false),
                mapOf(
                    StringDecoder.decodeStringI(332753347, -1225606205, -1165756049, byteArrayOf(), -775645373, false) to paramsJson,
                    StringDecoder.decodeStringJ(459913185, 596870601, -1425722649, byteArrayOf(), false) to error.javaClass.simpleName,
                    StringDecoder.decodeStringG(579253277, byteArrayOf(), 1850840641, -292774981, false) to error.message
                )
            )
            // A failed profile fetch answers with the unnumbered bridge_failed string; no M200
            // message was built or sent.
            owner.responder.sendError(
                requestId,
                error,
                owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_wallet_connection_bridge_failed)
            )
        }
    }
}
