/*
 * Converts the repository record of a registered device into the domain model. Scalar fields are
 * copied as they are, and each nested VC and CA entry goes through a private extension converter.
 */
@file:JvmName("DeviceInfoMapper")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.CaType
import com.dalridex.oqf.mobileid.domain.model.RegisteredDeviceInfo
import com.dalridex.oqf.mobileid.domain.model.VcType
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.CaTypeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.RegisteredDeviceInfoData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcTypeData

/**
 * RegisteredDeviceInfoData → RegisteredDeviceInfo 매퍼
 */
fun toRegisteredDeviceInfo(data: RegisteredDeviceInfoData): RegisteredDeviceInfo {
    // Absent lists stay null rather than becoming empty. Present lists keep their order and any
    // duplicates, because map converts entry by entry.
    return RegisteredDeviceInfo(
        walletId = data.walletId,
        deviceNickName = data.deviceNickName,
        deviceDefaultName = data.deviceDefaultName,
        issuedVc = data.issuedVc?.map { it.toVcType() },
        connectedCa = data.connectedCa?.map { it.toCaType() }
    )
}

/**
 * Field-for-field copy, with no validation or defaults applied.
 */
private fun VcTypeData.toVcType() = VcType(
    vcTypeCode = vcTypeCode,
    vcTypeName = vcTypeName
)

private fun CaTypeData.toCaType() = CaType(
    packageName = packageName,
    caName = caName
)
