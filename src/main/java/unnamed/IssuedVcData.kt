/*
 * Pairs a credential's status data with its metadata as one immutable value.
 */
package unnamed

import unnamed.VcMeta.VcMetaData

data class IssuedVcData(
    val vcStatusData: VcStatusData,
    val vcMetaData: VcMetaData,
)
