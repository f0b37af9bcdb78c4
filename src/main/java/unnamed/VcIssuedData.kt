/*
 * Pairs a credential's status data with its supported-type metadata.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData

data class IssuedVcData(
    val vcStatusData: VcStatusData2,
    val vcMetaData: SupportVcTypeData.VcMetaData
)
