/*
 * Converts an issuer services status transfer object into the domain model by copying nine fields
 * one to one by name, with no transformation or validation.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.IssuerServicesStatusDto

/**
 * DTO -> Domain mapper.
 */
fun toDomain(dto: IssuerServicesStatusDto): IssuerServicesStatus {
    // Values pass through unchanged, so each field's type and nullability must match between the
    // two classes.
    return IssuerServicesStatus(
        errorCode = dto.errorCode,
        errorName = dto.errorName,
        errorMessage = dto.errorMessage,
        troubleImage = dto.troubleImage,
        linkYn = dto.linkYn,
        linkPath = dto.linkPath,
        typeCd = dto.typeCd,
        walletDescription = dto.walletDescription,
        additionalInfo = dto.additionalInfo
    )
}
