/*
 * Produces the ViewModelStore for a ViewModel lookup from an owner that is resolved lazily.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 📌 Store producer: the ViewModelStore of the lazily resolved owner
 */
internal class StoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The Lazy resolves the owner on the first call and reuses it after that, so every call
        // reads the same owner's store.
        return ownerLazy.value.viewModelStore
    }
}
