/*
 * Exposes AccountSettingViewModel.clickCheckCopiedBankBook as a bound () -> Unit, so a click on
 * this entry is forwarded to whatever view model was passed as target.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class BankCheckCopiedBankBook(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntBytesIntInt(1283353930, byteArrayOf(), 1162490418, 1955994058, false),
    StringDecoder.decodeIntBytesIntInt(-1820581097, byteArrayOf(), 987239707, 1948887663, false),
    0
), () ->Unit {
    override fun invoke() {
        invokeCheckCopiedBankBook()
    }
    fun invokeCheckCopiedBankBook() {
        (receiver as AccountSettingViewModel).clickCheckCopiedBankBook()
    }
}
