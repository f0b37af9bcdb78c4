/*
 * Supplies one fixed Fragment through a zero-argument lambda, returning the same instance on every
 * call.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
