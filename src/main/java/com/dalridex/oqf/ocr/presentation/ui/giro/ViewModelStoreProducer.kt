/*
 * Returns the owner's ViewModelStore, resolving ownerLazy on the first call and reusing that owner
 * afterwards.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }

}
