/*
 * Binds AccountSettingViewModel.clickPrimeRateSituation to a receiver as a () -> Unit for the
 * savings entry, sharing the target method with BankCheckPrimeRateSituation.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class SavingsPrimeRateSituation(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntBytesInt(-775731466, byteArrayOf(), 1922204755, false),
    StringDecoder.decodeBytesIntInt(byteArrayOf(), 1709443627, -1290914899, false),
    0
), ()-> Unit {
    override fun invoke() {
        invokePrimeRateSituation()
    }

    fun invokePrimeRateSituation() {
        (receiver as AccountSettingViewModel).clickPrimeRateSituation()
    }
}
