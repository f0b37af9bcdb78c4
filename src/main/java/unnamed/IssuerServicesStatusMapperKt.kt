/*
 * Maps the remote issuer services status response to the repository data model, copying fields
 * unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.IssuerServicesStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IssuerServicesStatusData

fun IssuerServicesStatusDto.toData(): IssuerServicesStatusData {
    // Arguments are positional, so this order must match the constructor's parameters.
    return IssuerServicesStatusData(
        this.errorCode,
        this.errorName,
        this.errorMessage,
        this.troubleImage,
        this.linkYn,
        this.linkPath,
        this.typeCd,
        this.resultCode,
        this.resultMessage
    )
}
