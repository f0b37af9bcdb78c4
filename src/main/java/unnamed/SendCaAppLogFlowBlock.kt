// The coroutine base classes and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.SendCaAppLogRequest

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * Suspend lambda that copies the fields of a captured AppLog into a SendCaAppLogRequest, sends it
 * through the repository's API service, and returns the service's reply, either at once or after
 * resumption.
 */
class SendCaAppLogFlowBlock(
    appLog: AppLog,
    repository: CasAuthRepository,
    completion: Continuation<SendCaAppLogFlowBlock>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<*>, Any?> {

    val appLog = appLog
    val repository = repository

    /**
     * Selects the invokeSuspend branch: 0 builds and sends the request, 1 handles resumption, and
     * anything else throws IllegalStateException.
     */
    var label: Int = 0

    override fun invoke(completion: Continuation<*>): Any? {
        // A fresh copy with label 0 is created for each invocation and started with a Unit
        // success.
        return (create(completion) as SendCaAppLogFlowBlock).invokeSuspend(Result.success(Unit))

    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SendCaAppLogFlowBlock(appLog, repository, completion as Continuation<SendCaAppLogFlowBlock>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read on each entry; the label 0 branch compares the API reply against it by identity.
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.codeA.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringH(1288670759, -1493215332, 1222748933, 1584702378, byteArrayOf(-41), false).toInt() > 1) 1 else 0))

        // Holds the value delivered on resumption until the label 0 branch replaces it with the
        // API reply.
        var outcome = result.value

        when (label) {
            0 -> {
                ConstantTable.invokeByCode(null, ConstantTable.codeB.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringK(1115946120, -163886523, byteArrayOf(-85), -971173512, -320005596, false).toInt() > 0) 1 else 0).apply {
                    // The delivered value is passed to code B first, in slot 0 or 1 as a decoded
                    // value decides.
                    this[if (StringDecoder.decodeStringH(1288670759, -1493215332, 1222748933, 1584702378, byteArrayOf(-41), false).toInt() > 1) 1 else 0] = outcome
                })

                val log = appLog
                val srcSystemId = log.getSrcSystemId()
                val traceId = log.getTraceId()
                val dstSystemId = log.getDstSystemId()
                // A null destination system id is replaced by a decoded fallback string; every
                // other field is used as its getter returns it.
                val dstSystemIdOrDefault = dstSystemId ?: StringDecoder.decodeStringD(byteArrayOf(), 1434515853, 1223850016, false)
                val eventCd = log.getEventCd()
                val purpose = log.getPurpose()
                val spanId = log.getSpanId()
                val cmdTxt = log.getCmdTxt()
                val svcNm = log.getSvcNm()
                val vcOrWalletCd = log.getVcOrWalletCd()
                val vcOrWalletId = log.getVcOrWalletId()
                val vcTypeCd = log.getVcTypeCd()
                val retryYnValue = log.getRetryYnValue()
                val eventDescValue = log.getEventDescValue()
                val logDescValue = log.getLogDescValue()
                val keyInfoDesValue = log.getKeyInfoDesValue()
                val successYnValue = log.getSuccessYnValue()
                val userCancelYnValue = log.getUserCancelYnValue()
                val httpStatusValue = log.getHttpStatusValue()
                val resultCodeValue = log.getResultCodeValue()
                val resultMsg = log.getResultMsg()
                val vpSubmitCdValue = log.getVpSubmitCdValue()
                val trxCdValue = log.getTrxCdValue()
                val trxTypeValue = log.getTrxTypeValue()
                val spCodeValue = log.getSpCodeValue()
                val spNmValue = log.getSpNmValue()
                val spSvcNmValue = log.getSpSvcNmValue()
                val vpSubmitKeyValue = log.getVpSubmitKeyValue()

                // Getter values are passed in the order they were read, with null in the first and
                // eleventh positions and a fixed 1025 ahead of the trailing null.
                val request = SendCaAppLogRequest(null, srcSystemId, traceId, dstSystemIdOrDefault, eventCd, purpose, spanId, cmdTxt, svcNm, vcOrWalletCd, null, vcOrWalletId, vcTypeCd, retryYnValue, eventDescValue, logDescValue, keyInfoDesValue, successYnValue, userCancelYnValue, httpStatusValue, resultCodeValue, resultMsg, vpSubmitCdValue, trxCdValue, trxTypeValue, spCodeValue, spNmValue, spSvcNmValue, vpSubmitKeyValue, 1025, null)

                // Set before the call so that a resumption enters the branch chosen here, 0 or 1
                // from a decoded value.
                label = (if (StringDecoder.decodeStringK(1115946120, -163886523, byteArrayOf(-85), -971173512, -320005596, false).toInt() <= 0) 0 else 1)

                outcome = CasAuthRepository.getCasApiService(repository).sendCaAppLog(request, this)

                // A reply identical to the code A value is passed up; any other reply skips branch
                // 1 and is returned directly below.
                if (outcome === suspended) return suspended
            }

            1 -> {
                ConstantTable.invokeByCode(null, ConstantTable.codeB.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringK(1115946120, -163886523, byteArrayOf(-85), -971173512, -320005596, false).toInt() > 0) 1 else 0).apply {
                    // On resumption the delivered value goes to code B and then becomes the
                    // result.
                    this[if (StringDecoder.decodeStringH(1288670759, -1493215332, 1222748933, 1584702378, byteArrayOf(-41), false).toInt() <= 1) 0 else 1] = outcome
                })
            }

            else -> throw IllegalStateException(StringDecoder.decodeStringI(byteArrayOf(), 1542598839, 1909509628, -121759281, 1558081670, false))
        }

        // Returns either the immediate API reply from branch 0 or the resumed value from branch 1.
        return outcome
    }
}
