package com.samsung.android.ssiframework.sdk.data

/**
 * Result of the device support and FW app update check that runs before each API call.
 */
data class CheckSupportedAndUpdate(
    val isSupportedDevice: Boolean,
    val shouldUpdateDeviceBinary: Boolean = false,
    val shouldUpdateFwApp: Boolean = false,
    val isFwAppEnabled: Boolean = true,
    val fwAppSupportApiLevel: Int = 0,
    val fwAppUpdateInfo: FwAppUpdateInfo? = null,
) {
    /**
     * Form used once the device and its binary passed: a forced update also counts as an update.
     */
    constructor(
        checkDeviceAndBinarySupported: Boolean,
        needForceUpdate: Boolean,
        needUpdate: Boolean,
        fwSupportLevel: Int,
        ssiFwUpdateInfo: FwAppUpdateInfo?,
        enabled: Boolean,
    ) : this(checkDeviceAndBinarySupported, false, needForceUpdate || needUpdate, enabled, fwSupportLevel, ssiFwUpdateInfo)

    // True when the device is supported and its binary needs no update.
    fun checkDeviceAndBinarySupported(): Boolean = isSupportedDevice && !shouldUpdateDeviceBinary
}
