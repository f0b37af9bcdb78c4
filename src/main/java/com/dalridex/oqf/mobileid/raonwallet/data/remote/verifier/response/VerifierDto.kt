package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.ListItem

/**
 * 검증기 API 응답 구조.
 *
 * @param result 결과 값.
 * @param base64Data base64 문자열. 직렬화 대상이 아니며 역직렬화 시 null.
 */
@Serializable
data class VerifierDto(
    val result: Boolean,
    @Transient
    val base64Data: String? = null,
) : ListItem {
    override fun isEnabled(): Boolean = result

    override fun base64Data(): String? = base64Data
}
