package unnamed

import kotlin.Result
import kotlin.Unit

/**
 * 메시지 전송 인터페이스
 */
interface MessageSender {
    suspend fun send(data: String): Result<Unit>
}
