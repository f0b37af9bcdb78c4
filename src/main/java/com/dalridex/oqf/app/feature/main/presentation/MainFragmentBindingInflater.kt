/*
 * Inflates MainFragmentBinding from the given LayoutInflater, as one stateless function object
 * that callers can reuse.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.view.LayoutInflater
import unnamed.MainFragmentBinding

object MainFragmentBindingInflater :
    (LayoutInflater) -> MainFragmentBinding {
    override fun invoke(inflater: LayoutInflater): MainFragmentBinding =
        MainFragmentBinding.inflate(inflater)
}
