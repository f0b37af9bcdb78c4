/*
 * Builds a device identifier from ANDROID_ID and caches the most recent result in mUuid.
 */
package kr.co.callevio.mini.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object HsMinDeviceData {
    var mUuid : String? = null
    @SuppressLint("HardwareIds")
    fun getUuid(context: Context?, isAddValue: Boolean = false, isNewUuidCreate: Boolean = false): String? {
        if (null != context) {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // A missing, empty or excluded ANDROID_ID yields a random UUID, which differs on every
            // call.
            mUuid = if (androidId == null || androidId.isEmpty() || androidId == "9774d56d682e549c") {
                UUID.randomUUID().toString()
            } else {
                // String hashCode is deterministic, so the same ANDROID_ID always gives the same
                // UUID.
                val deviceUuid =
                    UUID(androidId.hashCode().toLong(), ("hana_device".hashCode().toLong() shl 32) or "hana_serial".hashCode().toLong())
                deviceUuid.toString()
            }
        }
        // With a null context, the cached mUuid from an earlier call is returned, which may be
        // null.
        return if (isAddValue == true) "$mUuid-gkskapaqjtm" else mUuid
    }
}
