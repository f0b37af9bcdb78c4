/*
 * Returns the fragment it was built with each time, serving as a deferred owner provider.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment

class IssuanceIcScanOwnerFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
