/*
 * Exposes a flow of PinSign25PinChangeInputStep values as a flow of UiText.ResourceText, one text
 * per step, taken from its subTitle.
 */
package com.dalridex.oqf.pinsign.presentation.change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiText

class PinSign25PinChangeViewModelSpecialInlinedMap1(
    private val flow: Flow<PinSign25PinChangeInputStep>
) : Flow<UiText.ResourceText> {
    override suspend fun collect(collector: FlowCollector<UiText.ResourceText>) {
        // Each call to collect starts a new collection of the upstream flow.
        flow.collect(PinSign25PinChangeViewModelSpecialInlinedMap1Collector(collector))
    }
}
