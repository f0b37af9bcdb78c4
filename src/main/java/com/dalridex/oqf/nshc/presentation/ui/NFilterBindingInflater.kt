/*
 * Exposes FragmentNfilterBinding::inflate as a function value taking only a LayoutInflater.
 */
package com.dalridex.oqf.nshc.presentation.ui

import android.view.LayoutInflater
import unnamed.FragmentNfilterBinding

internal val NFilterBindingInflater: (LayoutInflater) -> FragmentNfilterBinding =
    FragmentNfilterBinding::inflate
