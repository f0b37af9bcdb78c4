/*
 * Forces the lazy owner and returns its view model store, and the cast throws if the resolved
 * value is not a ViewModelStoreOwner.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class IssuanceIcScanLazyStore(private val lazyOwner: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (lazyOwner.value as ViewModelStoreOwner).viewModelStore
}
