/*
 * Resolves CreationExtras for a view model held by the fragment's activity: a non-null result from
 * extrasProducer is returned as is, else the activity's defaultViewModelCreationExtras.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider5(val extrasProducer: Function0<*>?, val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras = function0.invoke() as CreationExtras?
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
