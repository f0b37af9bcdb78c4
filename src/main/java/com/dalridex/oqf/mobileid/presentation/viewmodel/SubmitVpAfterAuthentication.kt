/*
 * Submits a verifiable presentation once the user has authenticated. It resolves the session's
 * wallet token handle, derives assertion keys from the profile JSON, and works out the requested
 * credential type. It then picks a representative credential, filters the available credentials,
 * and passes everything to requestSubmitVp. The token handle and representative info are written
 * into the caller's Ref holders before the cancellation check and the submit call, so the caller
 * has them even when those later steps throw.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.presentation.model.vp.VpClaimListModel

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import unnamed.AvailableCredentialsSupport
import unnamed.CredentialTypeResolver
import unnamed.ObfuscatedLogger
import unnamed.ProfileMessageParser
import unnamed.RepresentativeVcInfo
import unnamed.STLbgcz
import unnamed.VpSubmitResults
import unnamed.toJsonString

private suspend fun VpClaimListViewModel.submitVpAfterAuthentication(
    sessionId: String,
    vpSessionWalletTokenHandle: Ref.ObjectRef<String?>,
    profileJson: String,
    availableCredentials: AvailableCredentials,
    representativeCredentialInfo: Ref.ObjectRef<RepresentativeVcInfo?>,
    uiState: VpClaimListModel,
    m300Message: M200Message,
): VpSubmitResults {
    val vpAuthTokenRef = resolveVpSessionWalletTokenHandle(sessionId)
    // Written back at once, so the caller's holder has the handle even if parsing or submission
    // fails later.
    vpSessionWalletTokenHandle.element = vpAuthTokenRef

    // The tokens themselves are not logged, only derived values and whether they match.
    ObfuscatedLogger.debugJsonFormatted(
        STLbgcz.STLbgdm(byteArrayOf(), 1214108864, 1033809512, false),
        STLbgcz.STLbgdx(-969780937, 1101858487, -1848243276, 2040398440, byteArrayOf(), false),
        mapOf(
            STLbgcz.STLbgdn(-1155748288, byteArrayOf(), -1002380738, false) to sessionId.hashCode(),
            STLbgcz.STLbgds(2036471892, 783310350, 1047566655, byteArrayOf(), false) to vpAuthTokenRef.hashCode(),
            STLbgcz.STLbgdt(byteArrayOf(), -1563555585, 85199358, 1900766349, 1831141580, false) to
                (vpAuthTokenRef == sessionId),
        ),
    )

    val profileResponse = ProfileMessageParser.parseProfileMessage(profileJson)
    val requiredAssertionList =
        profileResponse
            ?.profile
            ?.filter
            ?.requiredAssertionList
            .orEmpty()
    // Each assertion adds three entries in a fixed order: id, name (or a fallback when name is
    // null), then type. Two assertions give six keys, and an empty or missing filter gives an
    // empty list.
    val requiredAssertionKeys =
        buildList {
            requiredAssertionList.forEach { assertion ->
                add(assertion.id)
                add(assertion.name ?: STLbgcz.STLbgdn(-205335795, ByteArray(0), 1546790884, false))
                add(assertion.type)
            }
        }

    // The resolver's answer on the keys wins. Only when it returns null is the default type from
    // the available credentials used, and that may still be null.
    val requestedCredentialType =
        CredentialTypeResolver.resolveRequestedType(requiredAssertionKeys)
            ?: AvailableCredentialsSupport.defaultCredentialType(availableCredentials)

    // The requested identity is validated first; the representative VC is the fallback.
    val representativeVcInfo =
        if (AvailableCredentialsSupport.isRepresentativeSelectionSkipped(availableCredentials)) {
            // When selection is skipped, the filter gets a null type and the submit call falls
            // back to requestedCredentialType.
            null
        } else {
            // With no requested type, or when validation returns null, the representative VC
            // lookup is used instead.
            requestedCredentialType?.let { type -> validateRequestedIdentity(vpAuthTokenRef, type) }
                ?: getRepresentativeVcInfo(vpAuthTokenRef)
        }

    representativeCredentialInfo.element = representativeVcInfo

    // If no auth types have completed yet, the planned authTypeSequence is used in their place.
    // The same fallback appears in the log call below.
    val filteredCredentials =
        AvailableCredentialsSupport.filterForSubmission(
            availableCredentials,
            selectedOptionalPrivacyList(),
            completedAuthTypes.ifEmpty { authTypeSequence },
            representativeVcInfo?.credentialType,
            requiredAssertionKeys,
        )
    val credentialsJson = filteredCredentials.toJsonString()

    ObfuscatedLogger.debugFormatted(
        STLbgcz.STLbgdt(byteArrayOf(), 624234603, -97443284, 455085732, 982973088, false),
        uiState.entryMode,
        m300Message.transactionCode,
        completedAuthTypes.ifEmpty { authTypeSequence },
        selectedOptionalPrivacyList(),
        requestedCredentialType?.name,
        representativeVcInfo?.credentialType?.name,
        requiredAssertionKeys,
    )

    // Checked after all preparation and just before requestSubmitVp. A cancelled relay therefore
    // throws here and nothing is submitted.
    if (isRelayRequestCancelled) {
        throw CancellationException(
            STLbgcz.STLbgdu(1014435103, byteArrayOf(), -770942745, -862928902, 511330215, false),
        )
    }

    // The representative's credential type takes priority, and the requested type is used only
    // when there is none.
    val m202Input =
        requestSubmitVp(
            uiState.entryMode,
            vpAuthTokenRef,
            profileJson,
            m300Message,
            credentialsJson,
            m300Message.ci,
            m300Message.telNumber,
            m300Message.transactionCode,
            representativeVcInfo?.credentialType ?: requestedCredentialType,
        )

    return m202Input
}
