/*
 * Checks the issuance inputs, logs a summary and hands the start of verifiable-credential issuance
 * to the injected VcIssuer, returning its Result. The argument checks throw before any logging or
 * issuer call, so a blank token never reaches the issuer.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject
import kotlin.Result

/**
 * 발급 시작 UseCase
 */
class StartIssueVcUseCaseImpl @Inject
constructor(
    private val vcIssuer: VcIssuer,
) : VcIssuanceStarter {
    override suspend fun startIssueVc(
        mainToken: String,
        ownerToken: String,
        callerAppNo: String,
        deviceType: VcIssuanceDeviceType,
        vcType: VerifiableCredentialType,
        agreeList: List<VcIssuanceTermAgreeItem>,
        issueType: String?,
    ): Result<StartIssueVcResult> {
        // require throws IllegalArgumentException with its lazily built message, so blank values
        // are rejected in this order: main token, owner token, caller app number.
        require(mainToken.isNotBlank()) { STLbgcz.STLbgdq(-1008477915, byteArrayOf(), -215065890, 1295306301, false) }
        require(ownerToken.isNotBlank()) { STLbgcz.STLbgdo(1253876849, -1660166626, byteArrayOf(), false) }
        require(callerAppNo.isNotBlank()) { STLbgcz.STLbgdn(-1911109808, byteArrayOf(), -1393743931, false) }
        val agreeListSize = agreeList.size
        // A null issueType becomes a fallback label, and a blank label is replaced by a second
        // one; this value is used only in the log line.
        val issueTypeLabel = issueType ?: STLbgcz.STLbgdn(-2136651861, byteArrayOf(), -172971690, false)
        val normalizedIssueType = if (issueTypeLabel.isNotBlank()) {
            issueTypeLabel
        } else {
            STLbgcz.STLbgdu(217265060, byteArrayOf(), -1763774280, 338097827, -802430270, false)
        }
        // Only lengths, counts and types are logged, not token values, and callerAppNo appears
        // only as its length.
        LogSink.instance.log(
            "[USECASE][RAON] RequestStartIssueVcUseCase " +
                "mainTokenSource=input, " +
                "transactionIdLength=${callerAppNo.length}, vcType=$vcType, agreeCount=$agreeListSize, issueType=$normalizedIssueType"
        )
        // The issuer gets the original issueType, which may be null, not the normalized label.
        return vcIssuer
            .startIssueVc(
                mainToken = mainToken,
                ownerToken = ownerToken,
                callerAppNo = callerAppNo,
                deviceType = deviceType,
                vcType = vcType,
                agreeList = agreeList,
                issueType = issueType,
            ).logUseCaseResult(STLbgcz.STLbgdm(byteArrayOf(), 474133040, 2086049944, false))
    }
}
