/*
 * Picks the authentication step that follows a VP claim and emits it as an event on a shared
 * relay; when no step remains, it submits the VP instead. The step is read from authTypeSequence
 * at currentAuthTypeIndex, and both are public mutable fields. Before submission, the
 * guardian-notification path checks the credential detail and fetches a wallet token for the VC
 * detail purpose. It then either forwards to the notification request or falls back to submitting
 * in the log-scope coroutine context.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import unnamed.ObfuscatedLogger
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.VcDetail
import unnamed.VpClaimEvent
import unnamed.WalletAccessManager
import kotlin.coroutines.CoroutineContext

class VpClaimListViewModel : BaseViewModel() {

    companion object {
        @JvmField
        val TAG = VpClaimListViewModel::class.java.simpleName
    }

    /**
     * Each non-null branch of requestNextAuthenticationOrSubmit emits exactly one event here, and
     * the null branch emits none.
     */
    @JvmField
    val _vpClaimEvent = SharedFlowRelay<VpClaimEvent>()

    @JvmField
    val getWalletTokenUseCase = WalletAccessManager()

    /**
     * Ordered authentication steps; an empty list sends the stepping method straight to
     * submission.
     */
    @JvmField
    var authTypeSequence: List<AuthType> = emptyList()

    /**
     * This code only reads the index, and any value outside the list's range counts as no further
     * step.
     */
    @JvmField
    var currentAuthTypeIndex = 0

    /**
     * 법정대리인 정보 확인 요청
     */
    private suspend fun requestLegalGuardianNotificationIfNeeded(
        vcDetail: VcDetail?,
        enMrcno: String?,
        onSuccess: suspend () -> Unit,
        submitAfterAuthentication: suspend (CoroutineContext) -> Unit,
    ) {
        // A missing credential detail skips both the token fetch and the notification and goes
        // directly to onSuccess.
        if (vcDetail == null) {
            ObfuscatedLogger.warnFormatted(STLbgcz.STLbgdq(-2106758913, byteArrayOf(), -592109734, -64083119, false))
            ObfuscatedLogger.info(
                STLbgcz.STLbgdn(57048666, byteArrayOf(), -1341785856, false),
                STLbgcz.STLbgdq(-1497338421, byteArrayOf(), 404860039, 257933486, false)
            )
            onSuccess()
            return
        }

        // getOrNull turns a failed Result into null, so a fetch error and a missing token take the
        // same branch.
        val serverToken = getWalletTokenUseCase(WalletPurpose.WALLET_VC_DETAIL).getOrNull()
        if (serverToken == null) {
            ObfuscatedLogger.warnFormatted(STLbgcz.STLbgdo(-1763389384, 1498304228, byteArrayOf(), false))
            // Without a token no notification is attempted, and submission proceeds in the
            // log-scope context.
            submitAfterAuthentication(getCaAppLogScopeCoroutineContext())
            return
        }

        // Only when this check passes does the notification request receive both callbacks;
        // otherwise the VP is submitted directly.
        if (checkShouldSendUsageHistory(serverToken, vcDetail)) {
            requestLegalGuardianNotification(serverToken, vcDetail, enMrcno, onSuccess, submitAfterAuthentication)
        } else submitAfterAuthentication(getCaAppLogScopeCoroutineContext())
    }

    /**
     * VP 제출 후 다음 인증 수단 요청 로직
     */
    private suspend fun requestNextAuthenticationOrSubmit() {
        // getOrNull avoids an index exception: with [FIDO, BIO] and index 2 the result is null, so
        // the null branch submits.
        val authType = authTypeSequence.getOrNull(currentAuthTypeIndex)
        when (authType) {
            AuthType.FIDO -> {
                ObfuscatedLogger.debugFormatted(
                    STLbgcz.STLbgdq(-472329722, byteArrayOf(), 65757998, -1204789872, false)
                )
                ObfuscatedLogger.info(
                    TAG,
                    STLbgcz.STLbgdp(byteArrayOf(), 1700581297, -1641387887, 1586547277, false)
                )
                _vpClaimEvent.emit(VpClaimEvent.Default)
            }

            AuthType.BIO -> {
                ObfuscatedLogger.debugFormatted(
                    STLbgcz.STLbgdu(-1541581859, byteArrayOf(), -1783708016, 1137630693, -583764308, false)
                )
                ObfuscatedLogger.info(
                    TAG,
                    STLbgcz.STLbgdx(-439203030, 1160650401, 734126273, 1648624650, byteArrayOf(), false)
                )
                _vpClaimEvent.emit(VpClaimEvent.Indirect)
            }

            AuthType.ANF -> {
                ObfuscatedLogger.debugFormatted(
                    STLbgcz.STLbgdt(byteArrayOf(), 523134762, -695485610, -127138236, 981820701, false)
                )
                ObfuscatedLogger.info(
                    TAG,
                    STLbgcz.STLbgdo(1535057818, -1882421728, byteArrayOf(), false)
                )
                _vpClaimEvent.emit(VpClaimEvent.AnfAuthRequest)
            }

            // Null covers both an exhausted sequence and an empty one.
            null -> {
                ObfuscatedLogger.debugFormatted(
                    STLbgcz.STLbgdu(-31027354, byteArrayOf(), -1508466150, -750631210, 737989022, false)
                )
                ObfuscatedLogger.info(
                    TAG,
                    STLbgcz.STLbgdr(-1245666478, 1838784726, byteArrayOf(), 1898678327, false)
                )
                submitVpAfterAuthentication()
            }
        }
    }
}
