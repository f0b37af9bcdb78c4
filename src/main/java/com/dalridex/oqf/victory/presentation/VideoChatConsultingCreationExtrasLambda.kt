/*
 * Supplies CreationExtras for a view-model lookup: the producer's result when a producer is given,
 * otherwise the activity's default view-model creation extras.
 */
package com.dalridex.oqf.victory.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class VideoChatConsultingCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val `$this_viewModels`: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (`$this_viewModels`.defaultViewModelCreationExtras)
}
