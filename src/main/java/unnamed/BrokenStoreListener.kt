/*
 * Turns the PINsign change-PIN completion callback into a resumed coroutine. A success carries the
 * BerryInfo. A failure carries a result that PinsignUtil builds from the exception, the message
 * and the broken-store error codes.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * PIN 변경 완료 결과로 [continuation]을 재개하는 리스너.
 *
 * 실패 시 예외와 [storeBrokenErrorCodes]로 실패 결과를 만든다.
 */
internal class BrokenStoreListener(
    private val continuation: Continuation<VpOutcome<BerryInfo>>,
    private val storeBrokenErrorCodes: List<String>,
) : PINsign.ChangePinCompleteListener {

    /**
     * The result code is ignored here, and only berryInfo reaches the caller.
     */
    override fun success(resultCode: PINsign.ChangePinCompleteListener.ResultCode, berryInfo: BerryInfo) {
        continuation.resume(VpOutcome.Success(berryInfo))
    }

    override fun fail(
        resultCode: PINsign.ChangePinCompleteListener.ResultCode,
        message: String?,
        e: AndroidPINsignException,
    ) {
        // The failure result code is also unused. The message may be null and is passed through as
        // is.
        continuation.resume(
            VpOutcome.Failure(
                PinsignUtil.createResult(e, storeBrokenErrorCodes, message)
            )
        )
    }
}
