package unnamed

import com.dalridex.oqf.jointcert.domain.model.JointCertificateStatus

/**
 * 공동인증서 정보
 *
 * @property issuer 발급기관
 * @property issuerCN 발급기관 CN
 * @property issuerName 발급자 명
 * @property issueDate 발급일자
 * @property expireDate 사용기간/만료일자
 * @property policyOID 증명서정책 OID (대표)
 * @property policyOIDs 증명서정책 OID 목록
 * @property policyName 증명서정책명
 * @property serialNumber 일련번호
 * @property signatureAlgorithmName 서명 알고리즘
 * @property subject 주체
 * @property subjectCN 가입자 CN
 * @property subjectOU 가입자 OU
 * @property status 인증서 상태
 * @property version 버전
 */
data class JointCertificateInfo(
    val issuer: String,
    val issuerCN: String,
    val issuerName: String,
    val issueDate: Long,
    val expireDate: Long,
    val policyOID: String,
    val policyOIDs: List<String>,
    val policyName: String,
    val serialNumber: String,
    val signatureAlgorithmName: String,
    val subject: String,
    val subjectCN: String,
    val subjectOU: String,
    val status: JointCertificateStatus,
    val version: Int
)
