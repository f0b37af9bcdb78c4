/*
 * Opens a relay server connection for the QR CPM entry mode and passes each event it emits to the
 * view model's handler. It also runs the submission key refresh inside a coroutine context the
 * caller supplies. Reconnecting logs, calls the connection use case with the companion's URL and
 * unwraps the flow.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.InitializeRelayServerConnectionUseCase
import unnamed.ObfuscatedLogger
import unnamed.RelayServerEvent
import unnamed.StringDecoder
import unnamed.launchCatching
import kotlin.coroutines.CoroutineContext

class VpClaimListViewModel(
    @JvmField val initializeRelayServerConnectionUseCase: InitializeRelayServerConnectionUseCase,
) : BaseViewModel() {

    /**
     * The call suspends until the refresh finishes in the given context.
     */
    suspend fun refreshVpSubmissionKeyAfterSubmitIfNeededWithCaAppLogScope(
        entryMode: VpEntryMode,
        walletTokenHandle: String? = null,
        coroutineContext: CoroutineContext,
    ) {
        withContext(coroutineContext) {
            refreshVpSubmissionKeyAfterSubmitIfNeeded(entryMode, walletTokenHandle)
        }
    }

    private suspend fun relayServerReconnect(): Flow<RelayServerEvent> {
        ObfuscatedLogger.debug(
            TAG,
            "initializeRelayServerConnection start url=$relayServerWssUrl"
        )
        // getOrThrow rethrows a failed result, so the caller gets an exception instead of a flow.
        return initializeRelayServerConnectionUseCase(relayServerWssUrl)
            .onSuccess {
                ObfuscatedLogger.debug(
                    TAG,
                    StringDecoder.decode(-24750803, -242881124, byteArrayOf(), false)
                )
            }
            .getOrThrow()
    }

    // Only the QR CPM flow keeps a relay server connection open.
    private fun relayServerReconnectIfQrCpmMode(entryMode: VpEntryMode) {
        // Any other mode returns without launching anything.
        if (entryMode == VpEntryMode.QR_CPM) {
            // Each event goes to handleRelayServerEvent in the order it arrives, until the flow
            // ends or fails.
            launchCatching(
                coroutineContext,
                block = {
                    relayServerReconnect().collect { event ->
                        handleRelayServerEvent(event)
                    }
                },
                onError = ::handleViewModelError,
            )
        }
    }

    companion object {
        @JvmField
        val TAG = VpClaimListViewModel::class.java.simpleName

        @JvmField
        val relayServerWssUrl: String = ""
    }
}
