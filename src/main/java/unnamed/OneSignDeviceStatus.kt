package unnamed

import com.dalridex.oqf.pinsign.domain.model.OneSignIssueStatus

/**
 * 원사인 단말 발급 상태를 나타내는 데이터
 *
 * @property issueStatus 단말 발급 상태
 * @property isPatternRegistered 간편 비밀번호(패턴) 등록 여부
 * @property isFingerprintRegistered 지문 인증 등록 여부
 * @property isFaceRegistered 얼굴 인증 등록 여부
 */
data class OneSignDeviceStatus(
    val issueStatus: OneSignIssueStatus,
    val isPatternRegistered: Boolean,
    val isFingerprintRegistered: Boolean,
    val isFaceRegistered: Boolean
)
