/*
 * Validates a license key and package name via a native library loaded on first use of the object.
 */
package com.dalterio.ufacedetector.util

import com.dalterio.ufacelicensecheck

object UFaceLicenseCheck {
    init {
        System.loadLibrary("ufacelicensecheck")
    }

    fun checkLicense(licenseKey: String, packageName: String): Boolean {
        // Empty keys fail without the native call; otherwise only a native result of 0 passes.
        if (licenseKey.isEmpty()) {
            return false
        }
        val result = ufacelicensecheck.MKGAinitialization(licenseKey, packageName)
        return result == 0
    }
}
