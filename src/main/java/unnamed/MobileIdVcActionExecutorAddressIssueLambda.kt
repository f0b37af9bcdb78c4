/*
 * Issues an address credential by handing all five arguments, in order, to the address issue use
 * case reached through the executor's appSessionManager.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * The use case's Result comes back unchanged, so failures surface to the caller as a failed
 * Result.
 */
internal suspend fun MobileIdVcActionExecutor.issueAddressVc(
    transactionId: String,
    walletId: String,
    walletDid: String,
    vcType: VerifiableCredentialType,
    actorBankCd: String
): Result<AddressVcIssueResult> =
    appSessionManager.addressVcIssueUseCase.issue(transactionId, walletId, walletDid, vcType, actorBankCd)
