/*
 * Wraps OcrScanBinding.inflate as a one-argument Kotlin function reference, so code that takes a
 * Function1<LayoutInflater, OcrScanBinding> can build the scan screen's view binding. Its reported
 * function name and signature come from StringDecoder calls.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr

import android.view.LayoutInflater
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder
import unnamed.OcrScanBinding

/**
 * 📌 Function reference to OcrScanBinding.inflate, used as the fragment's binding inflater
 */
internal object BindingInflater : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiverClass = */ OcrScanBinding::class.java,
    /* functionName = */ StringDecoder.decodeFirst(byteArrayOf(), -1394863862, 1062507931, false),
    /* signature = */ StringDecoder.decodeSecond(
        -1216774688,
        -401311641,
        byteArrayOf(),
        1246612577,
        false
    ),
    /* flags = */ 0
), Function1<LayoutInflater, OcrScanBinding> {
    /**
     * Each call inflates a new binding from the given inflater, and nothing is kept between calls.
     */
    override fun invoke(layoutInflater: LayoutInflater): OcrScanBinding {
        return OcrScanBinding.inflate(layoutInflater)
    }
}
