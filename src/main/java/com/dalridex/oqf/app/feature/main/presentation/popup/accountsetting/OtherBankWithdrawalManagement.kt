/*
 * Turns AccountSettingViewModel.clickWithdrawalManagement into a bound () -> Unit, so the
 * withdrawal management entry can be given to a listener and run against the target view model.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class OtherBankWithdrawalManagement(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntIntBytesInt(1613124133, -2138997567, 1860993258, byteArrayOf(), 1895341617, false),
    StringDecoder.decodeBytesIntInt(byteArrayOf(), -178382224, 103062217, false),
    0
), ()->Unit {
    override fun invoke() {
        invokeWithdrawalManagement()
    }
    fun invokeWithdrawalManagement() {
        (receiver as AccountSettingViewModel).clickWithdrawalManagement()
    }
}
