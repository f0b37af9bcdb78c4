/*
 * Declares a suspending contract for sending a legal guardian notification message, with the
 * outcome wrapped in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult

interface LegalGuardianNotifier {
    /**
     * Must be called from a coroutine; the handle and access token are passed as plain strings
     * alongside the message.
     */
    suspend fun sendLegalGuardianNotification(
        walletTokenHandle: String,
        accessToken: String,
        message: LegalGuardianNotificationRequestMessage,
    ): Result<LegalGuardianNotificationResult>
}
