/*
 * Supplies CreationExtras for view model creation, preferring the stored producer's result and
 * falling back to the activity's default extras when there is no producer or it returns null.
 */
package com.dalridex.oqf.mobileid.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MobileIdActivityExtrasLambda12(
    extrasProducer: Function0<CreationExtras?>?,
    activity: ComponentActivity,
) : Function0<CreationExtras> {

    @JvmField
    val extrasProducer: Function0<CreationExtras?>?

    @JvmField
    val activity: ComponentActivity = activity

    init {
        this.extrasProducer = extrasProducer
    }

    /**
     * The activity defaults are read on each call, not captured when this object is built.
     */
    override fun invoke(): CreationExtras = if (extrasProducer != null) {
        extrasProducer.invoke()
            ?: activity.defaultViewModelCreationExtras
    } else {
        activity.defaultViewModelCreationExtras
    }
}
