/*
 * Returns the same Fragment it was built with on every call.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.fragment.app.Fragment

class WebFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
