/*
 * Top-level mapper from the data-layer save result to the domain result; the JvmName makes Java
 * callers see it as AppAuthDelegateMapper.map.
 */
@file:JvmName("AppAuthDelegateMapper")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SaveAppAuthDelegateInfoResultData

fun map(
    resultData: SaveAppAuthDelegateInfoResultData,
): SaveAppAuthDelegateInfoResult {

    // Note the renaming: command feeds authHistoryId, resultCode feeds resultStatus and
    // resultMessage feeds message.
    return SaveAppAuthDelegateInfoResult(
        authHistoryId = resultData.command,
        resultStatus = resultData.resultCode,
        message = resultData.resultMessage,
    )
}
