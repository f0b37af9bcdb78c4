/*
 * Converts a certificate model into the data object handed to the web view certificate plugin. The
 * public toPluginData delegates to a private extension that copies each field across unchanged.
 * Only the status is translated, through a when that covers every JointCertificateStatus value.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.service.JointCertificatePluginData
import com.dalridex.oqf.app.feature.webview.plugin.service.JointCertificateStatusPluginData
import com.dalridex.oqf.jointcert.domain.model.JointCertificateStatus

// 공동인증서 매퍼

/** 일반 공동인증서용: [CertificateInfo] -> [JointCertificatePluginData] 변환 */
fun toPluginData(cert: CertificateInfo): JointCertificatePluginData = cert.buildPluginData()

private fun CertificateInfo.buildPluginData() = JointCertificatePluginData(
	issuerAlt = issuerAlt,
	issuerCN = issuerCN,
	issuerName = issuerName,
	subjectName = subjectName,
	subjectCN = subjectCN,
	policyOID = policyOID,
	policyType = policyType,
	policyName = policyName,
	serialNumberAlt = serialNumberAlt,
	signatureAlgorithmName = signatureAlgorithmName,
	validFrom = validFrom,
	validTo = validTo,
	serialNumber = serialNumber,
	status = status.toPluginStatus(),
	certificateData = certificateData,
)

/**
 * The when has no else branch, so a new enum value stops this from compiling until it gets a
 * mapping.
 */
private fun JointCertificateStatus.toPluginStatus() = when (this) {
	JointCertificateStatus.VALID -> JointCertificateStatusPluginData.VALID
	JointCertificateStatus.REVOKED -> JointCertificateStatusPluginData.REVOKED
	JointCertificateStatus.EXPIRED -> JointCertificateStatusPluginData.EXPIRED
	JointCertificateStatus.INVALID -> JointCertificateStatusPluginData.INVALID
	JointCertificateStatus.EXPIRE_IMMINENT -> JointCertificateStatusPluginData.EXPIRE_IMMINENT
}
