/*
 * Turns each input step collected by SpecialInlinedMap1 into the text built from its subtitle and
 * passes it downstream, one emission per step, in arrival order.
 */
package com.dalridex.oqf.pinsign.presentation.change

import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiText
import unnamed.quantityTextOf

class SpecialInlinedMap1Collector<T>(val downstream: FlowCollector<UiText.ResourceText>) :
   FlowCollector<OneSignPinChangeInputStep> {

   override suspend fun emit(value: OneSignPinChangeInputStep) {
      downstream.emit(quantityTextOf(value.subTitle))
   }
}
