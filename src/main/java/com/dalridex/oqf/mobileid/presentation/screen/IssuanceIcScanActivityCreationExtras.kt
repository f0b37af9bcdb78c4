/*
 * Supplies creation extras for an activity-scoped view model: non-null extras from the caller's
 * provider win, otherwise the host activity's defaults are read, and requireActivity throws if the
 * fragment is detached.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class IssuanceIcScanActivityCreationExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
