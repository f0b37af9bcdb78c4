/*
 * Presents openIdentityStatusActionWeb of a given MobileIdListFragment as a one-argument function
 * over VcDocument, letting callers hold it as a plain callback.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder
import unnamed.VcDocument

// Bound reference to MobileIdListFragment.openIdentityStatusActionWeb.
class OpenIdentityStatusActionWeb3Function(obj: Any?) : FunctionReferenceImpl(
    1,
    obj,
    MobileIdListFragment::class.java,
    StringDecoder.decodeThreeKeysBytesKey(-687171741, -1160308818, 1604399272, byteArrayOf(), -1994706225, false),
    StringDecoder.decodeThreeKeysBytesKey(1432963258, 626604211, 78540111, byteArrayOf(), -2111141489, false),
    0
), Function1<VcDocument, Unit> {

    override fun invoke(vcDocument: VcDocument) {
        openIdentityStatusActionWebOnReceiver(vcDocument)
    }

    /**
     * invoke delegates here; the stored receiver is cast each time, so it must be a
     * MobileIdListFragment when the function runs.
     */
    fun openIdentityStatusActionWebOnReceiver(vc: VcDocument) {
        (receiver as MobileIdListFragment).openIdentityStatusActionWeb(vc)
    }
}
