/*
 * Exposes AccountSettingViewModel.clickCheckCopiedBankBook as a bound () -> Unit for the savings
 * entry, the same call made by BankCheckCopiedBankBook.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class SavingsCopiedBankBook(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntBytes(-1848215889, -1474602513, byteArrayOf(), false),
    StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -558539633, 1351836592, -951685677, 1880978162, false),
    0
), ()->Unit {
    override fun invoke() {
        invokeCheckCopiedBankBook()
    }

    fun invokeCheckCopiedBankBook() {
        (receiver as AccountSettingViewModel).clickCheckCopiedBankBook()
    }

}
