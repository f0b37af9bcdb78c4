/*
 * For each input step received, forwards only its isResetButtonVisible flag as a Boolean.
 */
package com.dalridex.oqf.pinsign.presentation.change

import kotlinx.coroutines.flow.FlowCollector

class PinSign25PinChangeViewModelSpecialInlinedMap3Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PinSign25PinChangeInputStep> {
    override suspend fun emit(value: PinSign25PinChangeInputStep) {
        // Repeated equal values are also passed on, because nothing here filters duplicates.
        collector.emit(value.isResetButtonVisible)
    }
}
