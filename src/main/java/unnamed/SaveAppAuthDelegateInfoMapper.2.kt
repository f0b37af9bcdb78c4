/*
 * Converts a save-app-auth-delegate-info response DTO into repository result data, copying
 * command, resultCode and resultMessage straight across without transformation or validation.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.SaveAppAuthDelegateInfoDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SaveAppAuthDelegateInfoResultData

fun toResultData(dto: SaveAppAuthDelegateInfoDto): SaveAppAuthDelegateInfoResultData =
    SaveAppAuthDelegateInfoResultData(
        command = dto.command,
        resultCode = dto.resultCode,
        resultMessage = dto.resultMessage
    )
