/*
 * Turns an upstream flow into Boolean values. collect wraps the downstream collector in
 * SubmitLoadingCollector, so each upstream item must be a SubmitUiState.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringDecoder

class ClaimStatusFlow(
    private val upstream: Flow<Any?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        StringDecoder.decodeTwoKeysThenData(418808650, 1476874782, byteArrayOf(-39), false).toInt()
        upstream.collect(SubmitLoadingCollector<Any?>(collector))
    }
}
