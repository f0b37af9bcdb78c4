/*
 * Binds AccountSettingViewModel.clickATMWithdrawal to a receiver as a () -> Unit, letting the
 * withdrawal action be handed to a listener and called on demand.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

/**
 * Arity 0 matches the parameterless target, and the receiver is checked by the cast below only
 * when the reference is invoked.
 */
class BankCheckAtmWithdrawal(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    AccountSettingViewModel::class.java,
    StringDecoder.decodeIntIntIntBytesInt(610877652, -915481905, -567518190, byteArrayOf(), 1427749909, false),
    StringDecoder.decodeBytesIntInt(byteArrayOf(), -611273494, -1402366781, false),
    0
) ,()-> Unit{
    override fun invoke() {
        invokeATMWithdrawal()
    }

    fun invokeATMWithdrawal() {
        (receiver as AccountSettingViewModel).clickATMWithdrawal()
    }
}
