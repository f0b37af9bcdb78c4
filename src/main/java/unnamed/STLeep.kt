/*
 * Converts a VcIssueResultV11 from the Samsung SSI framework SDK into the app's VcIssueResultData.
 * The nested VcMetaV11 is turned into VcMetaData by a private helper.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssueResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcMetaData
import com.samsung.android.ssiframework.sdk.data.VcIssueResultV11
import com.samsung.android.ssiframework.sdk.data.VcMetaV11

fun toVcIssueResultData(result: VcIssueResultV11): VcIssueResultData {
    return VcIssueResultData(
        ccid = result.ccid,
        contextData = result.contextData
            ?: STLbgcz.STLbgdt(ByteArray(0), -1788466270, -1355659323, -1795565490, 1920064522, false), // null 이면 기본값으로 대체
        vcMetaData = toVcMetaData(result.vcMeta)
    )
}

/**
 * Used only by toVcIssueResultData. Each VcMetaData field is copied directly from the VcMetaV11
 * property of the same name, without conversion.
 */
private fun toVcMetaData(meta: VcMetaV11): VcMetaData {
    return VcMetaData(
        credCid = meta.credCid,
        issuanceType = meta.issuanceType,
        issuanceCount = meta.issuanceCount,
        credentialIdentifier = meta.credentialIdentifier,
        isSupportMdoc = meta.isSupportMdoc,
        transactionIdField = meta.transactionIdField,
        version = meta.version,
    )
}
