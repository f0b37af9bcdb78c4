/*
 * Groups device facts and actions behind one interface: identifiers, ad ids, display size, screen
 * reader and tablet checks, clipboard text, cache deletion, notification status, vibration,
 * muting, security and NFC status.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.AdIdPurpose
import com.dalridex.oqf.core.domain.model.DisplayPixels
import com.dalridex.oqf.core.domain.model.NFCStatus

interface DeviceRepository {
    fun getDeviceUuid(): String?

    fun getDeviceUuidWithoutDash(): String?

    suspend fun getAdvertisementID(): String?

    suspend fun getAdIdFor(purpose: AdIdPurpose): String?

    fun getDisplayPixels(): DisplayPixels

    fun isScreenReaderInUse(): Boolean

    fun isTablet(): Boolean

    fun getClipboardText(): String?

    fun setClipboardText(label: String?, text: String?)

    fun deleteAppCache(): Boolean

    fun areNotificationsEnabled(): Boolean

    /**
     * Takes a duration in milliseconds and an Int amplitude.
     */
    fun doVibration(milliSeconds: Long, amplitude: Int)

    fun setMute()

    /**
     * This and isDeviceLocked return String, not Boolean, unlike isDeviceSecure.
     */
    fun isIgnoringBatteryOptimizations(): String

    fun isDeviceSecure(): Boolean

    fun isDeviceLocked(): String

    fun getNFCStatus(): NFCStatus
}
