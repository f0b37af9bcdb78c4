/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
