/*
 * Supplies ZeroPayPopupActivity's binding factory as a one-argument function object whose
 * reference metadata names ZeroPayPopupBinding as its owner.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import android.view.LayoutInflater
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder
import unnamed.ZeroPayPopupBinding

object ZeroPayPopupActivityBindingInflater: FunctionReferenceImpl(1, ZeroPayPopupBinding::class.java, StringDecoder.unseal(-825433755, 2134611019, -158838125, 471377068, byteArrayOf(), false), StringDecoder.unmask(1457409626, byteArrayOf(), 1042849479, 1235898447, false), 0), Function1<LayoutInflater, ZeroPayPopupBinding> {
    /**
     * Inflates with no parent view, so the binding root is not attached to any container here.
     */
    override fun invoke(inflater: LayoutInflater): ZeroPayPopupBinding {
        return ZeroPayPopupBinding.inflate(inflater)
    }
}
