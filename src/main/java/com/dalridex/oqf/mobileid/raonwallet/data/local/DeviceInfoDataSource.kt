/*
 * Reads the device name, nickname, OS version and model from Android settings and Build fields.
 * Both name lookups try Settings.Global, then Settings.System, then fall back to the Build model.
 * Each settings read turns a null or thrown exception into an empty string, and an empty string
 * counts as a miss. The only state held is the injected application context.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import android.content.Context
import android.os.Build
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeviceInfoDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getDeviceDefaultName(): String {
        // For example, an empty Global value and a System value of "Pixel" yield "Pixel". If both
        // are empty, the Build model is returned, and that can itself be empty.
        return deviceDefaultNameFromGlobal().takeIf(String::isNotEmpty)
            ?:deviceDefaultNameFromSystem().takeIf(String::isNotEmpty)
            ?: deviceDefaultNameFromBuild()
    }
    fun getDeviceNickName(): String {
        return deviceNickNameFromGlobal().takeIf(String::isNotEmpty)
            ?: deviceNickNameFromSystem().takeIf(String::isNotEmpty)
            ?: getModelName()
    }

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""


    fun getModelName(): String = Build.MODEL ?: ""

    private fun deviceDefaultNameFromGlobal(): String =
        runCatching {
            // runCatching also catches any exception from the resolver, so a failed read falls
            // through to the next source instead of throwing.
            Settings.Global.getString(context.contentResolver, DEVICE_DEFAULT_NAME).orEmpty()
        }.getOrDefault("")

    private fun deviceDefaultNameFromSystem(): String =
        runCatching {
            Settings.System.getString(context.contentResolver, DEVICE_DEFAULT_NAME).orEmpty()
        }.getOrDefault("")

    private fun deviceDefaultNameFromBuild(): String = Build.MODEL ?: ""
    private fun deviceNickNameFromGlobal(): String =
        runCatching {
            Settings.Global.getString(context.contentResolver, DEVICE_NICK_NAME).orEmpty()
        }.getOrDefault("")

    private fun deviceNickNameFromSystem(): String =
        runCatching {
            Settings.System.getString(context.contentResolver, DEVICE_NICK_NAME).orEmpty()
        }.getOrDefault("")


    companion object {
        // These keys are looked up in both the Global and the System settings tables.
        const val DEVICE_DEFAULT_NAME = "default_device_name"
        const val DEVICE_NICK_NAME = "device_name"
    }
}
