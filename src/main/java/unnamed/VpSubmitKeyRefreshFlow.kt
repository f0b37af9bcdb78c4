// The coroutine base classes and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.VpSubmitKeyRefreshRequest

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * Suspend lambda that builds a VpSubmitKeyRefreshRequest from the captured vpId and vpSubmitKey,
 * sends it through the repository's API service, and returns the reply, either at once or after
 * resumption.
 */
class VpSubmitKeyRefreshFlow(
    vpId: String,
    vpSubmitKey: String,
    repository: CasAuthRepository,
    completion: Continuation<VpSubmitKeyRefreshFlow>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<*>, Any?> {

    val vpId = vpId
    val vpSubmitKey = vpSubmitKey
    val repository = repository

    /**
     * Branch selector for invokeSuspend: 0 sends the request, 1 handles resumption, and any other
     * value throws IllegalStateException.
     */
    var label: Int = 0

    override fun invoke(completion: Continuation<*>): Any? {
        // Each invocation runs a fresh copy with label 0 against the given completion.
        return (create(completion) as VpSubmitKeyRefreshFlow).invokeSuspend(Result.success(Unit))

    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return VpSubmitKeyRefreshFlow(vpId, vpSubmitKey, repository, completion as Continuation<VpSubmitKeyRefreshFlow>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.codeA.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(1239190994, byteArrayOf(-56), 1071773911, false).toInt() > 1) 1 else 0))

        // Starts as the resumed value; branch 0 overwrites it with the API reply.
        var outcome = result.value

        when (label) {
            0 -> {
                ConstantTable.invokeByCode(null, ConstantTable.codeB.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringF(-958849562, byteArrayOf(3), -64150459, -791098725, false).toInt() > 0) 1 else 0).apply {
                    // The incoming value goes to code B first, in slot 0 or 1 by a decoded
                    // comparison.
                    this[if (StringDecoder.decodeStringC(1239190994, byteArrayOf(-56), 1071773911, false).toInt() > 1) 1 else 0] = outcome
                })

                val request = VpSubmitKeyRefreshRequest(vpId, vpSubmitKey)

                // Set before the call so that a resumption takes the branch chosen here.
                label = (if (StringDecoder.decodeStringF(-958849562, byteArrayOf(3), -64150459, -791098725, false).toInt() <= 0) 0 else 1)

                outcome = CasAuthRepository.getCasApiService(repository).requestVpSubmitKeyRefresh(request, this)

                // A reply identical to the code A value is passed up; any other reply falls out of
                // the when and is returned at once.
                if (outcome === suspended) return suspended
            }

            1 -> {
                ConstantTable.invokeByCode(null, ConstantTable.codeB.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringF(-958849562, byteArrayOf(3), -64150459, -791098725, false).toInt() > 0) 1 else 0).apply {
                    // On resumption the delivered value is passed to code B, then returned below.
                    this[if (StringDecoder.decodeStringC(1239190994, byteArrayOf(-56), 1071773911, false).toInt() <= 1) 0 else 1] = outcome
                })
            }

            else -> throw IllegalStateException(StringDecoder.decodeStringG(1990264970, -1667164229, byteArrayOf(), -1171376114, false))
        }

        // Either the immediate reply from branch 0 or the resumed value from branch 1.
        return outcome
    }
}
