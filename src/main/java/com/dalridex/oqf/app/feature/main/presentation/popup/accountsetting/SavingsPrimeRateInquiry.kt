/*
 * Packages AccountSettingViewModel.clickPrimeRateInquiry as a bound () -> Unit for the savings
 * entry, the same method BankCheckPrimeRateInquiry calls.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class SavingsPrimeRateInquiry(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntBytesIntInt(-341150105, 690818235, byteArrayOf(), -843077513, 1415536900, false),
    StringDecoder.decodeIntIntBytesInt(598507322, -1185169997, byteArrayOf(), 1157960265, false),
    0
),()-> Unit {
    override fun invoke() {
        invokePrimeRateInquiry()
    }

    fun invokePrimeRateInquiry() {
        (receiver as AccountSettingViewModel).clickPrimeRateInquiry()
    }
}
