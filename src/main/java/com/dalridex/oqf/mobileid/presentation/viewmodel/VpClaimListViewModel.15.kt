/*
 * Resolves the wallet token handle used to submit a verifiable presentation, and maps an identity
 * credential's status code and type to an unavailability message or priority. The handle is taken
 * from the caller, from stored session handles, or from a freshly requested wallet token. Which
 * sources are consulted depends on isSafeWalletSupportedDevice(). The PIN-auth handle is used only
 * when completedAuthTypes includes PIN.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.IdentityVcStatusCode
import com.dalridex.oqf.mobileid.presentation.model.vp.VpUnavailableIdentityPriority
import unnamed.MobileIdSessionStore
import unnamed.StringDecoder
import unnamed.UiText
import unnamed.WalletAccessManager
import unnamed.uiTextOf

class VpClaimListViewModel(
    @JvmField val getWalletTokenUseCase: WalletAccessManager,
    @JvmField val mobileIdSessionStoreUseCase: MobileIdSessionStore,
    @JvmField val completedAuthTypes: List<AuthType>,
) : BaseViewModel() {

    /**
     * Each source is tried only while the result so far is blank. A failed wallet access is
     * rethrown by getOrThrow to the suspending caller.
     */
    suspend fun resolveVpSessionWalletTokenHandle(walletTokenHandle: String? = null): String {
        // A null caller handle is replaced by the same decoded default that is used for failed
        // store reads.
        val sessionHandle = walletTokenHandle?.trim()
            ?: StringDecoder.decode(byteArrayOf(), 881089586, -1125513558, -670560116, 2049976439, false)
        // On this branch the stored handles are never read: the caller's handle is used, or else a
        // new SUBMIT_VP token is requested.
        return if (isSafeWalletSupportedDevice()) {
            sessionHandle.ifBlank {
                getWalletTokenUseCase.accessWallet(WalletPurpose.SUBMIT_VP).getOrThrow()
            }
        } else {
            // A failed load yields the decoded default, so store errors are treated like a missing
            // handle rather than thrown.
            val pinAuthHandle = mobileIdSessionStoreUseCase.loadVpPinAuthWalletTokenHandle()
                .getOrDefault(
                    StringDecoder.decode(byteArrayOf(), 881089586, -1125513558, -670560116, 2049976439, false)
                )
                .trim()
            val storedHandle = mobileIdSessionStoreUseCase.loadVpWalletTokenHandle()
                .getOrDefault(
                    StringDecoder.decode(byteArrayOf(), 881089586, -1125513558, -670560116, 2049976439, false)
                )
                .trim()
            // For example, if completedAuthTypes is [PIN], the stored PIN handle is "abc" and the
            // caller passes "  ", the trimmed caller handle is blank and "abc" is returned.
            val isPinAuthHandleUsable = completedAuthTypes.contains(AuthType.PIN) && pinAuthHandle.isNotBlank()
            // Falls back to the PIN-auth handle (only after PIN auth), then the stored handle,
            // and finally to a freshly requested wallet token.
            sessionHandle
                .ifBlank {
                    if (isPinAuthHandleUsable) {
                        pinAuthHandle
                    } else {
                        // Without PIN auth, the decoded default replaces the PIN handle so that
                        // the chain moves on to the stored handle.
                        StringDecoder.decode(byteArrayOf(), 881089586, -1125513558, -670560116, 2049976439, false)
                    }
                }
                .ifBlank { storedHandle }
                .ifBlank {
                    getWalletTokenUseCase.accessWallet(WalletPurpose.SUBMIT_VP).getOrThrow()
                }
        }
    }

    /**
     * Branches are checked in order, so an exact match on the trimmed code wins over the numeric
     * code sets and over the credential type.
     */
    private fun resolveVpUnavailableIdentityMessage(
        type: VcStatusType?,
        statusCode: String?,
    ): UiText {
        val trimmedStatusCode = statusCode?.trim()
        // Codes that are not integers, such as "x1", become null. Then only the exact string match
        // or the type can select a branch. A code such as " 12 " trims to "12" and parses to 12.
        val normalizedStatusCode = trimmedStatusCode?.toIntOrNull()
        return when {
            // Only this branch picks the lost-device message. Every later branch returns the
            // unavailable-identity message.
            trimmedStatusCode == StringDecoder.decode(-76462118, -500927414, byteArrayOf(), false) ->
                uiTextOf(R.string.mobile_id_vp_lost_device_identity_message)
            normalizedStatusCode in IdentityVcStatusCode.UNRECOVERABLE_CODES ||
                type == VcStatusType.SUSPENDED ->
                uiTextOf(R.string.mobile_id_vp_unavailable_identity_message)
            normalizedStatusCode == IdentityVcStatusCode.REVOCATION ->
                uiTextOf(R.string.mobile_id_vp_unavailable_identity_message)
            normalizedStatusCode in IdentityVcStatusCode.REWRITABLE_CODES ||
                type == VcStatusType.DISPOSED ->
                uiTextOf(R.string.mobile_id_vp_unavailable_identity_message)
            else -> uiTextOf(R.string.mobile_id_vp_unavailable_identity_message)
        }
    }

    /**
     * Mirrors the message mapping, but reads the type from the receiver's vcStatus and returns a
     * priority. LOST_DEVICE comes only from the exact code match, and every other branch gives
     * UNAVAILABLE_IDENTITY.
     */
    private fun IssuedVc.resolveVpUnavailableIdentityPriority(
        statusCode: String?,
    ): VpUnavailableIdentityPriority {
        val trimmedStatusCode = statusCode?.trim()
        val normalizedStatusCode = trimmedStatusCode?.toIntOrNull()
        return when {
            trimmedStatusCode == StringDecoder.decode(-76462118, -500927414, byteArrayOf(), false) ->
                VpUnavailableIdentityPriority.LOST_DEVICE
            normalizedStatusCode in IdentityVcStatusCode.UNRECOVERABLE_CODES ||
                vcStatus.vcStatusType == VcStatusType.SUSPENDED ->
                VpUnavailableIdentityPriority.UNAVAILABLE_IDENTITY
            normalizedStatusCode in IdentityVcStatusCode.REWRITABLE_CODES ||
                vcStatus.vcStatusType == VcStatusType.DISPOSED ->
                VpUnavailableIdentityPriority.UNAVAILABLE_IDENTITY
            else -> VpUnavailableIdentityPriority.UNAVAILABLE_IDENTITY
        }
    }
}
