/*
 * Forwards each call to the wrapped owner supplier without caching, so every invocation asks the
 * supplier again.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

class VpQRFragmentOwnerLambda(
    private val source: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    // region Override Functions
    override fun invoke(): ViewModelStoreOwner = source()
    // endregion
}
