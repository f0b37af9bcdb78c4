/*
 * Maps a legal guardian notification DTO into result data by copying its result code and result
 * message.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.LegalGuardianNotificationDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LegalGuardianNotificationResultData

object LegalGuardianMapper {

    /**
     * A null resultCode or resultMessage is replaced by the value of one STLbgcz.STLbgdq call,
     * with the same fixed arguments for both fields.
     */
    fun toResultData(dto: LegalGuardianNotificationDto): LegalGuardianNotificationResultData =
        LegalGuardianNotificationResultData(
            resultCode = dto.resultCode
                ?: STLbgcz.STLbgdq(-1244316423, byteArrayOf(), -298246644, 197082669, false),
            resultMsg = dto.resultMessage
                ?: STLbgcz.STLbgdq(-1244316423, byteArrayOf(), -298246644, 197082669, false),
        )
}
