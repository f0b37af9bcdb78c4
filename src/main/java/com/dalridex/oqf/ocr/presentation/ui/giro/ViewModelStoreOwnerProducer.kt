/*
 * Wraps a ViewModelStoreOwner producer and forwards each call to it without caching the result.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }

}
