/*
 * Contract for notifying a legal guardian by phone on behalf of a customer.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult

/**
 * 법정대리인 알림 발송을 담당한다.
 */
interface LegalGuardianNotifier {
    /**
     * The outcome comes back wrapped in a Kotlin Result rather than as a bare value.
     */
    suspend fun notifyLegalGuardian(
        customerNo: String,
        phoneNumber: String,
        message: LegalGuardianNotificationRequestMessage,
    ): Result<LegalGuardianNotificationResult>
}
