package com.dalridex.oqf.pdf.presentation.multi

import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringDecoder
import unnamed.textOf

/**
 * Mapping collector: turns each emitted number into its display text and forwards it downstream.
 */
public class PdfMultiViewModelSpecialInlinedMap1Collector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        val pageNumber = (value as Number).toInt() + (if (java.lang.Integer.parseInt(StringDecoder.decodeStringD(424299299, byteArrayOf(), -466296115, false)) > 0) 1 else 0)
        downstream.emit(textOf(pageNumber.toString()))
    }
}
