/*
 * Converts a repository-layer lost-device unlock result into the domain model by copying its seven
 * fields one to one.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LostDeviceUnlockResultData

internal object LostDeviceUnlockResultMapper {
    /**
     * Nothing is transformed, validated or defaulted, so every value reaches the domain object
     * exactly as the data layer supplied it.
     */
    fun toDomain(data: LostDeviceUnlockResultData): LostDeviceUnlockResult {
        return LostDeviceUnlockResult(
            command = data.command,
            resultCode = data.resultCode,
            resultMessage = data.resultMessage,
            statementDateTime = data.statementDateTime,
            information = data.information,
            informationDetail = data.informationDetail,
            ip = data.ip,
        )
    }
}
