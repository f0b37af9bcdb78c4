/*
 * Builds the domain StartIssueVcResult from StartIssueVcResultData by copying its seven fields by
 * name, without conversion or checks.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.StartIssueVcResultData

fun StartIssueVcResultData.toDomain() = StartIssueVcResult(
    command = command,
    transactionId = transactionId,
    vcId = vcId,
    vcTypeNumber = vcTypeNumber,
    aid = aid,
    iaEcdhPubKey = iaEcdhPubKey,
    credentialOffer = credentialOffer,
)
