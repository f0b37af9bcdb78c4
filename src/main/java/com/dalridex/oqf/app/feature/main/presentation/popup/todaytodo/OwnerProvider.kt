/*
 * Casts the producer's result to ViewModelStoreOwner on each call.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val producer: () -> Any?): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // A null or non-owner result makes this cast throw.
        return producer() as ViewModelStoreOwner
    }

}
