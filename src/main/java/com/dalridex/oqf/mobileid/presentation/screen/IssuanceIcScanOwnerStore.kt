/*
 * Calls the provider on every invocation and casts its result to ViewModelStoreOwner, throwing
 * when the cast fails.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

class IssuanceIcScanOwnerStore(private val ownerProvider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
