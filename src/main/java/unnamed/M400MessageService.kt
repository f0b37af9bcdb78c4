/*
 * Declares a suspending call that sends a message built from a wallet card name, fintech
 * organization and type, and returns a Result wrapping M400MessageResponse.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse

interface M400MessageService {
    suspend fun sendMessage(
        onlineWalletCardName: String,
        fintechOrgName: String,
        messageType: String,
        requestPassedCKeyYn: Boolean?,
        detailRequestYn: Boolean?,
        fintechOrgReq: String?,
    ): Result<M400MessageResponse>
}
