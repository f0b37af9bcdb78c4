/*
 * Supplies CreationExtras for a ViewModel lookup by trying three sources in turn: a producer
 * passed in by the caller, then the owner's default extras, then CreationExtras.Empty. The owner
 * comes from a Lazy, so it is resolved only when the first source gives nothing.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 📌 Extras producer: the given extras, else the owner's default extras, else empty extras
 */
internal class ExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner. Any non-null
        // result wins even when the owner has its own defaults.
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner as HasDefaultViewModelProviderFactory? else null
        // An owner that does not implement HasDefaultViewModelProviderFactory gets empty extras
        // instead of an error.
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
