/*
 * Implements MessageVerifier by submitting the M900 message with the wallet ID through
 * VpMessageService and returning that Result as-is.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import javax.inject.Inject

class MessageVerifierImpl @Inject constructor(
    private val vpMessageService: VpMessageService
): MessageVerifier {

    override suspend fun verifyMessage(message: M900Message, walletId: String) : Result<Boolean> {
        return vpMessageService.submitM900(message, walletId)
    }

}
