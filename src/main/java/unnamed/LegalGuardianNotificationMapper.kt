/*
 * Maps the data-layer legal guardian notification result to the domain model, copying its result
 * code and message unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LegalGuardianNotificationResultData

/**
 * Each field is copied by name, with no validation or defaulting.
 */
fun LegalGuardianNotificationResultData.toLegalGuardianNotificationResult(): LegalGuardianNotificationResult =
    LegalGuardianNotificationResult(
        resultCode = resultCode,
        resultMessage = resultMessage
    )
