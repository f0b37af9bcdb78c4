/*
 * Reports and requests the host's enabled state by suspending first on a confirm dialog and then
 * on an activity-result request, with each callback bridged through suspendCoroutine.
 */
package unnamed

import com.dalridex.oqf.uicomponent.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 오버레이 권한 상태를 확인하고 다이얼로그 및 요청을 처리하는 클래스입니다.
 */
class PermissionGrant(
    private val host: ActivityHost,
    private val dialogContext: DialogContext
) : SuspendBooleanChecker {

    /**
     * Built once per instance from the host's result caller and reused by every grant call.
     */
    private val launcher = ResultRequestFactory.create(
        resultCaller = host.getActivityResultCaller(),
        contract = PinSignIntentContract()
    )

    override suspend fun checkAvailable(): Boolean {
        return host.isEnabled()
    }

    override suspend fun grant(): Boolean {
        if (host.isEnabled()) return true

        val shouldRequest = suspendCoroutine { continuation ->
            val message = host.getResources().getString(R.string.temp_call_gate_draw_permission_rationale_msg)
            dialogContext.showConfirm(message = message) { confirmed -> continuation.resume(confirmed) }
        }

        // If the user declines the dialog, grant returns false and nothing is launched.
        return if (!shouldRequest) false else suspendCoroutine { continuation ->
            launcher.request(Unit) {
                // The request's own result is ignored, and the state is read again from the host
                // after the request returns.
                continuation.resume(host.isEnabled())
            }
        }
    }
}
