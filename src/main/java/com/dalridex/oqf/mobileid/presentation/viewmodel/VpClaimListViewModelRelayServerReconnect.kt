/*
 * Handles relay-server results from a Flow. Only an ErrorMessage with the expected error code, for
 * the transaction on screen and arriving before cancellation, ends the claim submission. It sets
 * the cancelled flag, stops the submit, timer and face-auth work and biometric prompt, clears
 * isSubmitting, reinitializes the relay connection and then shows a submit failure.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.TransactionResult
import unnamed.textOf

internal class RelayEventCollector(
    private val model: VpClaimListViewModel
) : FlowCollector<TransactionResult> {
    override suspend fun emit(value: TransactionResult) {
        handleRelayEvent(value)
    }

    private suspend fun handleRelayEvent(event: TransactionResult) {
        ObfuscatedLogger.debug(
            VpClaimListViewModel.TAG,
            "scannedQr relayEvent received=$event"
        )
        // Every other result type is only logged. Once isRelayRequestCancelled is true, later
        // errors are dropped, so the teardown does not repeat.
        if (event !is TransactionResult.ErrorMessage) return
        if (event.errorMessage.errorCode != StringDecoder.decodeString(
                1083461626, 1897697434, -517254261, byteArrayOf(), -1373319252, false
            ) || model.isRelayRequestCancelled
        ) return
        val vm = model.requireVpClaimListModel()
        val errorMessage = event.errorMessage
        // Only an error for the transaction currently on screen aborts the claim flow.
        if (errorMessage.transactionCode != vm.m200.transactionCode) return
        // The flag is set before any job is cancelled, so any error emitted after this point
        // returns at the check above.
        model.isRelayRequestCancelled = true
        model.submitVpJob?.cancel()
        model.remainTimerJob?.cancel()
        model.faceAuthVcTypeDeferred?.cancel()
        model.stopWalletBioAuthentication()
        model._uiState.update { current ->
            current.copy(
                isSubmitting = false
            )
        }
        ObfuscatedLogger.info(
            VpClaimListViewModel.TAG,
            StringDecoder.decode(1564656716, -964352279, byteArrayOf(), -357968532, false)
        )
        model.initializeRelayServerConnectionUseCase()
        // The failure is an M900Message that carries the relay's transaction code, error code and
        // message. Its type and version come from the current m200.
        model.showSubmitFailureComplete(
            profile = vm.profile,
            entryMode = vm.entryMode,
            errorCode = errorMessage.errorCode,
            dataType = vm.dataType,
            m200 = vm.m200,
            submitError = M900Message(
                type = vm.m200.type,
                version = vm.m200.version,
                relayStatus = StringDecoder.decodeText(
                    -1944694394, byteArrayOf(), 534612508, 1543920558, 2849902, false
                ),
                transactionCode = errorMessage.transactionCode,
                errorCode = errorMessage.errorCode,
                errorMessage = errorMessage.errorMessage
            ),
            toastMessage = errorMessage.errorMessage.textOf()
        )
    }
}
