/*
 * Maps the data-layer SupportVcTypeData to the domain SupportVcType. An exhaustive when sends each
 * subtype to its own private converter, and each converter copies fields across by name without
 * changing them.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData

internal fun SupportVcTypeData.toSupportVcType(): SupportVcType {
    // If a subtype is added to SupportVcTypeData, this when is no longer exhaustive and needs a
    // matching converter.
    return when (this) {
        is SupportVcTypeData.VcEmptyMetaData -> toEmptyMetaType()
        is SupportVcTypeData.VcMetaData -> toMetaType()
    }
}

private fun SupportVcTypeData.VcEmptyMetaData.toEmptyMetaType(): SupportVcType {
    // The empty-meta form only receives vcTypeNumber and vcTypeDescription.
    return SupportVcType.VcEmptyMeta(
        vcTypeNumber = vcTypeNumber,
        vcTypeDescription = vcTypeDescription
    )
}

private fun SupportVcTypeData.VcMetaData.toMetaType(): SupportVcType {
    return SupportVcType.VcMeta(
        vcId = vcId,
        vcTypeNames = vcTypeNames,
        vcTypeNumber = vcTypeNumber,
        vcTypeDescription = vcTypeDescription,
        expireDate = expireDate,
        isBound = isBound,
        referenceCount = referenceCount,
        vcStatusCode = vcStatusCode,
        vcStatusUpdateSuccess = vcStatusUpdateSuccess
    )
}
