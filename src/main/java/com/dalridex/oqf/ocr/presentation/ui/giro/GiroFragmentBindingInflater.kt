/*
 * Singleton function object that passes a LayoutInflater to GiroFragmentBinding.inflate and
 * returns the result.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro

import android.view.LayoutInflater
import unnamed.GiroFragmentBinding

object GiroFragmentBindingInflater : Function1<LayoutInflater, GiroFragmentBinding> {
    override fun invoke(inflater: LayoutInflater): GiroFragmentBinding = GiroFragmentBinding.inflate(inflater)
}
