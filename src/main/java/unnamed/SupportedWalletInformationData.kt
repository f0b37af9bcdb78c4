/*
 * Groups the wallet support flags, the firmware app API level and optional firmware update
 * details.
 */
package unnamed

data class SupportedWalletInformationData(
    val fwAppSupportApiLevel: Int,
    val isSupportedDevice: Boolean,
    val shouldUpdateDeviceBinary: Boolean,
    val shouldUpdateFwApp: Boolean,
    val fwAppUpdateInfo: FwAppUpdateInfoData?
)
