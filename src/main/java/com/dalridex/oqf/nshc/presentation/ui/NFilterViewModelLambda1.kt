/*
 * Zero-argument function that returns the fragment it was built with on every call.
 */
package com.dalridex.oqf.nshc.presentation.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class NFilterViewModelLambda1(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
