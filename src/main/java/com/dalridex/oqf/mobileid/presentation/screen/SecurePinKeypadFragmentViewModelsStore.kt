/*
 * Returns the ViewModelStore of the owner held in viewModelLazy, resolving that owner on first
 * access.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

internal class SecurePinKeypadFragmentViewModelsStore(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore
}
