/*
 * Sends a legal-guardian notification for one VC. It fetches the VC detail, then builds a request
 * from the VC JSON, a new auth token, the notification text and a target name, and submits it
 * through the notification use case. The two callbacks report the outcome. onFinishSubCoroutine
 * runs after success or a blank-JSON failure, and onStartSubCoroutine receives the app-log context
 * when the fetch or any other step fails. Once a detail has been fetched, its claim values are
 * cleared whatever happens to the request.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.common.common.util.SimpleDateFormatUtil
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import unnamed.AppLogger
import unnamed.GetAuthTokenUseCase
import unnamed.RequestLegalGuardianNotificationUseCase
import unnamed.RequestVcDetailUseCase
import unnamed.StringCipher
import unnamed.VcItem
import unnamed.clearAllClaimValues
import unnamed.logLegalGuardianNotificationFailure
import unnamed.logLegalGuardianNotificationResult
import unnamed.parseProfileMessage
import unnamed.toGuardianNotificationText
import unnamed.toJsonString
import unnamed.toVcJson

class VpClaimListViewModel(
    @JvmField val getAuthTokenUseCase: GetAuthTokenUseCase,
    @JvmField val requestLegalGuardianNotificationUseCase: RequestLegalGuardianNotificationUseCase,
    @JvmField val requestVcDetailUseCase: RequestVcDetailUseCase,
) : BaseViewModel() {

    private suspend fun requestLegalGuardianNotification(
        authTokenHandle: String,
        vcDetail: VcItem,
        deviceId: String,
        onFinishSubCoroutine: suspend () -> Unit,
        onStartSubCoroutine: suspend (CoroutineContext) -> Unit,
    ) {
        // getOrNull turns a failed fetch into null, so a fetch error and an absent result take the
        // same path.
        val vcDetailResult = requestVcDetailUseCase(authTokenHandle, vcDetail.vcId).getOrNull()
        if (vcDetailResult == null) {
            // With no detail there is nothing to clear, so this path returns before the clearing
            // at the end.
            onStartSubCoroutine(getCaAppLogScopeCoroutineContext())
            return
        }

        runCatching {
            val vcJson = vcDetailResult.toVcJson()
            // A blank JSON is thrown as NoSuchElementException so that the failure handler below
            // can tell it apart from other errors.
            if (vcJson.isBlank()) {
                throw NoSuchElementException(
                    StringCipher.decode(-206905747, -1209427948, -1639127259, byteArrayOf(), false)
                )
            }

            // getOrThrow moves a token failure into runCatching, where it ends in the app-log
            // sub-coroutine.
            val authTokenInfo = getAuthTokenUseCase(
                authTokenHandle,
                GovernmentMobileIdServerPurpose.WALLET_VC_DETAIL,
            ).getOrThrow()

            val notificationText = vcDetailResult.toGuardianNotificationText(vcDetail)

            // If parsing deviceId gives null, the let is skipped and the decoded fallback name
            // below is used instead.
            val resolvedTargetName = parseProfileMessage(deviceId)
                ?.let { resolveSubmitResultVerifierName(it) }

            val legalGuardianNotificationRequestMessage = LegalGuardianNotificationRequestMessage(
                notificationText,
                vcJson,
                resolvedTargetName
                    ?: StringCipher.decrypt(byteArrayOf(), 881089586, -1125513558, -670560116, 2049976439, false),
                SimpleDateFormatUtil.yyyymmddhhmmsssss_1.now(),
            )

            // The handle and transaction id come from the token fetched above, not from the
            // authTokenHandle argument. The final getOrThrow makes a failed request reach
            // onFailure after it has been logged.
            requestLegalGuardianNotificationUseCase(
                authTokenInfo.authTokenHandle,
                authTokenInfo.transactionId,
                legalGuardianNotificationRequestMessage,
            )
                .onSuccess { logLegalGuardianNotificationResult(it) }
                .onFailure { logLegalGuardianNotificationFailure(vcDetail, it) }
                .getOrThrow()
        }.onSuccess {
            // Reached only when every step in the block completed without throwing.
            onFinishSubCoroutine()
        }.onFailure { e ->
            AppLogger.recordException(
                e,
                StringCipher.decipher(-1599540629, 1026381253, 1705003089, byteArrayOf(), -1424147556, false),
            )
            AppLogger.error(
                StringCipher.reveal(57048666, byteArrayOf(), -1341785856, false),
                StringCipher.unscramble(-1863177330, -1203289672, 447007681, 1002321507, byteArrayOf(), false),
                e,
            )
            // A blank VC JSON only finishes; every other failure starts the app-log sub-coroutine.
            if (e is NoSuchElementException) {
                onFinishSubCoroutine()
            } else {
                onStartSubCoroutine(getCaAppLogScopeCoroutineContext())
            }
        }.getOrNull()

        // Runs after both outcomes, because getOrNull absorbs the exception from runCatching.
        vcDetailResult.clearAllClaimValues()
        AppLogger.debug("vcDetail.clearAllClaimValues " + vcDetailResult.toJsonString())
    }

    companion object
}
