/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It uses the resolved owner's
 * default factory when the owner offers one, and otherwise the given fragment's default factory.
 * The owner comes from a Lazy, so the first call resolves it.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 📌 Factory producer: the owner's default factory, else the fragment's default factory
 */
internal class FactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner as HasDefaultViewModelProviderFactory? else null
        // Stays null when the owner is not a HasDefaultViewModelProviderFactory or returns no
        // factory, and that sends control to the fragment fallback.
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory =
                hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }
        // For example, when the owner is the fragment itself, both branches end at that fragment's
        // own default factory.
        return if (defaultViewModelProviderFactory != null) defaultViewModelProviderFactory else fragment.getDefaultViewModelProviderFactory()
    }
}
