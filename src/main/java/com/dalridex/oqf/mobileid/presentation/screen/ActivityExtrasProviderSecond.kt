/*
 * Returns the function's extras when it gives non-null, else the host activity's default creation
 * extras.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderSecond(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment
): () -> CreationExtras {
    /**
     * A null function and a null result both fall back.
     */
    override fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
