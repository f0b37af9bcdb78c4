/*
 * Converts repository-layer issuer services status data into the domain IssuerServicesStatus by
 * copying each of the nine fields unchanged, matched one to one by name.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IssuerServicesStatusData

fun toIssuerServicesStatus(data: IssuerServicesStatusData): IssuerServicesStatus {
    return IssuerServicesStatus(
        errorCode = data.errorCode,
        errorName = data.errorName,
        errorMessage = data.errorMessage,
        troubleImage = data.troubleImage,
        linkYn = data.linkYn,
        linkPath = data.linkPath,
        typeCd = data.typeCd,
        resultCode = data.resultCode,
        resultMessage = data.resultMessage,
    )
}
