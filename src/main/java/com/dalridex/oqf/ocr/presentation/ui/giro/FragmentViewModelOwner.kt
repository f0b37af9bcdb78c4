/*
 * Function object that always returns the fragment it was built with.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
