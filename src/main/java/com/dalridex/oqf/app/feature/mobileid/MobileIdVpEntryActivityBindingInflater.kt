/*
 * Provides a one-argument function object that builds an ActivityMobileidWebBinding from a
 * LayoutInflater by calling ActivityMobileidWebBinding.inflate. It is typed as a Kotlin function
 * reference whose name and signature values come from STLbgcz calls.
 */
package com.dalridex.oqf.app.feature.mobileid

import android.view.LayoutInflater
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ActivityMobileidWebBinding
import unnamed.STLbgcz

object MobileIdVpEntryActivityBindingInflater : FunctionReferenceImpl(
    1,
    ActivityMobileidWebBinding::class.java,
    STLbgcz.STLbgdr(883927921, -1053645771, byteArrayOf(), -758394790, false),
    STLbgcz.STLbgdx(403909720, -1151963541, -475393792, 1955887633, byteArrayOf(), false),
    0
), Function1<LayoutInflater, ActivityMobileidWebBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityMobileidWebBinding {
        return ActivityMobileidWebBinding.inflate(inflater)
    }

}
