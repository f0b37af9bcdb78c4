/*
 * Runs one bridge call as a coroutine that turns a JSON request into a CustomMenuRequest. One
 * field yields a sequence of JSON objects, and buildCustomMenuItem maps each of them to a
 * CustomMenuItem. The resulting list is paired with a string field and passed to the custom menu
 * use case from the repository's session. invokeSuspend is a two-state machine on label: state 0
 * does the work, and state 1 receives the use case's resumed result. Both paths end in a step that
 * reports success or error to PluginBridge under callbackId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Captures the repository, request JSON and callback id. create copies them into a new instance
 * per launch, so concurrent calls never share a label.
 */
class SetCustomMenuContinuation(
    val homeRepository: HomeRepository2,
    val json: JSONObject,
    val callbackId: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 on a fresh instance and reassigned in state 0 before the use case call. Any
     * other value throws.
     */
    var label: Int = 0

    override fun invoke(value: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(value, continuation) as SetCustomMenuContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SetCustomMenuContinuation(homeRepository, json, callbackId,
            completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Suspension marker, compared by identity with the use case's return value to detect a
        // parked call.
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.suspendedCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(-1307773716,
                    byteArrayOf(), 1062704448, false)) > 1) 1 else 0))
        val outcome: Any?
        when (this.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringJ(1781384132, -584786184,
                        151499236, byteArrayOf(), 1702948470, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448,
                        false)) > 1) 1 else 0] = result
                ConstantTable.invokeByCode(null, ConstantTable.invokeWithResultCode, args)
                // The item sequence comes from requestSequence, given the repository, the request
                // JSON, a decoded field name, a flag, and a count argument of 1 or 2 picked from a
                // decoded number. objectSequence then wraps that sequence.
                val sequence = objectSequence(JsonFieldReader.Defaults.requestSequence(homeRepository,
                    json,
                    StringDecoder.decodeStringJ(872770094, 214684831, 1566564354, byteArrayOf(), 177669414, false),
                    Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false)) > 1,
                    if (Integer.parseInt(StringDecoder.decodeStringI(-197458778, -1161837866,
                            byteArrayOf(), 975248014, -1107995164, false)) > 1) 2 else 1,
                    null))
                // toList forces every item to be built before the request exists. An element that
                // is not a JSONObject makes the cast throw, which leaves invokeSuspend before any
                // message is sent.
                val menuItems = sequence.map { buildCustomMenuItem(homeRepository, it as JSONObject) }.toList()
                val request = CustomMenuRequest(homeRepository.getString(
                    json,
                    StringDecoder.decodeStringE(-801539726, byteArrayOf(), -1165647579, 1690100237, false),
                    Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false)) > 1
                ), menuItems)
                val useCase = homeRepository.getSession().getCustomMenuUseCase()
                // Set before the call so that a resume from the use case enters the branch chosen
                // here.
                this.label = if (Integer.parseInt(StringDecoder.decodeStringJ(1781384132, -584786184,
                        151499236, byteArrayOf(), 1702948470, false)) > 0) 1 else 0
                outcome = useCase.execute(request, this as Continuation<Any?>)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // getOrThrow rethrows a failed resume result, so such a failure leaves invokeSuspend
            // here rather than passing through the checks below.
            1 -> {
                // Resumed after the use case suspended
                outcome = result.getOrThrow()
            }
            else -> throw IllegalStateException(
                StringDecoder.decodeStringG(byteArrayOf(), -1523737556, -676802476, 1980713336, 481648232, false)
            )
        }
        // The file-level suppression permits Result's internal constructor. isSuccess holds unless
        // outcome is the library's failure holder, so a plain value such as Unit counts as
        // success.
        if (Result<Any?>(outcome).isSuccess) {
            Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false))
            PluginBridge.sendSuccess(homeRepository, callbackId, null, null, 6, null)
        }

        // A second, independent check: an exception held in outcome sends PluginError.Unexpected
        // to the same callback.
        if (Result<Any?>(outcome).exceptionOrNull() != null) {
            Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false))
            PluginBridge.sendError(homeRepository, callbackId, PluginError.Unexpected, null, null, null, 28, null)
        }

        return Unit
    }

    /**
     * Kept in the companion so that building an item needs only the repository and one JSON
     * object, with no coroutine state.
     */
    private companion object {
        /**
         * Reads eight fields in constructor order. Five are required strings read through
         * getString with a decoded flag. Two are optional strings that fall back to decoded
         * defaults when getStringOrNull returns null. One is a boolean.
         */
        fun buildCustomMenuItem(homeRepository: HomeRepository2, json: JSONObject): CustomMenuItem {
            return CustomMenuItem(
                homeRepository.getString(json,
                    StringDecoder.decodeStringL(2110399379, -2101689492, byteArrayOf(-98, 87), false),
                    Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false)) > 1),
                homeRepository.getStringOrNull(json,
                    StringDecoder.decodeStringE(900701592, byteArrayOf(), -1199536646, 3796568, false))
                    ?: StringDecoder.decodeStringJ(1781384132, -584786184, 151499236, byteArrayOf(), 1702948470, false),
                homeRepository.getString(json,
                    StringDecoder.decodeStringF(1380007338, -15391977, -1100140010, byteArrayOf(), false),
                    Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false)) > 1),
                homeRepository.getStringOrNull(json,
                    StringDecoder.decodeStringK(-232463841, 1786376450, 68256372, -2090326697, byteArrayOf(), false))
                    ?: StringDecoder.decodeStringC(-816429137, ByteArray(0), 1333937647, false),
                homeRepository.getString(json,
                    StringDecoder.decodeStringI(630199593, 863312259, byteArrayOf(), -571710271, 761617639, false),
                    Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false)) > 1),
                homeRepository.getString(json,
                    StringDecoder.decodeStringG(byteArrayOf(), 109420841, 150258717, -1070499199, -1783915775, false),
                    Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false)) > 1),
                homeRepository.getBoolean(json,
                    StringDecoder.decodeStringJ(305443256, -34845553, 1042547093, byteArrayOf(), 181489064, false)),
                homeRepository.getString(json,
                    StringDecoder.decodeStringC(-924246509, byteArrayOf(), 1252673881, false),
                    Integer.parseInt(StringDecoder.decodeStringC(-1307773716, byteArrayOf(), 1062704448, false)) > 1))
        }
    }
}
