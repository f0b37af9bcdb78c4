/*
 * Groups a credential's id, its type and an optional customer name into one value.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

data class RepresentativeVcInfo(
    val vcId: String,
    val vcTypeCode: VerifiableCredentialType,
    val customerName: String?,
)
