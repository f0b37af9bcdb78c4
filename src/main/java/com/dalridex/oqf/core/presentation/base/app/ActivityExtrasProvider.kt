/*
 * Supplies CreationExtras for a ViewModel lookup as a zero-argument function: the given producer's
 * result when one exists, otherwise the activity's default extras.
 */
package com.dalridex.oqf.core.presentation.base.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was given, since a producer's result is
        // non-null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
