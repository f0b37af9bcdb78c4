/*
 * Returns the ViewModelStore of the lazily held owner. The first call creates the owner, and later
 * calls reuse it.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WebFragmentStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() =
        ownerLazy.value.viewModelStore
}
