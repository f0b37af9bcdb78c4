package com.dalridex.oqf.core.domain.model

/**
 * nFilter 보안키패드로 입력받아 AES 로 암호화한 값과, 암호화에 쓴 키패드 공개키.
 * 둘 중 하나라도 비어 있으면 쓸 수 없는 입력이다.
 */
data class NFilterAesEncryptedData(
    val publicKey: String,
    val encryptedValue: String,
) {
    fun isValid(): Boolean = publicKey.isNotEmpty() && encryptedValue.isNotEmpty()
}
