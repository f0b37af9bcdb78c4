/*
 * Pops the top entry of the fragment's child back stack when one exists, and logs a decoded
 * message at error level.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import timber.log.Timber
import unnamed.StringDecoder

class WebFragmentCloseKeypadWithResumed1(private val f: WebFragment) : () -> Unit {
    override fun invoke() {
        val cfm = f.childFragmentManager
        // With an empty back stack nothing is popped and nothing is logged.
        if (cfm.backStackEntryCount > 0) {
            cfm.popBackStack()
            Timber.e(
                StringDecoder.decodeStringI(
                    -1789536493,
                    -333939848,
                    -59332429,
                    1942935818,
                    byteArrayOf(),
                    false
                )
            )
        }
    }
}
