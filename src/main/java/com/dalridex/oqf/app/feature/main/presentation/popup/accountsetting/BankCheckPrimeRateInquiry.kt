/*
 * Packages AccountSettingViewModel.clickPrimeRateInquiry as a bound () -> Unit so a listener can
 * call it without holding the view model type directly.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

/**
 * SavingsPrimeRateInquiry routes to the same clickPrimeRateInquiry, so the view model cannot tell
 * which of the two triggered a call.
 */
class BankCheckPrimeRateInquiry(target: Any?) :
    FunctionReferenceImpl(
        0,
        target,
        AccountSettingViewModel::class.java,
        StringDecoder.decodeIntBytesIntInt(1492921829, byteArrayOf(), -706429426, -259582930, false),
        StringDecoder.decodeIntIntIntBytesInt(-1705527842, -1361460459, 2040091235, byteArrayOf(), -455969864, false),
        0
    ), () -> Unit {
        override fun invoke() {
            invokePrimeRateInquiry()
        }

        fun invokePrimeRateInquiry() {
            (receiver as AccountSettingViewModel).clickPrimeRateInquiry()
        }
    }
