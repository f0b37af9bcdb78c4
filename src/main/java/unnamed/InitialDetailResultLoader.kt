/*
 * Loads a VC detail in two timed steps: it fetches an id for WalletPurpose.WALLET_VC_DETAIL, then
 * loads the detail with that id and the auth token. The caller passes Ref holders that this
 * function updates in place: resultIdRef receives the id, totalRef accumulates the first step's
 * time and elapsedRef the second step's time.
 */
package unnamed

import android.os.SystemClock
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.jvm.internal.Ref

internal suspend fun loadInitialDetailResult(
    authToken: String?,
    loader: IdentityItemLoader,
    totalRef: Ref.LongRef,
    resultIdRef: Ref.ObjectRef<String>,
    elapsedRef: Ref.LongRef
): VcDetailResult? {
    var result: VcDetailResult? = null

    // Without a token no call is made, the refs stay unchanged and the caller gets null.
    if (authToken == null) {
        return result
    }

    // WALLET_VC_DETAIL 요청 호출 시간 측정 시작
    val issuedStart = ConstantTable.invokeByCode(
        null,
        ConstantTable.elapsedRealtimeCode,
        emptyArray()
    ) as Long

    val startCallResult = IdentityItemLoader.getInitialDetailFetcher(loader)(WalletPurpose.WALLET_VC_DETAIL)

    val startResult = ConstantTable.invokeByCode(
        startCallResult,
        ConstantTable.resultUnboxCode,
        emptyArray()
    )

    ConstantTable.invokeByCode(
        null,
        ConstantTable.byteXorMaskCode,
        arrayOf<Any?>(startResult)
    )

    resultIdRef.element = startResult as String

    // Adds rather than assigns, so repeated calls sum their durations; for example, a start of
    // 1000 and an end of 1250 add 250.
    totalRef.element += (ConstantTable.invokeByCode(
        null,
        ConstantTable.elapsedRealtimeCode,
        emptyArray()
    ) as Long) - issuedStart

    // VC 상세 조회 호출 시간 측정 시작
    val detailStart = ConstantTable.invokeByCode(
        null,
        ConstantTable.elapsedRealtimeCode,
        emptyArray()
    ) as Long

    val detailCallResult = IdentityItemLoader.getLoadVcDetail(loader)(resultIdRef.element, authToken)

    val detailResult = ConstantTable.invokeByCode(
        detailCallResult,
        ConstantTable.resultUnboxCode,
        emptyArray()
    )

    val detailException = ConstantTable.invokeByCode(
        null,
        ConstantTable.exceptionOfCode,
        arrayOf<Any?>(detailResult)
    ) as Throwable?

    if (detailException != null) {
        ObfuscatedLogger.INSTANCE.warnErrorFormatted(
            detailException,
            "" + authToken
        )
    }

    // A failed detail load, already logged above, yields null here instead of throwing.
    result = detailCallResult.getOrNull()

    elapsedRef.element += SystemClock.elapsedRealtime() - detailStart

    return result
}
