/*
 * Wraps PackageManager queries so that a dead-system failure is logged and turned into null
 * instead of crashing the caller. The failure is found by comparing the exception's class name, so
 * no reference to that class is needed. The list and enabled-setting wrappers rethrow every other
 * RuntimeException, while getPackageInfoOrNull returns null for any exception.
 */
package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.evvatec.android.sdk.base.log.EvvatecLog

private const val TAG = "PackageManagerSafe"
private const val DEAD_SYSTEM_RUNTIME_EXCEPTION_CLASS_NAME = "android.os.DeadSystemRuntimeException"

/**
 * The match is on the exact runtime class name, so a subclass of that exception would not count.
 */
fun Throwable.isDeadSystemRuntimeException(): Boolean =
    this::class.java.name == DEAD_SYSTEM_RUNTIME_EXCEPTION_CLASS_NAME

object PackageManagerSafe {
    /**
     * Null means only that the system died; any other runtime failure still reaches the caller.
     */
    fun getInstalledApplicationsOrNull(
        packageManager: PackageManager,
        flags: Int
    ): List<ApplicationInfo>? = try {
        packageManager.getInstalledApplications(flags)
    } catch (e: RuntimeException) {
        if (e.isDeadSystemRuntimeException()) {
            EvvatecLog.w(e, TAG, "getInstalledApplications failed (dead system)")
            null
        } else {
            throw e
        }
    }

    fun getInstalledPackagesOrNull(
        packageManager: PackageManager,
        flags: Int
    ): List<android.content.pm.PackageInfo>? = try {
        packageManager.getInstalledPackages(flags)
    } catch (e: RuntimeException) {
        if (e.isDeadSystemRuntimeException()) {
            EvvatecLog.w(e, TAG, "getInstalledPackages failed (dead system)")
            null
        } else {
            throw e
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun getPackageInfoOrNull(context: Context, packageId: String): PackageInfo? = try {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(packageId, 0)

        val versionCode = packageInfo.versionCode.toLong()
        val installer = packageManager.getInstallerPackageName(packageId)
        PackageInfo(
            installer,
            versionCode,
            packageInfo.versionName ?: ""
        )
    } catch (_: PackageManager.NameNotFoundException) {
        null
    } catch (e: RuntimeException) {
        if (e.isDeadSystemRuntimeException()) {
            EvvatecLog.w(e, TAG, "getPackageInfo failed (dead system): %s", packageId)
        }
        null
    } catch (_: Exception) {
        null
    }

    /**
     * Returns the platform's enabled-state constant, or null when the system has died.
     */
    fun getApplicationEnabledSettingOrNull(
        packageManager: PackageManager,
        packageName: String
    ): Int? = try {
        packageManager.getApplicationEnabledSetting(packageName)
    } catch (e: RuntimeException) {
        if (e.isDeadSystemRuntimeException()) {
            EvvatecLog.w(e, TAG, "getApplicationEnabledSetting failed (dead system)")
            null
        } else {
            throw e
        }
    }
}
