/*
 * Turns openIdentityStatusActionWeb on a captured MobileIdListFragment into a (VcDocument) -> Unit
 * value; each invoke forwards the document unchanged to that fragment.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder
import unnamed.VcDocument

// Bound reference to MobileIdListFragment.openIdentityStatusActionWeb.
class OpenIdentityStatusActionWeb2Function(obj: Any?) : FunctionReferenceImpl(
    1,
    obj,
    MobileIdListFragment::class.java,
    StringDecoder.decodeKeyBytesTwoKeys(1651249837, byteArrayOf(), -1470638185, -167134658, false),
    StringDecoder.decodeTwoKeysBytesTwoKeys(1645472995, -1254612481, byteArrayOf(), -1775153056, 1482965519, false),
    0
), Function1<VcDocument, Unit> {

    override fun invoke(vcDocument: VcDocument) {
        openIdentityStatusActionWebOnReceiver(vcDocument)
    }

    /**
     * The receiver given at construction is cast here on every call, so a wrong receiver throws
     * when the function runs, not when it is built.
     */
    fun openIdentityStatusActionWebOnReceiver(vc: VcDocument) {
        (receiver as MobileIdListFragment).openIdentityStatusActionWeb(vc)
    }
}
