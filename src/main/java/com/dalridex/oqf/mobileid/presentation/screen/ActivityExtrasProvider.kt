/*
 * Yields ViewModel creation extras, preferring the supplied function's non-null result over the
 * host activity's default extras.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Activity-Scoped ViewModel 을 공유 하기 위해
class ActivityExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment
): () -> CreationExtras {
    /**
     * requireActivity throws when the fragment is not attached.
     */
    override fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
