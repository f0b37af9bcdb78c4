/*
 * Device record where every field, including the VcTypeData2 and CaTypeData2 lists, may be null.
 */
package unnamed

data class RegisteredDeviceInfoData(
    val walletId: String?,
    val deviceNickName: String?,
    val deviceDefaultName: String?,
    val issuedVc: List<VcTypeData2>?,
    val connectedCa: List<CaTypeData2>?

)
