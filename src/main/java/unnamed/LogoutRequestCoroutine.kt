package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult

/**
 * 로그아웃 결과 수신 + 후속 처리 Coroutine.
 *
 * Strategy:
 *   1. UseCase 호출 (suspend → 결과 수신)
 *   2. 성공: 로그아웃 완료 다이얼로그 표시
 *   3. 오류: 비재시도 판정 → 오류 다이얼로그
 */
internal class LogoutRequestCoroutine(
    private val handler: LogoutHandler,
) {

    suspend fun run() {
        val outcome = handler.logoutUseCase()

        when (outcome) {
            is DomainResult.Success -> {
                handler.showLogoutCompleteDialog()
            }
            is DomainResult.Failure -> {
                val error = outcome.error
                if (!ErrorPolicy.isRetryable(error)) {
                    handler.showErrorDialog(error.message)
                }
            }
        }
    }
}
