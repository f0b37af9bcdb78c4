/*
 * Implements LegalGuardianNotifier by passing the profile id, tid and message unchanged to
 * MobileIdService.notifyLegalGuardian and returning its Result as is.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import javax.inject.Inject

class LegalGuardianNotifierImpl @Inject constructor(
    private val mobileIdService: MobileIdService,
) : LegalGuardianNotifier {
    override suspend fun sendLegalGuardianNotification(profileId: String, tid: String, message: LegalGuardianNotificationRequestMessage): Result<LegalGuardianNotificationResult> {
        return mobileIdService.notifyLegalGuardian(profileId, tid, message)
    }
}
