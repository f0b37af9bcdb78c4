/*
 * Collects identity details of installed packages: it writes a removed app's fields as a JSON
 * string, reads installer and version into PackageInfo, and lists SHA-1 fingerprints of signing
 * certificates as lowercase hex. getSignatures picks the signing API by SDK level and passes each
 * certificate through sigToHex and bytesToHex, and getSignature takes its first result.
 */
package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.content.pm.Signature
import com.google.gson.Gson
import org.json.JSONObject
import java.security.MessageDigest

object FakeFinderUtil {
    val gson = Gson()

    /**
     * Absent values are written as JSON null rather than left out, and times become decimal
     * strings, so installedTime 1700 is stored as "1700".
     */
    fun toRemovedAppJson(packageId: String, installer: String?, installedTime: Long?, updatedTime: Long?): String {
        val json = JSONObject()
        json.put("packageId", packageId)
        json.put("installer", installer ?: JSONObject.NULL)
        json.put("installedTime", installedTime?.toString() ?: JSONObject.NULL)
        json.put("updatedTime", updatedTime?.toString() ?: JSONObject.NULL)
        return  json.toString()
    }

    /**
     * An unknown package makes getPackageInfo throw NameNotFoundException out of this method; a
     * null versionName becomes an empty string.
     */
    fun getPackageInfo(context: Context, packageId: String): PackageInfo {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(packageId, 0)

        val versionCode = packageInfo.versionCode.toLong()
        val installer = packageManager.getInstallerPackageName(packageId)
        return PackageInfo(
            installer,
            versionCode,
            packageInfo.versionName ?: ""
        )
    }

    @Suppress("DEPRECATION", "ReturnCount")
    fun getSignatures(context: Context, packageId: String): List<String> {
        try {
            val packageManager = context.packageManager

            // On API 28 and later, several signers give the current APK signers, and one signer
            // gives its certificate history, which may hold more than one entry.
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = packageManager.getPackageInfo(
                    packageId,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                // A package with no signing info gives an empty list.
                val signingInfo = packageInfo.signingInfo ?: return emptyList()

                if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners
                } else {
                    signingInfo.signingCertificateHistory
                }
            } else {
                val packageInfo = packageManager.getPackageInfo(
                    packageId,
                    PackageManager.GET_SIGNATURES
                )
                packageInfo.signatures
            }

            // null 제거 + 각각 hex 변환
            return signatures?.filterNotNull()?.map { sigToHex(it) } ?: emptyList()
        } catch (_: Exception) {
            // Every failure, including an unknown package, also gives an empty list, so callers
            // cannot tell a missing package from one with no signatures.
            return emptyList()
        }
    }

    /**
     * Returns null when getSignatures finds nothing; the order of the list comes from the
     * platform.
     */
    fun getSignature(context: Context, packageId: String): String? {
        return getSignatures(context, packageId).firstOrNull()
    }

    @Suppress("SpreadOperator")
    private fun sigToHex(sig: Signature): String {
        val digest = MessageDigest.getInstance("SHA1")
        digest.reset()
        digest.update(sig.toByteArray())
        return bytesToHex(digest.digest())
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255, or
            // "ff", and 0x0A becomes "a", padded to "0a"; a 20-byte SHA-1 always gives 40
            // characters.
            var hex = Integer.toHexString(0xFF and b.toInt())
            if (hex.length == 1) {
                sb.append("0").append(hex)
            } else {
                sb.append(hex)
            }
        }
        return sb.toString()
    }
}
