/*
 * Wraps AccountSettingViewModel.clickPaydayManagement as a bound no-argument function for the
 * savings entry, sharing its target method with BankCheckPaydayManagement.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class SavingsPaydayManagement(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntBytes(-1798052420, -1511525486, byteArrayOf(), false),
    StringDecoder.decodeBytesIntInt(byteArrayOf(), -649518970, 520319308, false),
    0
), ()-> Unit{
    override fun invoke() {
        invokePaydayManagement()
    }

    fun invokePaydayManagement() {
        (receiver as AccountSettingViewModel).clickPaydayManagement()
    }
}
