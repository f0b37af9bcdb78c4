package unnamed

/**
 * 공동인증서 서명 결과 모델
 *
 * - vid: VID 값
 * - signedData: 서명된 데이터
 */
data class JointCertSignModel(
    val vid: String,
    val signedData: String
)
