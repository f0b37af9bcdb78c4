/*
 * Declares a suspending contract that submits agreed term items under a service key and an
 * agreement key, with the outcome wrapped in a Kotlin Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult

interface MobileIdServiceTermAgreement {
    suspend fun agreeToServiceTerms(
        serviceKey: String,
        agreementKey: String,
        items: List<MobileIdServiceTermAgreeItem>,
    ): Result<MobileIdServiceTermAgreeResult>
}
