// The coroutine base classes and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.SaveAppAuthDelegateInfoRequest

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * Suspend lambda of arity one that captures the request fields and the repository, sends a
 * SaveAppAuthDelegateInfoRequest through the repository's API service, and returns what that call
 * or the later resumption delivers.
 */
class RequestSaveAppAuthDelegateInfoFlowBlock(
    custNo: String,
    vpId: String,
    appId: String,
    appKey: String,
    delegateKey: String,
    repository: CasAuthRepository,
    completion: Continuation<RequestSaveAppAuthDelegateInfoFlowBlock>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<*>, Any?> {

    val custNo = custNo
    val vpId = vpId
    val appId = appId
    val appKey = appKey
    val delegateKey = delegateKey
    val repository = repository

    /**
     * Selects the branch of invokeSuspend: 0 builds and sends the request, 1 handles resumption,
     * and any other value throws IllegalStateException.
     */
    var label: Int = 0

    override fun invoke(completion: Continuation<*>): Any? {
        // Each invocation starts a fresh copy bound to the given completion, so repeated
        // invocations never share a label.
        return (create(completion) as RequestSaveAppAuthDelegateInfoFlowBlock).invokeSuspend(Result.success(Unit))

    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Copies every captured value into the new instance, whose label starts at 0.
        return RequestSaveAppAuthDelegateInfoFlowBlock(custNo, vpId, appId, appKey, delegateKey, repository, completion as Continuation<RequestSaveAppAuthDelegateInfoFlowBlock>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.codeA.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringH(-2117061601, -862634300, 1433442488, 1694457723, byteArrayOf(-5), false).toInt() > 1) 1 else 0))

        when (label) {
            0 -> {
                ConstantTable.invokeByCode(null, ConstantTable.codeB.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-1772657492, byteArrayOf(-12), -984251133, false).toInt() > 0) 1 else 0).apply {
                    // The incoming outcome goes to code B before any work, in slot 0 or 1 as a
                    // decoded value decides.
                    this[if (StringDecoder.decodeStringH(-2117061601, -862634300, 1433442488, 1694457723, byteArrayOf(-5), false).toInt() > 1) 1 else 0] = result.value
                })

                // The first and last arguments are null; the seventh is 0 or 1, from the same
                // decoded comparison that sets label just below, so it always equals the new
                // label.
                val request = SaveAppAuthDelegateInfoRequest(null, custNo, vpId, appId, appKey, delegateKey, if (StringDecoder.decodeStringC(-1772657492, byteArrayOf(-12), -984251133, false).toInt() > 0) 1 else 0, null)

                // Written before the call so that a later resumption enters the matching branch.
                label = (if (StringDecoder.decodeStringC(-1772657492, byteArrayOf(-12), -984251133, false).toInt() <= 0) 0 else 1)

                // The API call's return value goes straight to the caller without being compared
                // to the code A value.
                return CasAuthRepository.getCasApiService(repository).requestSaveAppAuthDelegateInfo(request, this)
            }

            1 -> {
                ConstantTable.invokeByCode(null, ConstantTable.codeB.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-1772657492, byteArrayOf(-12), -984251133, false).toInt() > 0) 1 else 0).apply {
                    this[if (StringDecoder.decodeStringH(-2117061601, -862634300, 1433442488, 1694457723, byteArrayOf(-5), false).toInt() <= 1) 0 else 1] = result.value
                })

                // On resumption the delivered value is passed to code B and then returned as the
                // lambda's result.
                return result.value
            }

            else -> throw IllegalStateException(StringDecoder.decodeStringB(-928816662, 147466113, byteArrayOf(), false))
        }
    }

}
