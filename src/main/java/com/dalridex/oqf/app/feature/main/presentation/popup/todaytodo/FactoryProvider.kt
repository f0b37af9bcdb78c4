/*
 * Picks the ViewModel factory for a lazily resolved owner, falling back to the fragment's own
 * default factory.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value initializes the lazy owner; an owner that is not
        // HasDefaultViewModelProviderFactory gets the fragment's factory instead.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

}
