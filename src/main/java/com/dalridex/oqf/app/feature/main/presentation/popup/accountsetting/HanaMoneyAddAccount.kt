/*
 * Exposes AccountSettingViewModel.clickAddAccount as a bound () -> Unit for the add-account entry,
 * to be stored by a listener and invoked on the target view model.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

/**
 * OtherBankAddAccount calls the same clickAddAccount, so the view model receives identical calls
 * from both entries.
 */
class HanaMoneyAddAccount(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntIntBytesInt(-973360033, 1543599225, 675771372, byteArrayOf(), -1852094056, false),
    StringDecoder.decodeIntBytesIntInt(577310043, byteArrayOf(), -1597184797, 2014297311, false),
    0
), ()->Unit {
    override fun invoke() {
        invokeAddAccount()
    }

    fun invokeAddAccount() {
        (receiver as AccountSettingViewModel).clickAddAccount()
    }

}
