/*
 * Groups optional certificate filter criteria; every field defaults to null or an empty list, so
 * callers may omit any.
 */
package unnamed

import com.dalridex.oqf.jointcert.domain.model.CertificateOIDType

data class JointCertFilterInput(
    val isExpired: Boolean? = null,
    val issuerCN: String? = null,
    val oidType: List<CertificateOIDType> = emptyList(),
    val ouType: String? = null,
    val serialNumbers: List<String> = emptyList()
)
