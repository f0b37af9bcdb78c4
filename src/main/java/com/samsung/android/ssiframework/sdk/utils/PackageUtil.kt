/*
 * Answers questions about installed packages through PackageManager: whether a signer's
 * certificate digest matches, version code and name, manifest metadata, and whether a package is
 * installed, enabled or a system app. Compares dotted version strings as well. Lookups catch
 * NameNotFoundException and turn it into null or false, most of them logging through ErrorLogger.
 * The full-app and no-argument enabled checks target the fixed package
 * "com.samsung.android.ssiframework".
 */
package com.samsung.android.ssiframework.sdk.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object PackageUtil {
    @Suppress("DEPRECATION")
    private fun getSignatures(context: Context, packageName: String): Array<Signature>? {
        return try {
            // API 33 and above use the PackageInfoFlags overload, while older releases take int
            // flags; both ask for signing certificates.
            val pi = if (Build.VERSION.SDK_INT >= 33) {
                (context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())))
            } else {
                context.packageManager.getPackageInfo(
                    packageName, PackageManager.GET_SIGNING_CERTIFICATES
                )
            }
            // A null signingInfo gives null, which compareSignature treats as no match.
            pi.signingInfo?.apkContentsSigners
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun toHex(input: ByteArray): String {
        // Each byte becomes two lowercase hex digits, and negative bytes are formatted unsigned,
        // so bytes {0x0A, -1} become "0aff".
        return input.joinToString("") { String.format("%02x", it) }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun compareSignature(context: Context, packageName: String, signatureToCompare: String): Boolean {
        val signatures = getSignatures(context, packageName)
        if (null == signatures) return false
        for (signature in signatures) {
            // Each signer gets a fresh digest. SHA-256 yields 32 bytes, or 64 hex characters, and
            // the expected string must match with no separators.
            val digestSHA256: MessageDigest = MessageDigest.getInstance("SHA256")
            val digest256 = digestSHA256.digest(signature.toByteArray())

            // The expected value is lowercased first, so uppercase hex also matches; the first
            // matching signer ends the search.
            if (signatureToCompare.lowercase(Locale.ROOT) == toHex(digest256)) {
                InfoLogger.logInfo(
                    "compareSignature. matched.", "message", "PackageUtil",
                    "compareSignature. matched.", "SSIFramework_SDK"
                )
                return true
            }
        }
        return false
    }

    fun getApplicationVersionCode(context: Context, packageName: String): Long? {
        return try {
            // On P and above the long code is used; older releases widen the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(packageName, 0).longVersionCode
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            var message = "getApplicationVersionCode. NameNotFoundException : " + packageName
            ErrorLogger.logError(message, "message", "PackageUtil", message, "SSIFramework_SDK")
            null
        }
    }
    fun getApplicationVersionName(context: Context, packageName: String): String? {
        return try {
            context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            var message = "getApplicationVersionName. NameNotFoundException : " + packageName
            null
        }
    }

    /**
     * Defaults to the caller's own package. The returned bundle is null when the manifest declares
     * no metadata.
     */
    fun getMetaData(context: Context, packageName: String = context.packageName): Bundle? {
        return try {
            val metaData = context.packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                .metaData
            metaData
        } catch (e: PackageManager.NameNotFoundException) {
            val message = "getMetaData. $e"
            ErrorLogger.logError(message, "message", "PackageUtil", message, "SSIFramework_SDK")
            return null
        }
    }

    fun isFullAppInstalled(context: Context): Boolean {
        val metaData = getMetaData(context, packageName = "com.samsung.android.ssiframework")
        // A missing package, missing metadata or missing key all give false.
        val isFullApp = metaData?.getBoolean("com.samsung.android.ssiframework.IS_FULL_APP") ?: false
        return isFullApp
    }

    fun isInstalledApplication(context: Context, packageName: String): Boolean {
        return try {
            // The returned info is discarded; only whether the lookup throws matters.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            var message = "isInstalledApplication. NameNotFoundException : " + packageName
            false
        }
    }

    fun isPackageEnabled(context: Context, packageName: String): Boolean {
        try {
            val appInfo =
                context.packageManager.getApplicationInfo(packageName, 0)
            return appInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            val message = "isPackageEnabled. $e"
            ErrorLogger.logError(message, "message", "PackageUtil", message, "SSIFramework_SDK")
            return false
        }
    }

    fun isPackageEnabled(context: Context): Boolean {
        return isPackageEnabled(context, packageName = "com.samsung.android.ssiframework")
    }

    fun isSystemApp(context: Context, packageName: String): Boolean {
        return try {
            val pm = context.packageManager
            val appInfo: ApplicationInfo = pm.getApplicationInfo(packageName, 0)
            (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0
        } catch (e: PackageManager.NameNotFoundException) {
            val message = "isSystemApp. $e"
            ErrorLogger.logError(message, "message", "PackageUtil", message, "SSIFramework_SDK")
            return false
        }
    }

    /**
     * Returns true only when aVersionName is strictly newer than bVersionName; equal versions give
     * false. Example: "1.10" against "1.9.5" pads to 1,10,0 and 1,9,5, and at the second element
     * 10 > 9, so the result is true.
     */
    fun compareVersions(aVersionName: String, bVersionName: String): Boolean {
        // Trailing empty elements are dropped, so "1.2." splits to ["1","2"] and "" splits to
        // nothing.
        val aVersions = aVersionName.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val bVersions = bVersionName.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val minLengthOfVersionStrings = minOf(aVersions.size, bVersions.size)

        // Reached when either string splits to no elements, such as "" or ".".
        if (minLengthOfVersionStrings <= 0) {
            val message = "compareVersions. Invalid minLengthOfVersionStrings."
            ErrorLogger.logError(message, "message", "PackageUtil", message, "SSIFramework_SDK")
            return false
        }

        var maxLengthOfVersionStrings = maxOf(aVersions.size, bVersions.size)

        // pad the shorter version with "0" elements
        val aVersionStrings = Array(maxLengthOfVersionStrings) { index -> if(index < aVersions.size) aVersions[index] else "0"}
        val bVersionStrings = Array(maxLengthOfVersionStrings) { index -> if(index < bVersions.size) bVersions[index] else "0"}

        for(i in 0 until maxLengthOfVersionStrings) {
            try {
                // A non-numeric element such as "2a" throws, which is logged; the loop then breaks
                // and false is returned.
                val aVersionElement = aVersionStrings[i].toInt()
                val bVersionElement = bVersionStrings[i].toInt()

                if(aVersionElement != bVersionElement) {
                    return aVersionElement > bVersionElement
                }
            } catch (e: Exception) {
                val message = "compareVersions. $e"
                ErrorLogger.logError(message, "message", "PackageUtil", message, "SSIFramework_SDK")
                break
            }
        }

        // Reached when every element is equal, or after a parse failure.
        return false
    }
}
