/*
 * Turns an untyped owner producer into a ViewModelStoreOwner producer by invoking it and casting
 * the result.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 📌 Resolves the ViewModelStoreOwner from the given owner producer
 */
class StoreOwnerProvider(private val ownerProducer: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        val owner = ownerProducer.invoke()
        // The cast throws if the producer returns anything that is not a ViewModelStoreOwner,
        // including null.
        return owner as ViewModelStoreOwner
    }
}
