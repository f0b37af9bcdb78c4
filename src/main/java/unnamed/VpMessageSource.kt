package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

/**
 * 표시 텍스트와 M900Message를 제공하는 메시지 소스.
 */
interface VpMessageSource {
    val text: String
    fun getMessage(): M900Message
}
