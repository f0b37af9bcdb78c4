/*
 * Builds the domain FaceAuthenticateResult by copying four fields from the repository data and
 * adding the challenge, which is passed in separately and may be null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceAuthenticateResultData

object FaceAuthenticateResultMapper {

    @JvmStatic
    fun map(data: FaceAuthenticateResultData, challenge: String?): FaceAuthenticateResult {
        return FaceAuthenticateResult(
            resultCode = data.resultCode,
            resultMessage = data.resultMessage,
            transactionId = data.transactionId,
            command = data.command,
            challenge = challenge
        )
    }

}
