/*
 * Maps the remote lost-device unlock response into the repository result model by copying each of
 * its seven fields across one to one, under the same names.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.LostDeviceUnlockDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LostDeviceUnlockResultData

/**
 * LostDeviceUnlockDto를 LostDeviceUnlockResultData로 변환하는 Mapper
 */
internal fun LostDeviceUnlockDto.toResultData(): LostDeviceUnlockResultData {
    // No field is converted, checked or defaulted here, so whatever the response holds reaches the
    // result unchanged.
    return LostDeviceUnlockResultData(
        command = this.command,
        resultCode = this.resultCode,
        resultMessage = this.resultMessage,
        statementDateTime = this.statementDateTime,
        information = this.information,
        informationDetail = this.informationDetail,
        ip = this.ip
    )
}
