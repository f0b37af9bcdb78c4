/*
 * Singleton one-argument function that inflates a TodayTodoBinding from a LayoutInflater, typed as
 * a function reference.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder
import unnamed.TodayTodoBinding

/**
 * Arity 1 with owner TodayTodoBinding; the reference's name and signature strings come from
 * StringDecoder when the object is initialized.
 */
object TodayTodoBindingInflater : FunctionReferenceImpl(1, TodayTodoBinding::class.java, StringDecoder.decodeStringD(1722429133, 1620208500, 727414581, 1380076827, byteArrayOf(), false), StringDecoder.decodeStringA(-1473118215, 564106696, byteArrayOf(), false), 0), (LayoutInflater) -> TodayTodoBinding {
    override fun invoke(p0: LayoutInflater): TodayTodoBinding {
        return TodayTodoBinding.inflate(p0)
    }
}
