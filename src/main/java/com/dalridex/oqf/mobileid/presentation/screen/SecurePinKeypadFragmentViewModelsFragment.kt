/*
 * Returns the wrapped fragment on every call, making it the fixed owner.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment

internal class SecurePinKeypadFragmentViewModelsFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
