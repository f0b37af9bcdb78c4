/*
 * Binds AccountSettingViewModel.clickPrimeRateSituation to a receiver as a () -> Unit, letting the
 * prime rate situation action be passed to a click listener and called later.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class BankCheckPrimeRateSituation(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntBytesInt(1598063483, 129246652, byteArrayOf(), -1040227869, false),
    StringDecoder.decodeIntBytesIntIntInt(869019214, byteArrayOf(), 243519415, 1587829778, -2070192995, false),
    0
), () -> Unit {
    override fun invoke() {
        invokePrimeRateSituation()
    }
    fun invokePrimeRateSituation() {
        (receiver as AccountSettingViewModel).clickPrimeRateSituation()
    }
}
