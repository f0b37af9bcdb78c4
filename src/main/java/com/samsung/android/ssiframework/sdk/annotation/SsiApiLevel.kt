package com.samsung.android.ssiframework.sdk.annotation

import android.content.Context
import com.samsung.android.ssiframework.sdk.utils.PackageUtil
import kotlin.reflect.KClass

/**
 * API levels of the SDK and the FW app, and where each side declares its own.
 */
object SsiApiLevel {
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2
    const val LEVEL_6 = 6
    const val LEVEL_10 = 10
    const val LEVEL_11 = 11
    const val LEVEL_12 = 12
    const val LEVEL_13 = 13
    const val LEVEL_14 = 14
    const val LEVEL_15 = 15
    const val LEVEL_16 = 16

    private const val FW_PACKAGE_NAME = "com.samsung.android.ssiframework"

    // Highest level that an @SsiApiSince method of the class declares; 0 when none does.
    fun getMaxApiLevel(kClass: KClass<*>): Int =
        kClass.java.methods.mapNotNull { it.getAnnotation(SsiApiSince::class.java)?.ssiApiLevel }.maxOrNull() ?: 0

    // Level the SDK declares in the meta-data of the app that embeds it; 0 when absent.
    fun getSdkSupportApiLevelFromMetaData(context: Context): Int =
        PackageUtil.getMetaData(context)?.getInt("com.samsung.android.ssiframework.sdk.SUPPORT_API_LEVEL") ?: 0

    // Highest level the installed FW app supports; 0 when the FW app or its meta-data is absent.
    fun getFwSupportApiLevelFromMetaData(context: Context): Int =
        PackageUtil.getMetaData(context, FW_PACKAGE_NAME)?.getInt("$FW_PACKAGE_NAME.SUPPORT_API_LEVEL") ?: 0

    // Lowest level the installed FW app still serves; 0 when the FW app or its meta-data is absent.
    fun getFwMinApiLevelFromMetaData(context: Context): Int =
        PackageUtil.getMetaData(context, FW_PACKAGE_NAME)?.getInt("$FW_PACKAGE_NAME.MIN_API_LEVEL") ?: 0
}
