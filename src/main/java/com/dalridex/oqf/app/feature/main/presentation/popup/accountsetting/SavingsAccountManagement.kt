/*
 * Binds AccountSettingViewModel.clickAccountManagement to a receiver as a () -> Unit for the
 * savings entry, matching what BankCheckAccountManagement calls.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

/**
 * Both this class and BankCheckAccountManagement reach clickAccountManagement, so any change there
 * affects both entries.
 */
class SavingsAccountManagement(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntBytesInt(1379353940, 1084916007, byteArrayOf(), 1266478682, false),
    StringDecoder.decodeIntIntBytesIntInt(126118011, 815054607, byteArrayOf(), -306662483, -891802515, false),
    0
), ()->Unit {
    override fun invoke() {
        invokeAccountManagement()
    }
    fun invokeAccountManagement() {
        (receiver as AccountSettingViewModel).clickAccountManagement()
    }

}
