/*
 * Returns the ViewModel store of a lazily resolved owner; the first call initializes the lazy
 * value.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }

}
