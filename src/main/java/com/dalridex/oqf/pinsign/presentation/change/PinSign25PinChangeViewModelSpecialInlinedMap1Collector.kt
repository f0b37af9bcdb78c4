/*
 * Receives input steps from an upstream collection and, for each one, forwards the text that
 * quantityTextOf builds from its subTitle.
 */
package com.dalridex.oqf.pinsign.presentation.change

import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiText
import unnamed.quantityTextOf

class PinSign25PinChangeViewModelSpecialInlinedMap1Collector(
    private val collector: FlowCollector<UiText.ResourceText>
) : FlowCollector<PinSign25PinChangeInputStep> {
    override suspend fun emit(value: PinSign25PinChangeInputStep) {
        // Suspends until the downstream collector has handled the text, so steps go out in the
        // order they arrive.
        collector.emit(quantityTextOf(value.subTitle))
    }
}
