/*
 * Wraps AccountSettingViewModel.clickAddAccount as a bound no-argument function, so the other-bank
 * add-account entry can hand the click to the view model passed as target.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class OtherBankAddAccount(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntBytesIntIntInt(17847687, byteArrayOf(), -838601189, -1004686190, 514084896, false),
    StringDecoder.decodeIntIntBytes(-207218039, 280206063, byteArrayOf(), false),
    0
), ()->Unit {
    override fun invoke() {
        invokeAddAccount()
    }
    fun invokeAddAccount() {
        (receiver as AccountSettingViewModel).clickAddAccount()
    }
}
