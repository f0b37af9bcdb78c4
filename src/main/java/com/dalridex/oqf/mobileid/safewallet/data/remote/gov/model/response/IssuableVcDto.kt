package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 발급 가능한 VC 정보 항목
 *
 * @property vcTypeCode VC 타입 코드
 * @property issueType 발급 유형 (비어 있거나 NULL인 경우 DEFAULT_ISSUE_TYPE으로 처리)
 * @property messageCode 메시지 코드
 * @property etc 기타 정보
 * @property verifiableVcList 검증 가능 VC 목록
 * @property requestUrl 요청 URL
 * @property disabilityInfo 장애 정보
 */
@Serializable
data class IssuableVcDto(
    val vcTypeCode: String,
    val issueType: String?,
    val messageCode: String,
    val etc: String?,
    val verifiableVcList: List<VerifiableVcDto>?,
    val requestUrl: String?,
    val disabilityInfo: DisabilityInfoDto?
) {
    /**
     * 발급 유형값을 반환합니다. 비어 있거나 null일 경우 기본값 DEFAULT_ISSUE_TYPE을 반환합니다.
     */
    fun getIssueTypeOrDefault(): String {
        return (issueType ?: StringDecoder.decodeTwoKeys(byteArrayOf(), 1132122751, 904495785, false))
            .ifEmpty { DEFAULT_ISSUE_TYPE }
    }

    companion object {
        @JvmField
        val DEFAULT_ISSUE_TYPE: String =
            StringDecoder.decodeFourKeys(1643495659, 1866199587, byteArrayOf(), -501024836, -1254469698, false)
    }
}
