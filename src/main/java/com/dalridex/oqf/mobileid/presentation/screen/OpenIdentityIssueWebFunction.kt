/*
 * Adapts MobileIdListFragment.openIdentityIssueWeb on a given fragment into a no-argument
 * function; invoke casts the stored receiver back to MobileIdListFragment and calls it, so any
 * other receiver fails with ClassCastException.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

// Bound reference to MobileIdListFragment.openIdentityIssueWeb.
class OpenIdentityIssueWebFunction(obj: Any?) : FunctionReferenceImpl(
    0,
    obj,
    MobileIdListFragment::class.java,
    StringDecoder.decodeKeyBytesThreeKeys(-1946083677, byteArrayOf(), -59170310, -1283567302, 766376395, false),
    StringDecoder.decodeThreeKeysThenBytes(197287694, 13023523, 1805908762, byteArrayOf(), false),
    0
), Function0<Unit> {

    override fun invoke() {
        openIdentityIssueWebOnReceiver()
    }

    fun openIdentityIssueWebOnReceiver() {
        (receiver as MobileIdListFragment).openIdentityIssueWeb()
    }
}
