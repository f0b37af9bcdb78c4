/*
 * Delegates each call to the stored producer. Nothing is cached, so each call runs the producer
 * again.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class WebFragmentStoreOwnerProviderAlt(
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = storeOwnerProducer()
}
