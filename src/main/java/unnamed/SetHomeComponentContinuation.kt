/*
 * Runs one bridge call as a coroutine that builds a HomeComponentPluginModel from a JSON request.
 * One field yields a sequence of JSON objects, and buildHomeComponent turns each into a
 * HomeComponent. The list is paired with a string field and passed to the home component use case
 * from the repository's session. invokeSuspend is a two-state machine on label, with state 0 doing
 * the work and state 1 receiving the resumed result. Reporting is a single if/else, so every run
 * that reaches it sends exactly one message to PluginBridge.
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
 * Captures the repository, request JSON and callback id. create copies them into a fresh instance
 * tied to the completion passed in.
 */
class SetHomeComponentContinuation(
    val homeRepository: HomeRepository2,
    val json: JSONObject,
    val callbackId: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point for invokeSuspend: 0 when new, reassigned before the use case call, and any
     * other value throws.
     */
    var label: Int = 0

    override fun invoke(value: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(value, continuation) as SetHomeComponentContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SetHomeComponentContinuation(homeRepository, json, callbackId,
            completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Suspension marker, compared by identity with the use case's return value.
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.suspendedCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 253664200,
                    -373763596, false)) > 1) 1 else 0))
        val outcome: Any?
        when (this.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(529302035, -197384200,
                        byteArrayOf(-62), -1108120913, -890522923, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 253664200, -373763596,
                        false)) > 1) 1 else 0] = result
                ConstantTable.invokeByCode(null, ConstantTable.invokeWithResultCode, args)
                // The component sequence comes from requestSequence, given the repository, the
                // JSON, a decoded field name, a flag, and a count of 1 or 2 chosen from a decoded
                // number.
                val sequence = objectSequence(JsonFieldReader.Defaults.requestSequence(homeRepository,
                    json,
                    StringDecoder.decodeStringB(byteArrayOf(), -328739734, 927152471, false),
                    Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 253664200, -373763596,
                        false)) > 1,
                    if (Integer.parseInt(StringDecoder.decodeStringF(-596087108, -706288613, -1515873369,
                            byteArrayOf(33), false)) > 1) 2 else 1,
                    null))
                // toList builds every component eagerly. A sequence element that is not a
                // JSONObject makes the cast throw before the use case is reached.
                val components = sequence.map { buildHomeComponent(homeRepository, it as JSONObject) }.toList()
                val model = HomeComponentPluginModel(homeRepository.getString(
                    json,
                    StringDecoder.decodeStringC(-1108267033, byteArrayOf(), 1077412348, false),
                    Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 253664200, -373763596, false)) > 1
                ), components)
                val useCase = homeRepository.getSession().getHomeComponentUseCase()
                // Assigned before the call because the use case may resume this continuation, and
                // the resume must enter the branch chosen here.
                this.label = if (Integer.parseInt(StringDecoder.decodeStringI(529302035, -197384200,
                        byteArrayOf(-62), -1108120913, -890522923, false)) > 0) 1 else 0
                outcome = useCase.invokeUseCase(model, this as Continuation<Any?>)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // getOrThrow rethrows a failed resume result, so that failure leaves invokeSuspend
            // instead of reaching the reporting step.
            1 -> {
                // Resumed after the use case suspended
                outcome = result.getOrThrow()
            }
            else -> throw IllegalStateException(
                StringDecoder.decodeStringE(2092099645, byteArrayOf(), 524897416, 111125969, false)
            )
        }
        // The file-level suppression permits Result's internal constructor. A null exception means
        // success, and anything else sends PluginError.Unexpected.
        if (Result<Any?>(outcome).exceptionOrNull() == null) {
            Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 253664200, -373763596, false))
            PluginBridge.sendSuccess(homeRepository, callbackId, null, null, 6, null)
        }
        else {
            Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 253664200, -373763596, false))
            PluginBridge.sendError(homeRepository, callbackId, PluginError.Unexpected, null, null, null, 28, null)
        }

        return Unit
    }

    /**
     * The builder lives in the companion so that it depends only on the repository and one JSON
     * object.
     */
    private companion object {
        /**
         * Reads five fields. The first, third and fourth are optional strings that all fall back
         * to the same decoded default when getStringOrNull returns null. The second is a required
         * string read with a decoded flag, and the fifth is a boolean.
         */
        fun buildHomeComponent(homeRepository: HomeRepository2, json: JSONObject): HomeComponent {
            return HomeComponent(
                homeRepository.getStringOrNull(json, StringDecoder.decodeStringK(-830843319, -1700012520,
                    1794908, -1612283833, byteArrayOf(), false))
                    ?: StringDecoder.decodeStringJ(1452728066, 1327007674, -74319069, ByteArray(0), -1180703560, false),
                homeRepository.getString(json,
                    StringDecoder.decodeStringH(-97736436, byteArrayOf(), 1751041361, -883904444, -1592208725, false),
                    Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 253664200, -373763596, false)) > 1),
                homeRepository.getStringOrNull(json, StringDecoder.decodeStringE(-809917546, byteArrayOf(), -1817857698,
                    -155038595, false))
                    ?: StringDecoder.decodeStringJ(1452728066, 1327007674, -74319069, ByteArray(0), -1180703560, false),
                homeRepository.getStringOrNull(json, StringDecoder.decodeStringC(-949684327, byteArrayOf(), -1569616266,
                    false))
                    ?: StringDecoder.decodeStringJ(1452728066, 1327007674, -74319069, ByteArray(0), -1180703560, false),
                homeRepository.getBoolean(json,
                    StringDecoder.decodeStringG(byteArrayOf(), 1020376726, -1429231507, 734428850, 1984119610, false)))
        }
    }
}
