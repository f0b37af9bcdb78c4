/*
 * Picks a representative verifiable credential for a presentation request and reports failures in
 * the app-to-app indirect submit flow. The representative lookup loads the primary type number and
 * the session wallet token handle, then sorts the available issued credentials and takes the first
 * registered one. If none is registered, it falls back to the first credential after checking it
 * can be submitted. The private exception handler logs the error, sends a VP_ERROR_20503 failure
 * message and then emits a failed RespondApp2AppIndirect event on _vpClaimEvent.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType.VcMeta
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import unnamed.AuthStateException
import unnamed.Logger
import unnamed.MutableEventFlow
import unnamed.RepresentativeVcInfo
import unnamed.STLbgcz
import unnamed.VpClaimEvent
import unnamed.buildM900Message
import unnamed.isRegisteredVc
import unnamed.toErrorFormat
import unnamed.uiText

class VpClaimListViewModel : BaseViewModel() {

    /**
     * Carries claim events to observers, including the failure result emitted by the app-to-app
     * indirect exception handler.
     */
    @JvmField
    val _vpClaimEvent = MutableEventFlow<VpClaimEvent>()

    suspend fun getRepresentativeVcInfo(
        walletTokenHandle: String? = null,
    ): RepresentativeVcInfo {
        val primaryVcTypeNumber = loadPrimaryVcTypeNumber()
        val sessionWalletTokenHandle = resolveVpSessionWalletTokenHandle(walletTokenHandle)
        // The first key is false for credentials of the primary type, so they sort first. Example:
        // with primary type 3 and types 5, 3, 1, the order becomes 3, 1, 5. Ties are broken by
        // vcId.
        val issuedVcList = getAvailableIssuedVcList(
            walletTokenHandle = sessionWalletTokenHandle,
        ).sortedWith(
            compareBy<IssuedVc> { (it.vcMeta as? VcMeta)?.vcTypeNumber != primaryVcTypeNumber }
                .thenBy { (it.vcMeta as? VcMeta)?.vcTypeNumber }
                .thenBy { (it.vcMeta as? VcMeta)?.vcId },
        )

        // Without a matching VC, fall back to the first one once it is confirmed submittable.
        val representativeVc = issuedVcList.firstOrNull { it.isRegisteredVc }
            ?: issuedVcList.firstOrNull()?.also { directVc ->
                val directVcMeta = directVc.vcMeta as? VcMeta
                    ?: throw AuthStateException(R.string.mobile_id_vp_unavailable_identity_message.uiText())
                // The type is found by comparing each enum code with the string form of
                // vcTypeNumber; if no code matches, AuthStateException is thrown.
                val directCredentialType = VerifiableCredentialType.entries.firstOrNull { type ->
                    type.code == directVcMeta.vcTypeNumber.toString()
                } ?: throw AuthStateException(R.string.mobile_id_vp_unavailable_identity_message.uiText())
                // The check runs only on the fallback path. `also` returns directVc unchanged, so
                // a failure here can only come from an exception.
                requireVpSubmitAvailableIdentity(
                    directVc,
                    sessionWalletTokenHandle,
                    directCredentialType,
                    directVcMeta,
                )
            }
            ?: throw AuthStateException(R.string.mobile_id_vp_unavailable_identity_message.uiText())

        val representativeVcMeta = representativeVc.vcMeta as? VcMeta
        // A registered credential without VcMeta or vcId fails here with an IllegalStateException
        // instead of an AuthStateException.
        val representativeVcId = representativeVcMeta?.vcId
            ?: error(STLbgcz.STLbgdp(byteArrayOf(), -877206018, 658597775, 1090530420, false))
        val credentialEnum = VerifiableCredentialType.entries
            .firstOrNull { it.code == (representativeVc.vcMeta as VcMeta).vcTypeNumber.toString() }
            ?: error(STLbgcz.STLbgds(544118826, -1556008097, 1555083132, byteArrayOf(), false))
        // The third constructor argument is always null on this path.
        return RepresentativeVcInfo(representativeVcId, credentialEnum, null)
    }

    /**
     * Written as an extension on Throwable, so `this` is the caught error and is passed on to both
     * the failure message and the event.
     */
    private suspend fun Throwable.handleApp2AppIndirectSubmitVpException(
        m200: M200Message,
        entryMode: VpEntryMode,
        entryDataType: VpEntryDataType,
    ) {
        Logger.e(this, STLbgcz.STLbgdr(-836636224, -1538591630, byteArrayOf(), -313285844, false))

        // The transaction code, host and version all come from the M200 request, so the error
        // response matches that transaction.
        sendVpFailureErrorMessageIfPossible(
            throwable = this,
            transactionCode = m200.transactionCode,
            host = m200.host,
            entryMode = entryMode,
            callingApp = STLbgcz.STLbgdo(1774531945, 2071381649, byteArrayOf(), false),
            m900Message = buildM900Message(
                vpErrorCode = VPErrorMessage.VP_ERROR_20503,
                transactionCode = m200.transactionCode,
                version = m200.version,
            ),
        )

        // finishReason is built from the same transaction code and version plus this throwable.
        // The event is emitted after the failure message is sent.
        _vpClaimEvent.emit(
            VpClaimEvent.RespondApp2AppIndirect(
                isSuccess = false,
                finishReason = toErrorFormat(
                    m200.transactionCode,
                    m200.version,
                    this,
                ),
                entryDataType = entryDataType,
            ),
        )
    }
}
