package com.samsung.android.ssiframework.sdk.annotation

/**
 * The API level from which an SsiApiClient call exists; SsiApiLevel.getMaxApiLevel reads it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SsiApiSince(val ssiApiLevel: Int)
