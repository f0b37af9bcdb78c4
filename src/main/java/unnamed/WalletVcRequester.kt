/*
 * Starts credential issuance through the wallet API for a QR flow and an IC-card flow. Both flows
 * hand off to one shared runner and differ only in their log label and default issue type. The
 * runner checks the numeric VC type and the issue type, converts the agreed terms, gets a
 * transaction id for the presented URI, and calls startVc on the IO dispatcher. It then maps the
 * start result into a VcOutcome. On success it reports an analytics event and on failure it writes
 * an error log, and in both cases it returns the Result unchanged.
 */
package unnamed

import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.http.TermsAndConditions
import com.dalleria.omnione.wallet.data.model.vc.AgreeSelection
import com.dalleria.omnione.wallet.data.model.vc.IssueType
import com.dalleria.omnione.wallet.data.model.vc.VcStartResult
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wallet API comes from a provider function, and ensureWalletHandleContext turns the presented
 * URI into the transaction id passed to startVc.
 */
class WalletVcRequester(
    private val walletApiProvider: () -> WalletApi,
    private val ensureWalletHandleContext: suspend (String) -> String,
    private val normalizeCredentialOffer: (String) -> String,
) {

    /**
     * The provider is invoked on every start, so each call uses whatever instance it returns at
     * that moment.
     */
    private fun resolveWalletApi(): WalletApi = walletApiProvider()

    // Start-VC runner shared by the QR and IC-card starts. [stateLabel] prefixes the log
    // lines; [fallbackIssueType] is used when [txidExist] is null or blank.
    private suspend fun runVc7Presentation(
        stateLabel: String,
        fallbackIssueType: String,
        presentUri: String,
        walletId: String,
        openId: String,
        vcType: Int,
        agreed: List<TermsAndConditionsData2>,
        txidExist: String?,
    ): Result<VcOutcome> {
        // A txidExist of "  " is blank, so requestType becomes fallbackIssueType; a non-blank
        // txidExist is used as the issue type as is.
        val requestType = txidExist?.takeIf { it.isNotBlank() } ?: fallbackIssueType
        // Exceptions thrown inside the block, such as the IllegalArgumentExceptions for bad codes
        // or failures from startVc, become a failed Result instead of propagating.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // An unknown integer throws here, which fails the Result before the handle lookup
                // or any wallet call happens.
                val requestedVcType = VcTypeCode.from(vcType)
                    .orElseThrow { IllegalArgumentException("Invalid vcType: $vcType") }
                val issueTypeValue = IssueType.from(requestType)
                    .orElseThrow { IllegalArgumentException("Invalid issueType: $requestType") }
                // The terms keep their input order, and each one is YES only when its agree flag
                // matches a fixed string ignoring case; any other value maps to NO.
                val terms = agreed.map { term ->
                    TermsAndConditions(
                        term.getTermsCode(),
                        if (term.getAgreeYn().equals(
                                STLbgcz.STLbgdo(1884152551, 1238741233, byteArrayOf(-61), false),
                                ignoreCase = true,
                            )
                        ) AgreeSelection.YES else AgreeSelection.NO,
                        term.getCaAppId(),
                    )
                }

                val walletApi = resolveWalletApi()
                // Validation and the terms mapping come first, so invalid input never reaches this
                // lookup.
                val txId = ensureWalletHandleContext(presentUri)
                val startResult = walletApi.startVc(walletId, openId, txId, requestedVcType, issueTypeValue, terms)
                // The openId is passed as the fallback for a blank issue type in the outcome.
                startResult.toVcOutcome(openId, vcType)
            }
        }

        // The callbacks only observe the Result. For vcId, command and the issue response, the
        // event records their lengths rather than their contents, with 0 for null.
        result
            .onSuccess { vcOutcome ->
                Analytics.reportEvent(
                    "[Wallet response] $stateLabel",
                    mapOf(
                        STLbgcz.STLbgdu(1129554000, byteArrayOf(), 132642135, 1268609896, 921739808, false) to vcOutcome.transactionIdValue,
                        STLbgcz.STLbgdr(-1552876519, 1435844776, byteArrayOf(), -1220800271, false) to vcOutcome.issueType,
                        STLbgcz.STLbgdo(-1907689497, 1487400375, byteArrayOf(), false) to vcOutcome.notification,
                        STLbgcz.STLbgdn(668544380, byteArrayOf(), -1448262170, false) to vcOutcome.vcType,
                        STLbgcz.STLbgdw(-1390125447, 916407748, 554626648, byteArrayOf(), 1129668738, false) to requestType,
                        STLbgcz.STLbgdw(-237575253, -1816742680, -368892475, byteArrayOf(), -629219420, false) to (vcOutcome.vcId?.length ?: 0),
                        STLbgcz.STLbgdw(667638343, -1817503319, 1337117291, byteArrayOf(), 813915817, false) to (vcOutcome.command?.length ?: 0),
                        STLbgcz.STLbgdt(byteArrayOf(), -1417017144, 176757284, -63877116, -1196361883, false) to vcOutcome.openId4VcPresentationRequest,
                        STLbgcz.STLbgdn(301246035, byteArrayOf(), 1545048461, false) to (vcOutcome.openId4VcIssueResponse?.length ?: 0),
                        STLbgcz.STLbgdo(720875760, -1407116003, byteArrayOf(), false) to agreed.size,
                    ),
                )
            }
            .onFailure { error ->
                val logTag = STLbgcz.STLbgdq(1739024889, byteArrayOf(), -1323737202, 331646458, false)
                // The issue type in the error log comes from txidExist with fixed defaults, not
                // from requestType, so it can differ from what was sent.
                val issueTypeForLog = (txidExist ?: STLbgcz.STLbgdq(-629842245, ByteArray(0), -1293215018, -453395544, false))
                    .ifBlank { STLbgcz.STLbgdq(553794909, byteArrayOf(), -2072164710, -856419998, false) }
                // The message labels openId as txId.
                ObfuscatedLogger.errorWithThrowable(
                    logTag,
                    "$stateLabel failed. txId=$openId, vcType=$vcType, issueType=$issueTypeForLog, agreeCount=${agreed.size}",
                    error,
                )
            }

        // Callers must inspect the Result, because failures caught above arrive here as values.
        return result
    }

    /**
     * Notification, presentation request and issue response are always null here, so their
     * analytics entries are null or 0.
     */
    private fun VcStartResult.toVcOutcome(
        fallbackAppId: String,
        vcType: Int,
    ): VcOutcome {
        // A null issueType first becomes a fixed default string, and if that value is blank the
        // caller's openId is used.
        val issueTypeValue = (issueType ?: STLbgcz.STLbgdq(-629842245, ByteArray(0), -1293215018, -453395544, false))
            .ifBlank { fallbackAppId }
        // A null transactionId takes the same fixed default, and vcType echoes the requested
        // integer rather than anything from the wallet.
        return VcOutcome(
            transactionIdValue = transactionId ?: STLbgcz.STLbgdq(-629842245, ByteArray(0), -1293215018, -453395544, false),
            issueType = issueTypeValue,
            notification = null,
            vcType = vcType,
            vcId = vcId,
            command = command,
            openId4VcPresentationRequest = null,
            openId4VcIssueResponse = null,
        )
    }

    // Starts VC issuance for the QR flow.
    suspend fun requestStartVcByQr(
        openId4VcExchangeUri: String,
        appId: String,
        walletId: String,
        vcType: Int,
        agreed: List<TermsAndConditionsData2>,
        txidExist: String?,
    ): Result<VcOutcome> = runVc7Presentation(
        STLbgcz.STLbgdx(1674144622, 1248312327, -78024275, -44760690, byteArrayOf(), false),
        STLbgcz.STLbgdm(byteArrayOf(), -1379380260, -320395624, false),
        openId4VcExchangeUri,
        appId,
        walletId,
        vcType,
        agreed,
        txidExist,
    )

    // Starts VC issuance for the IC-card flow.
    suspend fun requestStartVcByIcCard(
        openId4VcExchangeUri: String,
        appId: String,
        walletId: String,
        vcType: Int,
        agreed: List<TermsAndConditionsData2>,
        txidExist: String?,
    ): Result<VcOutcome> = runVc7Presentation(
        STLbgcz.STLbgdw(1612873009, 103742031, -1331936408, byteArrayOf(), -2063122274, false),
        STLbgcz.STLbgdt(byteArrayOf(), 2012057514, -1745595543, 1737735806, -467919948, false),
        openId4VcExchangeUri,
        appId,
        walletId,
        vcType,
        agreed,
        txidExist,
    )

}
