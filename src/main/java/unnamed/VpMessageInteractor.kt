/*
 * Fulfils MessageSender by forwarding each M200Message to the injected VpMessageService.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message

import javax.inject.Inject

class VpMessageInteractor @Inject constructor(
    private val vpMessageService: VpMessageService,
) : MessageSender {
    /**
     * Passes the service's Result through unchanged, including any failure.
     */
    override suspend fun send(message: M200Message) : Result<M310Message>
        = vpMessageService.sendMessage(message)
}
