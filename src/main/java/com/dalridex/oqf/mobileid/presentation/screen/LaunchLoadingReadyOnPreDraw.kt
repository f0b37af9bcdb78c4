/*
 * Runnable that reports readiness to the shared LaunchLoadingNotifier, passing along a value read
 * from the fragment's arguments Bundle. The read goes through ByCodeDispatcher with
 * BUNDLE_CALL_CODE and a decoded key; when the fragment has no arguments, null is reported
 * instead.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import android.view.View
import unnamed.ByCodeDispatcher
import unnamed.LaunchLoadingNotifier
import unnamed.StringDecoder

class LaunchLoadingReadyOnPreDraw(val view: View, val fragment: MobileIdListFragment) : Runnable {

    override fun run() {
        val i = 1
        Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-1261152347, -1913553398, -1125703073, 56176437, byteArrayOf(-48), false))
        val launchLoadingNotifier = LaunchLoadingNotifier.INSTANCE
        val bundleInvokeByCode: Bundle? = fragment.arguments
        val argument: String?
        if (bundleInvokeByCode != null) {
            val key = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 1277860725, 248344751, false)
            val code = ByCodeDispatcher.BUNDLE_CALL_CODE
            // The array's size and the slot that receives the key each come from a parsed decoded
            // value, and the key store below throws ArrayIndexOutOfBoundsException unless that
            // slot lies inside the array.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(26), -1404124633, -628463378, -436008202, -1882062219, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-1261152347, -1913553398, -1125703073, 56176437, byteArrayOf(-48), false)) <= 1) 0 else i] = key
            argument = ByCodeDispatcher.invokeByCode(bundleInvokeByCode, code, args) as String?
        } else {
            argument = null
        }
        launchLoadingNotifier.notifyReady(argument)
    }
}
