/*
 * Calls ownerProducer on every invocation without caching, so each call may yield a different
 * owner.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

internal class SecurePinKeypadFragmentViewModelsStoreOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
