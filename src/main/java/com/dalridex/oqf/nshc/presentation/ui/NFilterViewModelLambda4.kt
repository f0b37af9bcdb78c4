/*
 * Chooses the CreationExtras for view model creation by priority: the given producer, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.dalridex.oqf.nshc.presentation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class NFilterViewModelLambda4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * With a producer present, this call leaves the lazy owner untouched; an owner lacking
     * HasDefaultViewModelProviderFactory yields Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: lazy
                .value.let { owner ->
                    owner as? HasDefaultViewModelProviderFactory
                }.let { provider ->
                    provider?.defaultViewModelCreationExtras
                }
                ?: CreationExtras.Empty
}
