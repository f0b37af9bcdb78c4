/*
 * Suspending source of the supported-devices-and-versions response, which may be null.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

internal interface AppVersionDataSource {
    suspend fun getSupportedDevicesAndVersions(): ResponseGetSupportedDevicesAndVersions?
}
