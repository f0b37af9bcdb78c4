/*
 * Wraps AccountSettingViewModel.clickPaydayManagement as a bound zero-argument function reference,
 * so the payday management entry can be wired to a listener as a () -> Unit value.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class BankCheckPaydayManagement(target: Any?) :
    FunctionReferenceImpl(
        0,
        target,
        AccountSettingViewModel::class.java,
        StringDecoder.decodeBytesIntInt(byteArrayOf(), 827454795, -1820204795, false),
        StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1744965140, -1895158459, -646073674, false),
        0
    ), () -> Unit {
        override fun invoke() {
            invokePaydayManagement()
        }

        fun invokePaydayManagement() {
            (receiver as AccountSettingViewModel).clickPaydayManagement()
        }
    }
