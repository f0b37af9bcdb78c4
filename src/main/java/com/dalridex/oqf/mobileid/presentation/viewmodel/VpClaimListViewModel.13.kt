/*
 * Turns a chosen set of credentials into a verifiable-presentation submission by routing on
 * VpEntryMode to one of three use cases: direct submission to a resolved host, local VP generation
 * for the indirect app-to-app flow, or relay-server submission for QR CPM. Each branch logs before
 * and after its call and wraps the outcome in the matching SubmitVpResult subtype. The view model
 * also exposes the claim list model it was constructed with, throwing when none was supplied.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import com.dalridex.oqf.mobileid.presentation.model.vp.VpClaimListModel
import unnamed.GetVpUseCase
import unnamed.ObfuscatedLogger
import unnamed.ProfileHostResolver
import unnamed.SendRelayServerSubmitVpUseCase
import unnamed.StringDecoder
import unnamed.SubmitVpResult
import unnamed.SubmitVpUseCase
import unnamed.vpEntryModeCode

/**
 * The claim list model is nullable at construction, so callers read it through
 * requireVpClaimListModel rather than the field.
 */
class VpClaimListViewModel(
    private val getVpUseCase: GetVpUseCase,
    private val sendRelayServerSubmitVpUseCase: SendRelayServerSubmitVpUseCase,
    private val getSubmitVpUseCase: SubmitVpUseCase,
    private val _vpClaimListModel: VpClaimListModel?,
) : BaseViewModel() {

    // Submits the verifiable presentation the way the entry mode requires and wraps the outcome.
    private suspend fun requestSubmitVp(
        entryMode: VpEntryMode,
        walletTokenHandle: String,
        profile: String,
        m200: M200Message,
        selectedCredentials: String,
        includeCi: Boolean?,
        includeTelNumber: Boolean?,
        transactionCode: String,
        vcTypeCode: VerifiableCredentialType,
    ): SubmitVpResult {
        // Used as an expression with no else, so the compiler demands a branch for every entry
        // mode, and a new VpEntryMode value will not compile until it is routed here.
        return when (entryMode) {
            VpEntryMode.APP2APP_DIRECT,
            VpEntryMode.QR_MPM,
            VpEntryMode.QR_CPM_DIRECT,
            VpEntryMode.PUSH,
            -> {
                // Only these four direct modes read m200.host and m200.version; the resolved host
                // is where the presentation is sent and is also logged with the transaction code.
                val requestHost = ProfileHostResolver.resolve(profile, m200.host)
                ObfuscatedLogger.debug(
                    String.format(
                        StringDecoder.decodeIntBytesThreeInts(
                            -181254139, byteArrayOf(), 620235296, -2116531900, -805000762, false
                        ),
                        transactionCode,
                        requestHost,
                    )
                )
                // Entry mode is passed as its code from vpEntryModeCode, and only the result field
                // of the returned response is kept.
                val submitVpResult: M400MessageResponse = getSubmitVpUseCase.submitVerifiablePresentation(
                    walletTokenHandle,
                    profile,
                    selectedCredentials,
                    includeCi,
                    includeTelNumber,
                    requestHost,
                    transactionCode,
                    m200.version,
                    vpEntryModeCode(entryMode),
                    vcTypeCode,
                )
                ObfuscatedLogger.debug(
                    String.format(
                        StringDecoder.decodeTwoIntsBytesTwoInts(
                            865850819, -2104326804, byteArrayOf(), 1479367418, 1521220767, false
                        ),
                        submitVpResult.result,
                    )
                )

                SubmitVpResult.DirectSubmitVpResult(submitVpResult.result)
            }

            // The indirect flow sends nothing to a host; transactionCode goes only into the log,
            // not to the use case.
            VpEntryMode.APP2APP_INDIRECT -> {
                ObfuscatedLogger.debug(
                    String.format(
                        StringDecoder.decodeIntBytesInt(-2015222093, byteArrayOf(), -619413713, false),
                        transactionCode,
                    )
                )
                // Unlike the other branches, the whole VPResult is returned to the caller instead
                // of a single result field.
                val getVpResult: VPResult = getVpUseCase.execute(
                    walletTokenHandle,
                    profile,
                    selectedCredentials,
                    includeCi,
                    includeTelNumber,
                    vpEntryModeCode(entryMode),
                    vcTypeCode,
                )
                ObfuscatedLogger.debug(
                    String.format(
                        StringDecoder.decodeIntBytesInt(-1515036876, byteArrayOf(), 1611323119, false),
                        getVpResult.type,
                    )
                )

                SubmitVpResult.IndirectSubmitVpResult(getVpResult)
            }

            // QR CPM submits through the relay server, which receives transactionCode in place of
            // a host and protocol version.
            VpEntryMode.QR_CPM -> {
                ObfuscatedLogger.debug(
                    String.format(
                        StringDecoder.decodeThreeIntsBytesInt(
                            1762937808, 1767837797, 374541763, byteArrayOf(), -1871256044, false
                        ),
                        transactionCode,
                    )
                )
                val submitQrCPMReqVOResult: M400MessageResponse = sendRelayServerSubmitVpUseCase.execute(
                    walletTokenHandle,
                    profile,
                    selectedCredentials,
                    includeCi,
                    includeTelNumber,
                    transactionCode,
                    vpEntryModeCode(entryMode),
                    vcTypeCode,
                )

                ObfuscatedLogger.debug(
                    String.format(
                        StringDecoder.decodeIntBytesThreeInts(
                            789045188, byteArrayOf(), 2002947461, -515276105, 929375058, false
                        ),
                        submitQrCPMReqVOResult.result,
                    )
                )

                // As with the direct branch, only the result field of the relay response survives
                // into the wrapper.
                SubmitVpResult.RelayServerSubmitVpResult(submitQrCPMReqVOResult.result)
            }
        }
    }


    /**
     * Fails fast with a NullPointerException carrying a decoded message when the view model was
     * built without a model, so call it only where one is guaranteed.
     */
    fun requireVpClaimListModel(): VpClaimListModel =
        _vpClaimListModel
            ?: throw NullPointerException(
                StringDecoder.decodeBytesFourInts(
                    byteArrayOf(), -660700525, -1364665960, -721561830, -1986240504, false
                )
            )
}
