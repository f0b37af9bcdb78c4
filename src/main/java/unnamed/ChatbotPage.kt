package unnamed

import android.net.Uri

/**
 * 챗봇에서 페이지 네비게이션 시 전달할 인자 표현.
 */
internal sealed interface ChatbotPage {
    data object NoArgs : ChatbotPage {
        override fun toString(): String = STLbgcz.STLbgdo(1294522571, 1236708073, byteArrayOf(), false)
    }

    data class OpenChatbotPage(
        val pageUrl: Uri?,
    ) : ChatbotPage
}
