package unnamed

import kotlin.Result

/**
 * 커스텀 콜백 인터페이스
 */
interface BooleanSuspendCallback {
    suspend fun checkBoolean(): Result<Boolean>
}
