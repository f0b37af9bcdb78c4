/*
 * Keeps the VP claim list screen state in a MutableStateFlow and refreshes it from credential
 * lookups. On the PIN fallback path, it fetches available credentials with the wallet token handle
 * and the state's profile, forces their auth type to PIN, stores them, and rebuilds the claim
 * items and the disability flag. A separate entry point refreshes the submission key after a
 * submit, but only for non-push entry modes. Both paths log their outcome and do not rethrow
 * reported failures.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.CredentialPresentationHelper
import unnamed.ObfuscatedLogger
import unnamed.RefreshVpSubmissionKeyUseCase
import unnamed.RequestAvailableCredentialsUseCase
import unnamed.StringDecoder
import unnamed.VpClaimInfoItemMapper
import unnamed.VpUiState

class VpClaimListViewModel(
    val requestAvailableCredentialsUseCase: RequestAvailableCredentialsUseCase,
    val refreshVpSubmissionKeyUseCase: RefreshVpSubmissionKeyUseCase,
    private val vpClaimInfoItemMapper: VpClaimInfoItemMapper
) : BaseViewModel() {
    /**
     * Each update copies the current VpUiState, so fields other than items and hasDisability keep
     * their values.
     */
    private val _uiState = MutableStateFlow(VpUiState())
    /**
     * When null, the PIN fallback refresh uses the StringDecoder.decrypt result instead.
     */
    private var walletTokenHandle: String? = null
    /**
     * Holds the last fetched credentials, with authType already forced to PIN.
     */
    private var availableCredentials: AvailableCredentials? = null
    /** PIN 폴백 경로에서 credentials 갱신 (안전 지갑 지원 기기에서는 건너뜀) */
    private suspend fun refreshAvailableCredentialsForPinFallback() {
        if (isSafeWalletSupportedDevice()) return
        val state = requireVpClaimListModel()
        val tokenHandle = walletTokenHandle
            ?: StringDecoder.decrypt(ByteArray(0), 881089586, -1125513558, -670560116, 2049976439, false)
        val preInfo = state.profile
        val m200 = state.m200
        // A blank handle or profile skips the lookup, and only the lengths are logged, never the
        // values.
        if (tokenHandle.isBlank() || preInfo.isBlank()) {
            ObfuscatedLogger.i(
                StringDecoder.decode(57048666, byteArrayOf(), -1341785856, false),
                "[VP auth sequence] skip PIN fallback credentials refresh. walletTokenHandleLength=${tokenHandle.length}, profileLength=${preInfo.length}"
            )
            return
        }
        // Both a failed getOrThrow and a mapper exception end in the onFailure log, so the caller
        // never receives an exception.
        runCatching {
            // Whatever auth types come back, for example [BIO, PIN], the stored copy lists only
            // [PIN].
            val credentials = requestAvailableCredentialsUseCase(tokenHandle, preInfo).getOrThrow().copy(
                authType = listOf(AuthType.PIN)
            )
            availableCredentials = credentials
            _uiState.update {
                // Items come from matching the fresh credentials against the state's m200, and
                // hasDisability is derived from the same credentials.
                it.copy(
                    items = vpClaimInfoItemMapper.findMatchingCredentials(credentials, m200),
                    hasDisability = CredentialPresentationHelper.hasDisabilityCredential(credentials)
                )
            }
            // The event records only the two lengths and the auth type names, here ["PIN"].
            ObfuscatedLogger.event(
                StringDecoder.decode(57048666, byteArrayOf(), -1341785856, false),
                StringDecoder.unmask(1498128654, -1223305954, byteArrayOf(), -1790164154, false),
                mapOf(
                    StringDecoder.unscramble(-1586800899, 217932300, 1087001911, byteArrayOf(), false) to tokenHandle.length,
                    StringDecoder.deobfuscate(-383549018, byteArrayOf(), 1708685116, 1264349742, -266745448, false) to preInfo.length,
                    StringDecoder.reveal(-2072689404, byteArrayOf(), 1852008446, -92706747, false) to
                        (credentials.authType ?: emptyList()).map { it.name }
                )
            )
        }.onFailure {
            ObfuscatedLogger.e(
                StringDecoder.decode(57048666, byteArrayOf(), -1341785856, false),
                StringDecoder.restore(1176670736, -148398518, -1756046502, 1953032771, byteArrayOf(), false),
                it
            )
        }
    }
    /** 비푸시 진입 모드에서 제출 이후 vpSubmitKey 갱신 */
    suspend fun refreshVpSubmissionKeyAfterSubmitIfNeeded(
        entryMode: VpEntryMode,
        walletTokenHandle: String? = null
    ) {
        // Push entry modes return at once, without logging or calling the use case.
        if (!CredentialPresentationHelper.isNonPushEntryMode(entryMode)) return
        // Here the resolved handle feeds only the length shown in the start log.
        val tokenHandle = walletTokenHandle
            ?: StringDecoder.decrypt(ByteArray(0), 881089586, -1125513558, -670560116, 2049976439, false)
        ObfuscatedLogger.i(
            StringDecoder.decode(57048666, byteArrayOf(), -1341785856, false),
            "[VP submit] refresh vpSubmitKey after submit start. entryMode=${entryMode}, walletTokenHandleLength=${tokenHandle.length}"
        )
        // The use case receives the walletTokenHandle argument exactly as passed, which may be
        // null.
        refreshVpSubmissionKeyUseCase(walletTokenHandle).onSuccess {
            ObfuscatedLogger.i(
                StringDecoder.decode(57048666, byteArrayOf(), -1341785856, false),
                "[VP submit] refresh vpSubmitKey after submit success. entryMode=${entryMode}"
            )
        }.onFailure {
            // A failure is logged with its throwable and is not rethrown.
            ObfuscatedLogger.logThrowable(
                it,
                "[VP submit] refresh vpSubmitKey after submit failed. entryMode=${entryMode}"
            )
        }
    }
    companion object {

    }
}
