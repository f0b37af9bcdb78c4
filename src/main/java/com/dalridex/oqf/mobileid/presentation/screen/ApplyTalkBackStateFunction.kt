/*
 * Wraps applyTalkBackState on a given MobileIdListFragment as a one-argument Boolean function, so
 * it can be passed where a (Boolean) -> Unit callback is expected.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ConstantTable
import unnamed.StringDecoder

// Bound reference to MobileIdListFragment.applyTalkBackState.
class ApplyTalkBackStateFunction(obj: Any?) : FunctionReferenceImpl(
    1,
    obj,
    MobileIdListFragment::class.java,
    StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1002057650, -1102756017, -96782936, 203386494, false),
    StringDecoder.decodeThreeKeysThenBytes(1836164197, 452093779, 1864978516, byteArrayOf(), false),
    0
), Function1<Boolean, Unit> {

    override fun invoke(bool: Boolean) {
        // The incoming flag is routed through ConstantTable.invokeByCode with BOOLEAN_CALL_CODE,
        // and that result, cast back to Boolean, is what the fragment receives.
        applyTalkBackStateOnReceiver(ConstantTable.invokeByCode(bool, ConstantTable.BOOLEAN_CALL_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeyBytesKey(598178587, byteArrayOf(-105), 1048974223, false)) <= 1) 0 else 1)) as Boolean)
    }

    fun applyTalkBackStateOnReceiver(z: Boolean) {
        (receiver as MobileIdListFragment).applyTalkBackState(z)
    }
}
