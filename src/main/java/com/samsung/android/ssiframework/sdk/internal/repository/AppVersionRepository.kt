/*
 * Declares how callers get the supported-devices-and-versions response and a
 * CheckSupportedAndUpdate result, each in a suspending form and a non-suspending form.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate

internal interface AppVersionRepository {
    fun checkSupportedAndUpdateForNonSuspendApi(
        context: Context?,
        deviceSalesCode: String?,
        releasePartsOfDeviceVersion: String?,
        needToCheckApiLevelCompatibility: Boolean,
        targetApiLevel: Int
    ): CheckSupportedAndUpdate
    /**
     * canWaitForCheckingServer decides whether the call may suspend on the server; the
     * non-suspending getter below takes no such flag.
     */
    suspend fun getSupportedDevicesAndVersions(canWaitForCheckingServer: Boolean): ResponseGetSupportedDevicesAndVersions?

    fun getSupportedDevicesAndVersionsForNonSuspendApi(): ResponseGetSupportedDevicesAndVersions?

    suspend fun checkSupportedAndUpdate(
        context: Context?,
        deviceSalesCode: String?,
        releasePartsOfDeviceVersion: String?,
        canWaitForCheckingServer: Boolean,
        needToCheckApiLevelCompatibility: Boolean,
        targetApiLevel: Int
    ): CheckSupportedAndUpdate
}
