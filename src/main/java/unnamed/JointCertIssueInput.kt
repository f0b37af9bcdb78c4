/*
 * Carries the required host, port, codes and AES-encrypted password for a certificate issue
 * request.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData

data class JointCertIssueInput(
    val url: String,
    val port: Int,
    val refCode: String,
    val authNum: String,
    val encPwd: NFilterAesEncryptedData
)
