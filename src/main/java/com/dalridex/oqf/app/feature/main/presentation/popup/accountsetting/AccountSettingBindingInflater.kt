/*
 * Adapts the generated binding's static inflate into a one-argument function from LayoutInflater
 * to FragmentAccountSettingBinding, so a screen can take binding creation as a plain lambda value.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FragmentAccountSettingBinding
import unnamed.StringDecoder

/**
 * Arity 1 matches the single LayoutInflater parameter, and the owner class is the binding type
 * whose inflate is referenced.
 */
object AccountSettingBindingInflater : FunctionReferenceImpl(
    1,
    FragmentAccountSettingBinding::class.java,
    StringDecoder.decodeIntBytesIntInt(-340695141, byteArrayOf(), -348150433, -170577965, false),
    StringDecoder.decodeIntIntIntBytes(128320604, -84334414, 301662566, byteArrayOf(), false),
    0
), Function1<LayoutInflater, FragmentAccountSettingBinding> {
    override fun invoke(p0: LayoutInflater): FragmentAccountSettingBinding {
        // Every call inflates a fresh binding and keeps nothing between calls.
        return FragmentAccountSettingBinding.inflate(p0)
    }
}
