/*
 * Supplies device identity values: display names from the settings provider, a UUID derived from
 * ANDROID_ID, and OS and model text from Build. Each name property tries the Global table, then
 * the System table, then falls back to the model name. A missing key and a failed lookup are both
 * treated as an empty string. Every property is recomputed on each read, and nothing is cached.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local.datasource

import android.content.Context
import android.os.Build
import android.provider.Settings

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject

class DeviceDataSource @Inject constructor(
    @ApplicationContext val context: Context
) {
    private fun deviceDefaultNameFromGlobal(): String {
        // runCatching turns any exception from the settings lookup into an empty string, so
        // callers see either a value or empty text.
        return runCatching {
            Settings.Global.getString(context.contentResolver, DEVICE_DEFAULT_NAME) ?: ""
        }.getOrElse { "" }
    }

    private fun deviceNickNameFromGlobal(): String {
        return runCatching {
            Settings.Global.getString(context.contentResolver, DEVICE_NICK_NAME) ?: ""
        }.getOrElse { "" }
    }

    private fun deviceDefaultNameFromSystem(): String {
        return runCatching {
            Settings.System.getString(context.contentResolver, DEVICE_DEFAULT_NAME) ?: ""
        }.getOrElse { "" }
    }

    private fun deviceNickNameFromSystem(): String {
        return runCatching {
            Settings.System.getString(context.contentResolver, DEVICE_NICK_NAME) ?: ""
        }.getOrElse { "" }
    }

    // Name-based UUID derived from the device's ANDROID_ID with a fixed suffix
    private fun getUUid(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // If ANDROID_ID is null, concatenation produces the text "null" followed by the suffix, so
        // a UUID is still returned.
        val encoded = (androidId + "OQF").toByteArray()
        // nameUUIDFromBytes hashes the bytes, so the same ANDROID_ID always yields the same UUID
        // string.
        return UUID.nameUUIDFromBytes(encoded).toString()
    }

    /**
     * For example, an empty Global value and a System value of "Phone" give "Phone"; if both are
     * empty, Build.MODEL is used.
     */
    val deviceDefaultName: String
        get() = deviceDefaultNameFromGlobal().takeIf { it.isNotEmpty() } ?: deviceDefaultNameFromSystem()
        .takeIf { it.isNotEmpty() } ?: modelName

    val deviceNickName: String
        get() = deviceNickNameFromGlobal().takeIf { it.isNotEmpty() } ?: deviceNickNameFromSystem()
        .takeIf { it.isNotEmpty() } ?: modelName

    /**
     * This is the same UUID as deviceUuid with its four dashes removed, leaving 32 hex characters.
     */
    val deviceUuidWithoutDash: String
        get() = getUUid().replace("-", "")

    val deviceUuid: String
        get() = getUUid()

    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""
    val modelName: String
        get() = Build.MODEL ?: ""

    /**
     * These keys are looked up in both the Global and System settings tables.
     */
    companion object {
        const val DEVICE_DEFAULT_NAME = "default_device_name"
        const val DEVICE_NICK_NAME = "device_name"
    }
}
