/*
 * Converts the remote registered-device status response into repository data models. The mapping
 * goes from the status object into its nested device info, and from there into each issued VC type
 * and each connected CA entry. Only toDeviceRegistrationStatusData is public, and the private
 * extension functions are reached through it. Null nested objects or lists stay null instead of
 * becoming empty.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.CaTypeDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.RegisteredDeviceInfoDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.RegisteredDeviceStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.VcTypeDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.CaTypeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DeviceRegistrationStatusData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.RegisteredDeviceInfoData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcTypeData

object DeviceRegistrationMapper {
    @JvmStatic
    fun toDeviceRegistrationStatusData(dto: RegisteredDeviceStatusDto): DeviceRegistrationStatusData {
        // A null transactionId is replaced by the StringDecoder.decode result, so the mapped
        // status always carries a transactionId. The other fields are copied unchanged.
        return DeviceRegistrationStatusData(
            resultCode = dto.resultCode,
            resultMessage = dto.resultMessage,
            transactionId = dto.transactionId
                ?: StringDecoder.decode(byteArrayOf(), -633793568, -71440015, 260020219, -1332794921, false),
            registeredDeviceInfo = dto.registeredDeviceInfo?.toRegisteredDeviceInfoData()
        )
    }

    private fun RegisteredDeviceInfoDto.toRegisteredDeviceInfoData(): RegisteredDeviceInfoData {
        // The issuedVc and connectedCa lists are mapped element by element in their original
        // order, so an empty list gives an empty list.
        return RegisteredDeviceInfoData(
            walletId = walletId,
            deviceNickName = deviceNickName,
            deviceDefaultName = deviceDefaultName,
            issuedVc = issuedVc?.map { it.toVcTypeData() },
            connectedCa = connectedCa?.map { it.toCaTypeData() }
        )
    }

    private fun VcTypeDto.toVcTypeData(): VcTypeData {
        return VcTypeData(
            vcTypeCode = vcTypeCode,
            vcTypeName = vcTypeName
        )
    }

    private fun CaTypeDto.toCaTypeData(): CaTypeData {
        return CaTypeData(packageName = packageName, caName = caName)
    }
}
