/*
 * Pops the fragment's child back stack when it has at least one entry and logs a decoded message
 * at error level; with an empty stack it does nothing.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import timber.log.Timber
import unnamed.StringDecoder

class ResumedPopBackStackLambda(private val fragment: WebFragment) : () -> Unit {

    override fun invoke() {
        StringDecoder.decode(747254340, 1995554875, 1165809926, byteArrayOf(-56), false).toInt()
        if (fragment.childFragmentManager.backStackEntryCount > 0) {
            fragment.childFragmentManager.popBackStack()
            Timber.e(StringDecoder.decode(byteArrayOf(), -1485686653, -359241064, 674777583, 1295116732, false),
                *arrayOfNulls<Any>(if (StringDecoder.decode(747254340, 1995554875, 1165809926, byteArrayOf(-56), false).toInt() <= 1) 0 else 1))
        }
    }
}
