/*
 * Wraps ZeroPayPaymentBinding.inflate as a function value from LayoutInflater to binding, usable
 * wherever a binding factory lambda is expected.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import android.view.LayoutInflater

object ZeroPayPaymentFragmentBindingInflater1 : (LayoutInflater) -> unnamed.ZeroPayPaymentBinding {
    override fun invoke(inflater: LayoutInflater): unnamed.ZeroPayPaymentBinding =
        unnamed.ZeroPayPaymentBinding.inflate(inflater)
}
