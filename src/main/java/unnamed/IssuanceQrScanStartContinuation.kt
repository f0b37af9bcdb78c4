package unnamed

import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import kotlinx.coroutines.CoroutineScope

/**
 * IO 디스패처에서 실행된다. 실행기의 suspend 동작을 마친 뒤 상태 관찰을 다시 시작한다.
 */
class IssuanceQrScanStartContinuation(
    private val executor: ScanActionExecutor,
    private val handles: IssuanceHandles,
    private val scope: CoroutineScope,
    private val result: StartIssueVcResult,
    private val requestId: String,
) {
    suspend fun invokeSuspend() {
        ScanActionExecutor.getClearIcCardPinAction(executor)()

        IssuanceQrScanContinuation.startObservingState(executor, handles, scope, result, requestId)
    }
}
