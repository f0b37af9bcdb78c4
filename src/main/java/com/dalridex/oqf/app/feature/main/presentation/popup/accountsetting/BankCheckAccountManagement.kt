/*
 * Turns AccountSettingViewModel.clickAccountManagement into a bound no-argument function, so a
 * click listener can store it as () -> Unit and run it later on the given view model.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

/**
 * The target must be an AccountSettingViewModel; a null or other object fails only when invoked,
 * at the cast below, not at construction.
 */
class BankCheckAccountManagement(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntIntBytesInt(1993966487, -1762077904, -1200398874, byteArrayOf(), -1998713945, false),
    StringDecoder.decodeIntIntIntBytes(1450712106, -1032484695, 1033491748, byteArrayOf(), false),
    0
), ()->Unit {
    override fun invoke() {
        invokeAccountManagement()
    }

    fun invokeAccountManagement() {
        (receiver as AccountSettingViewModel).clickAccountManagement()
    }
}
