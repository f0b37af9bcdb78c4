/*
 * Converts a registered-device status response DTO into DeviceRegistrationStatusData2. Fields are
 * copied one-to-one, and the nested device info and its VC and CA lists are converted by private
 * extension functions. Nullable nested parts stay null instead of getting defaults.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.CaTypeDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.RegisteredDeviceInfoDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.RegisteredDeviceStatusDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.VcTypeDto

object DeviceStatusMapper {

    @JvmStatic
    fun toDeviceStatus(dto: RegisteredDeviceStatusDto): DeviceRegistrationStatusData2 {
        // transactionId comes from sourceName; when sourceName is null, the value from
        // STLbgcz.STLbgdx with these fixed arguments is used instead.
        return DeviceRegistrationStatusData2(
            walletDescription = dto.walletDescription,
            status = dto.status,
            transactionId = dto.sourceName ?: STLbgcz.STLbgdx(171240304, -902821454, -214615479, 179184197, ByteArray(0), false),
            registeredDeviceInfo = dto.registeredDeviceInfo?.toRegisteredDeviceInfo()
        )
    }

    /**
     * A null issuedVc or connectedCa list stays null rather than becoming empty; present elements
     * are converted in order.
     */
    private fun RegisteredDeviceInfoDto.toRegisteredDeviceInfo(): RegisteredDeviceInfo {
        return RegisteredDeviceInfo(
            walletId = this.walletId,
            deviceNickName = this.deviceNickName,
            deviceDefaultName = this.deviceDefaultName,
            issuedVc = this.issuedVc?.map { it.toVcType() },
            connectedCa = this.connectedCa?.map { it.toCaType() }
        )
    }

    private fun VcTypeDto.toVcType(): VcTypeData2 {
        return VcTypeData2(
            vcTypeCode = this.vcTypeCode,
            vcTypeName = this.vcTypeName
        )
    }

    /**
     * Copies packageName and caName unchanged, keeping nulls if the DTO allows them.
     */
    private fun CaTypeDto.toCaType(): CaTypeData2 {
        return CaTypeData2(
            packageName = this.packageName,
            caName = this.caName
        )
    }
}
