/*
 * Readers that take Parcelables back out of the nested Bundle built by the Message setters. Each
 * one sets the bundle's classloader to the target class's loader before unmarshalling. A null
 * bundle yields null.
 */
@file:JvmName("SsiMessageKt")

package com.samsung.android.ssiframework.sdk.commonsdk

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.samsung.android.ssiframework.sdk.commonsdk.data.response.CommonErrorResponse

import kotlin.reflect.KClass

internal fun <T : Parcelable> Bundle?.getParcelablelAs(classOfT: KClass<T>): T? {
    this.apply {
        if (this != null) {
            this.classLoader = classOfT.java.classLoader
        }
    }
    // API level 33 added the class-typed getParcelable overload; older levels fall back to the
    // untyped generic form.
    return if (Build.VERSION.SDK_INT >= 33) {
        this?.getParcelable("TAG_PARCELABLE", classOfT.java)
    } else {
        this?.getParcelable<T>("TAG_PARCELABLE")
    }
}

@Suppress("unused")
internal fun Bundle?.getCommonErrorResponse(): CommonErrorResponse? {
    this.apply {
        if (this != null) {
            this.classLoader = CommonErrorResponse::class.java.classLoader
        }
    }
    return if (Build.VERSION.SDK_INT >= 33) {
        this?.getParcelable("TAG_COMMON_ERROR_RESPONSE", CommonErrorResponse::class.java)
    } else {
        this?.getParcelable<CommonErrorResponse?>("TAG_COMMON_ERROR_RESPONSE")
    }
}
