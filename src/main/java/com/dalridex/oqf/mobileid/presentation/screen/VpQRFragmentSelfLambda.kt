/*
 * Returns the same fragment it was constructed with on every call, acting as a fragment supplier.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment

class VpQRFragmentSelfLambda(
    private val fragment: Fragment
) : () -> Fragment {
    // region Override Functions
    override fun invoke(): Fragment = fragment
    // endregion
}
