/*
 * Supplies FragmentWebBinding.inflate as a plain function value that takes a LayoutInflater.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.view.LayoutInflater
import unnamed.FragmentWebBinding

object WebFragmentBindingInflater1 : (LayoutInflater) -> FragmentWebBinding {
    override fun invoke(inflater: LayoutInflater): FragmentWebBinding =
        FragmentWebBinding.inflate(inflater)
}
