package com.dalridex.oqf.pinsign.presentation.change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiText

/** Maps each input step to the text of its description. */
class SpecialInlinedMap2(val upstream: Flow<OneSignPinChangeInputStep>) : Flow<UiText.ResourceText> {

   override suspend fun collect(collector: FlowCollector<UiText.ResourceText>) {
      upstream.collect(SpecialInlinedMap2Collector<Any?>(collector))
   }
}
