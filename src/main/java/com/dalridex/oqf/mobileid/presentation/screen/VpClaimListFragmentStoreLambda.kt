/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the Lazy, so the owner
 * must be obtainable then.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VpClaimListFragmentStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    // region Override Functions
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
    // endregion
}
