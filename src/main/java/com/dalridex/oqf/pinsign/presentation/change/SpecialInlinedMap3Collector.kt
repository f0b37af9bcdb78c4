package com.dalridex.oqf.pinsign.presentation.change

import kotlinx.coroutines.flow.FlowCollector

/** Forwards whether the reset button of each input step is visible. */
class SpecialInlinedMap3Collector<T>(val downstream: FlowCollector<Boolean>) :
   FlowCollector<OneSignPinChangeInputStep> {

   override suspend fun emit(value: OneSignPinChangeInputStep) {
      downstream.emit(value.isResetButtonVisible)
   }
}
