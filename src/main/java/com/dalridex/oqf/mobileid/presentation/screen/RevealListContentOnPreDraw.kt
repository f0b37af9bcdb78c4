/*
 * Runnable that, while the fragment's binding exists and content is not yet marked revealed,
 * updates contentRevealed, dispatches a call with 1.0f on the binding's root view through
 * VIEW_CALL_CODE, then asks the fragment to notify launch loading readiness.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.view.View
import unnamed.StringDecoder
import unnamed.dispatch

class RevealListContentOnPreDraw(val view: View, val fragment: MobileIdListFragment) : Runnable {

    override fun run() {
        val i = 1
        Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-8226657, -1646106391, byteArrayOf(77), false))
        // Testing _binding first keeps binding from being read when it is null, and the body is
        // skipped whenever contentRevealed is already true.
        if (fragment._binding != null && !fragment.contentRevealed) {
            fragment.contentRevealed = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(1215328486, -290570620, 1315942665, byteArrayOf(-27), false)) > 0
            val root = fragment.binding.root
            val code = dispatch.VIEW_CALL_CODE
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(1215328486, -290570620, 1315942665, byteArrayOf(-27), false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-8226657, -1646106391, byteArrayOf(77), false)) <= 1) 0 else i] = 1.0f
            dispatch.dispatch(root, code, args)
            fragment.notifyLaunchLoadingReadyIfPossible()
        }
    }
}
