package unnamed

import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData

/**
 * OneSign 다건 + PIN 방식 입력 데이터
 *
 * @property signData 서명할 데이터 목록
 * @property pin nFilter AES 암호화된 PIN 데이터
 * @property nonceOption Nonce 처리 옵션
 */
data class OneSignMultiSignWithPinInput(

    val signData: List<ByteArray>,

    val pin: NFilterAesEncryptedData,

    val nonceOption: Mode
)
