/*
 * Flow collector that writes each emitted ConnectionState to the Timber debug log and does nothing
 * else with it.
 */
package com.dalridex.oqf.victory.presentation

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.ConnectionState

internal object VideoChatConsultingConnectionLogger : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        Timber.d("connectionState >>> $value")
    }
}
