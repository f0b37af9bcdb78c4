/*
 * Supplies CreationExtras for activity-scoped view models: a caller-given producer wins, and the
 * host activity's defaults are used only when none was given.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // requireActivity throws if the fragment is detached, so this fallback must run while the
        // fragment is attached.
        return extrasProducer?.invoke() ?: owner.requireActivity().defaultViewModelCreationExtras
    }
}
