/*
 * Turns recently installed, non-system packages into a fixed-size list of AppData rows. getAppList
 * sorts packages newest-first and keeps those installed within five days. It splits them into an
 * "unknown" group, chosen by a label lookup against trustedPackages, and the rest, then takes up
 * to three from each and pads each group with nulls to exactly three. Each real slot gets a
 * formatted install time, a size in megabytes, labels, and mark strings built by matchPermissions,
 * permissionMark and defaultDialerMark. Null slots get placeholder rows with the same number of
 * marks, and the result is null only when all six slots are null.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.telecom.TelecomManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppListSource @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    companion object {
        /**
         * This is 24 * 60 * 60 * 1000 milliseconds, and it is used at 48 for a five-day window.
         */
        const val DAY_MILLIS: Long = 86_400_000
        /**
         * Compared at 59 against resolved app labels, not package names.
         */
        val trustedPackages: Array<String> = arrayOf()
        /**
         * Each probe array gives one mark per entry, so the sizes of these arrays fix the length
         * of the permission mark strings.
         */
        val dangerousPermissions: Array<String> = arrayOf()
        val sensitivePermissions: Array<String> = arrayOf()
        val normalPermissions: Array<String> = arrayOf()
    }

    init {
        timber.log.Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -1866890260, -686050768, -1869866675, false))
    }

    /**
     * Returns a copy of list extended with item up to length; for example, a one-element list with
     * length 3 gains two items. If list is already that long or longer, the range is empty and the
     * copy comes back unchanged, never truncated.
     */
    fun <T> padList(list: List<T>, length: Int, item: T): List<T> {
        val result = list.toMutableList()
        for (i in 0 until (length - list.size)) {
            result.add(item)
        }
        return result
    }


    /**
     * Returns null or exactly six entries: indices 0–2 come from the unknown group and 3–5 from
     * the rest, each group in newest-install order.
     */
    fun getAppList(): List<AppData>? {
        var now = System.currentTimeMillis()
        var pm = appContext.packageManager
        var installedAppList = pm.getInstalledPackages(PackageManager.GET_META_DATA)
        var filterInstalledAppList = installedAppList.sortedByDescending { it.firstInstallTime }
            .filter {
                // Keeps packages installed less than 5 * 86,400,000 = 432,000,000 ms before now.
                val filter = now - it.firstInstallTime < DAY_MILLIS * 5
                return@filter filter
            }
            .filter {
                // FLAG_SYSTEM has the bit value 1, so the mask equals 1 exactly when the flag is
                // set; a null applicationInfo compares as false, so that package is kept.
                val filter = it.applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM) == 1
                return@filter filter.not()
            }
        timber.log.Timber.d("FDSAppInfoDataSource getAppList >>> filtered install list:$filterInstalledAppList")
        var unknownApp: List<String?> = filterInstalledAppList
            .filter {
                // keeps apps whose label is listed or cannot be resolved
                val isTrusted =  trustedPackages.contains(AppNameResolver.findLabel(appContext, it.packageName)?: return@filter true)
                return@filter isTrusted
            }.map { it.packageName }
        timber.log.Timber.d("getAppList >>> unknownApp:$unknownApp")

        // Padding both groups to three keeps the positions fixed, so the second group always
        // starts at index 3 whatever the first group holds.
        val finalAppList = run {
            val appList = mutableListOf<PackageInfo?>()

            filterInstalledAppList
                .filter { it.packageName in unknownApp }
                .take(3)
                .apply { appList.addAll(padList(this, 3, null)) }
            filterInstalledAppList
                .filter { it.packageName !in unknownApp }
                .take(3)
                .apply { appList.addAll(padList(this, 3, null)) }

            if (appList.all { it == null }) {
                null
            } else {
                appList
            }
        }

        return finalAppList?.map {
            if (it != null) {
                // Packages are queried again with GET_PERMISSIONS because the list at 45 was
                // loaded with GET_META_DATA only; requestedPermissions may be null, and
                // matchPermissions handles that case.
                val permissions: Array<out String?>? = appContext.packageManager.getPackageInfo(
                    it.applicationInfo?.packageName.toString(),
                    PackageManager.GET_PERMISSIONS
                ).requestedPermissions
                val size =
                    if (it.applicationInfo != null) (File(it.applicationInfo!!.publicSourceDir).length() / 1000000).toString() else STLbgcz.STLbgdx(-43193060, 19818338, 520268260, -1733747208, byteArrayOf(), false)

                val dataSource = STLbgcz.STLbgdr(-46833272, 1571442721, byteArrayOf(), -1897179078, false)

                // firstInstallTime is in epoch milliseconds and is formatted in the device's
                // default locale using the pattern from 92.
                val sdf = SimpleDateFormat(dataSource, Locale.getDefault())
                val firstInstallEpochTime = sdf.format(it.firstInstallTime)

                val appLabel: String = AppNameResolver.findAppLabel(
                    appContext,
                    it.packageName
                ) ?: it.packageName

                val packageName: String = it.packageName
                val dangerousStr = matchPermissions(permissions, dangerousPermissions)
                val appName =  AppNameResolver.findLabel(appContext, it.packageName) ?: STLbgcz.STLbgdw(546997305, 1017640481, 643271981, byteArrayOf(), -320275256, false)
                // Concatenates the sensitive marks, one dialer mark, then the normal marks, giving
                // sensitivePermissions.size + 1 + normalPermissions.size marks, the same count the
                // placeholder at 127 repeats.
                val otherStr = matchPermissions(permissions, sensitivePermissions) +
                        defaultDialerMark(appContext, it.packageName) +
                        matchPermissions(permissions, normalPermissions)

                AppData(
                    firstInstallEpochTime,
                    appLabel,
                    packageName,
                    dangerousStr,
                    size,
                    appName,
                    otherStr
                )
            } else {
                // In a placeholder row, all text fields share one string, and the mark fields
                // repeat the non-match mark as many times as a real row would have.
                val haha = STLbgcz.STLbgdw(546997305, 1017640481, 643271981, byteArrayOf(), -320275256, false)
                AppData(
                    haha,
                    haha,
                    haha,
                    STLbgcz.STLbgdm(byteArrayOf(40), -1446624952, 1297632610, false).repeat(dangerousPermissions.size),
                    STLbgcz.STLbgdx(-43193060, 19818338, 520268260, -1733747208, byteArrayOf(), false),
                    haha,
                    STLbgcz.STLbgdm(byteArrayOf(40), -1446624952, 1297632610, false).repeat(1 + sensitivePermissions.size + normalPermissions.size)
                )
            }
        }
    }

    /**
     * Builds one mark per probed permission.
     */
    fun matchPermissions(
        permissions: Array<out String?>?,
        probe: Array<String>
    ): String {
        // A null permission array gives probe.size copies of the non-match mark, the same length
        // as a result built from real permissions.
        if (permissions == null) {
            return STLbgcz.STLbgdm(byteArrayOf(40), -1446624952, 1297632610, false).repeat(probe.size)
        }

        val sb: StringBuilder = StringBuilder()
        // Marks follow probe order, so position i describes probe[i].
        for (perm: String in probe) {
            sb.append(permissionMark(permissions, perm))
        }
        val result = sb.toString()
        return result
    }

    fun permissionMark(permissionList: Array<out String?>?, permission: String): String {
        permissionList ?: return STLbgcz.STLbgdm(byteArrayOf(40), -1446624952, 1297632610, false)

        // Uses an exact string match against each requested permission; null entries never match.
        return if (permissionList.contains(permission)) {
            STLbgcz.STLbgdr(-1120986712, 121250983, byteArrayOf(), 2095559024, false)
        } else {
            STLbgcz.STLbgdm(byteArrayOf(40), -1446624952, 1297632610, false)
        }
    }


    fun defaultDialerMark(context: Context, packageName: String): String {
        // If getSystemService returns null or something other than a TelecomManager, the cast
        // below throws.
        val telecomService = STLbgcz.STLbgdv(-1427111730, 1638956651, byteArrayOf(), -673590161, -684594193, false)
        val telecomManager =
            context.getSystemService(telecomService) as TelecomManager

        // This can be null when no default dialer is set; then no package name equals it, and the
        // non-match mark is returned.
        val defaultDialerPackageName = telecomManager.defaultDialerPackage
        return if (packageName == defaultDialerPackageName)
            STLbgcz.STLbgdr(-1120986712, 121250983, byteArrayOf(), 2095559024, false)
        else
            STLbgcz.STLbgdm(byteArrayOf(40), -1446624952, 1297632610, false)
    }
}
