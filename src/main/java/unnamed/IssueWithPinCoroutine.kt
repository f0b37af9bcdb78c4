/*
 * Wraps the callback-based issueNew call on the manager's PIN sign object in a suspend function
 * that returns VpOutcome<BerryInfo>. It first makes two trace calls through ConstantTable and
 * writes a Timber debug line, then suspends. Inside the suspension it reads the manager's broken
 * error codes and hands them, with the continuation, to an IssueListener. It then sets the cert
 * extra infos built from otherMap and starts issueNew. The caller resumes only when that listener
 * resumes cont.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.skeypad.WSecureKeyPad
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

suspend fun issueWithPinCoroutine(
    manager: PinSignManager,
    otherMap: OneSignCertExtraInfosData?,
    name: String,
    invoker: String,
    category: String,
    keyPad: WSecureKeyPad
): VpOutcome<BerryInfo> {
    val rawMap = otherMap
    // The spread array has one null or none: its size is 1 when the parsed StringDecoder value is
    // above 1, else 0.
    ConstantTable.invokeByCode(
        null,
        ConstantTable.TRACE_START_CODE,
        *arrayOfNulls<Any>(Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(112), -165076483, 383237460, false))
            .let { if (it > 1) 1 else 0 })
    )
    ConstantTable.invokeByCode(
        null, ConstantTable.TRACE_LOG_CODE,
        *run {
            val os = arrayOfNulls<Any>(Integer.parseInt(StringDecoder.decodeStringC(217434621, -1260895169, -1163071447, byteArrayOf(-1), false)).let { if (it > 0) 1 else 0 })
            // Unit goes into the slot picked by the same parse-and-compare test, while the size of
            // os uses a > 0 test instead.
            os[Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(112), -165076483, 383237460, false)).let { if (it > 1) 1 else 0 }] = Unit
            os
        }
    )
    val appId = name
    Timber.d(
        "issueWithPin : name=$appId",
        *arrayOfNulls<Any>(Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(112), -165076483, 383237460, false))
            .let { if (it > 1) 1 else 0 })
    )
    return suspendCoroutine { cont ->
        val broken = PinSignManager.getBrokenErrorCodes(manager)
        val listener = IssueListener(cont, broken)
        val field = PinsignUtil.getFieldMap(rawMap)
        // The extra infos are set on the same PIN sign object right before issueNew is started
        // with the listener.
        PinSignManager.getPinSign(manager).setCertExtraInfos(field)
        PinSignManager.getPinSign(manager).issueNew(
            invoker,
            category,
            appId,
            keyPad,
            listener
        )
    }
}
