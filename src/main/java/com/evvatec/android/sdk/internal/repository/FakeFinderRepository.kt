/*
 * Keeps a local database of per-package fake-app check results in step with the apps installed on
 * the device, and turns stored rows into result objects for callers. Installed packages come from
 * the PackageManager, limited to enabled non-system apps, or from a snapshot the caller passes.
 * synchronize and updateFakeAppResult merge incoming items into stored rows through
 * generateUpsertEntities, and the read methods filter those rows. context must be set before any
 * call, since every database and PackageManager access goes through it.
 */
package com.evvatec.android.sdk.internal.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppItem
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.model.fake_app.MstAppItem
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.base.util.PackageManagerSafe
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderDao
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderDatabase
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderEntity
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderRemovedAppInfo
import java.util.Date
import java.util.concurrent.Executors

/**
 * The object holds a Context in a static field, which this lint suppression permits.
 */
@SuppressLint("StaticFieldLeak")
internal object FakeFinderRepository {

    /**
     * Must be assigned before first use; any method reads it and would otherwise throw
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Minimum status returned by getFakeAppResult, compared by enum ordinal.
     */
    var filterLevel: FakeAppResultStatus = FakeAppResultStatus.VALID
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Writes happen only after the package list is known; if neither a snapshot nor the
     * PackageManager list is available, the method returns at that point without changing
     * anything.
     */
    suspend fun synchronize(syncItemList: List<FakeAppItem>, currentPackagesSnapshot: List<String>? = null) {

        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)

        // Delete Removed App Data
        val entities = session.getAll()
        val currentPackages = (currentPackagesSnapshot ?: getCurrentPackages() ?: return).toSet()
        // Computed from the rows read before the upserts, so it covers only packages already
        // stored.
        val removed = entities.filter { !currentPackages.contains(it.packageId) }

        val changed = generateUpsertEntities(syncItemList, entities)
        // Upserts go in batches of 500, so 1200 items give inserts of 500, 500 and 200.
        changed.chunked(500).forEach { changedEntity ->
            session.insert(changedEntity)
        }

        // Runs after the upserts, so a stored package missing from the device is deleted even if
        // it was also in syncItemList.
        session.delete(removed)

    }

    /**
     * Unlike synchronize, this only upserts the given items and never deletes rows for uninstalled
     * packages.
     */
    suspend fun updateFakeAppResult(updateItemList: List<FakeAppItem>) {

        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)

        // Insert updateItemList.
        val entities = session.getAll()
        val updated = generateUpsertEntities(updateItemList, entities)
        session.insert(updated)
        
    }

    suspend fun getAllEntities(): List<FakeFinderEntity>? {
        return getFakeFinderDao()?.getAll()
    }

    suspend fun getRemovedPackageList(currentPackagesSnapshot: List<String>? = null): List<FakeFinderRemovedAppInfo> {

        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)

        // A given snapshot takes precedence over the live list; with neither, no packages count as
        // removed.
        val currentPackages = (currentPackagesSnapshot?.toSet() ?: getCurrentPackages()?.toSet()) ?: return emptyList()
        val entities = session.getAll()
        val removed = entities
            .filter { !currentPackages.contains(it.packageId) }
            .map {
                FakeFinderRemovedAppInfo(
                    packageId = it.packageId,
                    installer = it.installer,
                    installedTime = it.installedTime,
                    updatedTime = it.updatedTime
                )
            }

        return removed

    }

    /**
     * With the default VALID filter, rows whose status is declared at or after VALID in the enum
     * are kept.
     */
    suspend fun getFakeAppResult(): List<FakeAppResult> {

        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)
        return session.getAll().filter {
            it.fakeAppResult.ordinal >= filterLevel.ordinal
        }.mapNotNull {

            // Version data comes from the live package, so a row whose lookup throws, such as an
            // uninstalled app, is dropped from the list.
            try {

                val info = FakeFinderUtil.getPackageInfo(context, it.packageId)
                FakeAppResult(
                    packageId = it.packageId,
                    installer = it.installer,
                    versionCode = info.versionCode,
                    versionName = info.versionName,
                    fakeAppResult = it.fakeAppResult,
                    reasonCode = it.reasonCode,
                    isUserAllowed = it.isUserAllowed,
                    installedTime = it.installedTime ?: 0,
                    updatedTime = it.updatedTime ?: 0,
                    createdAt = it.createdAt,
                    modifiedAt = it.modifiedAt
                )

            } catch (e: Exception) {
                null
            }

        }

    }

    suspend fun getMstAppItems(): List<MstAppItem> {

        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)
        return session.getAll().map {
            MstAppItem(
                packageId = it.packageId,
                result = it.fakeAppResult.toString(),
                installedTime = it.installedTime ?: 0L,
                updatedTime = it.updatedTime ?: 0L,
                installer = it.installer
            )
        }.toList()

    }

    suspend fun clearFakeAppResult() {
        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)
        session.deleteFakeAppResult()
    }

    /**
     * Keeps negligible rows only while the installed package still has the same lastUpdateTime
     * that was stored.
     */
    suspend fun getNegligiblePackageList(): List<FakeFinderEntity> {
        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)
        val negligibleList = session.getNegligiblePackageList()
        if (negligibleList.isEmpty()) {
            return emptyList()
        }

        val pm = context.packageManager
        // If the installed package list cannot be read, no package is treated as negligible.
        val installedPackageTimes = PackageManagerSafe.getInstalledPackagesOrNull(pm, 0)
            ?.associate { it.packageName to it.lastUpdateTime }
            ?: return emptyList()

        return negligibleList.filter { fakeFinderEntity ->
            val updatedTime = fakeFinderEntity.updatedTime ?: return@filter false
            // A package that is not installed yields null here and so never matches.
            installedPackageTimes[fakeFinderEntity.packageId] == updatedTime
        }
    }


    suspend fun getRepackCandidatePackageIds(): Set<String> {
        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)
        return session.getAll()
            .filter { it.fakeAppResult.isRepackReportable() }
            .map { it.packageId }
            .toSet()
    }

    /**
     * The current time is passed along with the flag so the DAO can record when it changed.
     */
    suspend fun setUserAllowed(packageId: String, isAllowed: Boolean) {
        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)
        val now = Date()
        session.updateUserAllowed(packageId, isAllowed, now)
    }

    suspend fun clearUserAllowed() {
        val session = getFakeFinderDao() ?: throw FakeFinderInitializeException(107)
        session.clearUserAllowed()
    }

    /**
     * Falls back to false when the database is unavailable or no value is stored for the package.
     */
    suspend fun isUserAllowed(packageId: String): Boolean {
        val session = getFakeFinderDao() ?: return false
        return session.isUserAllowed(packageId) ?: false
    }

    suspend fun getUserAllowedList(): List<FakeAppResult> {

        val session = getFakeFinderDao() ?: return emptyList()
        return session.getUserAllowedList().map {

            // No try block here, so a failed package lookup ends the whole call with that
            // exception.
            val info = FakeFinderUtil.getPackageInfo(context, it.packageId)
            FakeAppResult(
                packageId = it.packageId,
                installer = it.installer,
                versionCode = info.versionCode,
                versionName = info.versionName,
                fakeAppResult = it.fakeAppResult,
                reasonCode = it.reasonCode,
                isUserAllowed = it.isUserAllowed,
                installedTime = it.installedTime ?: 0,
                updatedTime = it.updatedTime ?: 0,
                createdAt = it.createdAt,
                modifiedAt = it.modifiedAt
            )

        }

    }

    /**
     * Returns true when any row is IN_PROGRESS, or when the stored and installed package sets
     * differ in either direction; stored {a,b} against installed {a,c} gives true.
     */
    suspend fun isExistNotHandledPackages(): Boolean {

        val session = getFakeFinderDao() ?: return false

        val currentPackages = getCurrentPackages()?.toSet() ?: return false
        val entities = session.getAll()

        val entityPackages = entities.map { it.packageId }.toSet()

        // True when every stored package is still installed.
        val hasNewPackage = entityPackages.subtract(currentPackages).isEmpty()
        // True when every installed package has a stored row.
        val hasRemovedPackage = currentPackages.subtract(entityPackages).isEmpty()
        val hasInProgress = entities.any { it.fakeAppResult == FakeAppResultStatus.IN_PROGRESS }
        return hasInProgress || !(hasNewPackage && hasRemovedPackage)

    }

    /**
     * Picks the largest install time among rows whose status is changeable, counting a missing
     * time as 0.
     */
    suspend fun getLatestChangeablePackageInstalledTime(): Long {
        val session = getFakeFinderDao() ?: return 0L
        return session.getAll()
            .filter { it.fakeAppResult.isChangeable() }
            .map { it.installedTime ?: 0L }
            .max()
    }

    /**
     * Null when the database instance cannot be obtained; most callers then throw
     * FakeFinderInitializeException(107), while the query-style ones return false, 0 or an empty
     * list.
     */
    private fun getFakeFinderDao(): FakeFinderDao? {
        return FakeFinderDatabase.getInstance(context)?.fakeFinderDao()
    }

    private fun generateUpsertEntities(
        newItems: List<FakeAppItem>,
        storedEntities: List<FakeFinderEntity>
    ): List<FakeFinderEntity> {

        // Index of stored rows by package id; with duplicate ids the last row wins.
        val entityMap = storedEntities.associateBy { it.packageId }

        // Returns one row per incoming item only; stored rows absent from newItems are not
        // returned and stay untouched.
        return newItems.map { newItem ->
            val existingEntity = entityMap[newItem.packageId]
            if (existingEntity == null) {
                // New
                FakeFinderEntity(
                    packageId = newItem.packageId,
                    installer = newItem.installer,
                    updatedTime = newItem.updatedTime,
                    installedTime = newItem.installedTime,
                    fakeAppResult = newItem.result,
                    reasonCode = newItem.reasonCode,
                    createdAt = Date(),
                    modifiedAt = Date(),
                )
            } else {
                // Update
                existingEntity.apply {
                    // Result and reason code are always overwritten, while null installer or time
                    // values keep what was stored.
                    fakeAppResult = newItem.result
                    newItem.installer?.let { installer = it }
                    newItem.installedTime?.let { installedTime = it }
                    newItem.updatedTime?.let { updatedTime = it }
                    reasonCode = newItem.reasonCode
                    modifiedAt = Date()
                }
            }

        }

    }

    /**
     * Returns null when the PackageManager list cannot be read, which callers treat as unknown
     * rather than empty.
     */
    private fun getCurrentPackages(): List<String>? {
        val pm = context.packageManager
        return PackageManagerSafe.getInstalledApplicationsOrNull(
            packageManager = pm,
            flags = PackageManager.GET_META_DATA
        )
            ?.filter { (it.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0 }
            ?.filter { (it.enabled || isEnabled(it.packageName)) && it.packageName != null }
            ?.map { it.packageName }
    }

    private fun isEnabled(packageId: String): Boolean {
        val packageManager = context.packageManager
        val state = PackageManagerSafe.getApplicationEnabledSettingOrNull(
            packageManager = packageManager,
            packageName = packageId
        )
        // A lookup that returns null counts as enabled; user-disabled states such as DISABLED_USER
        // do not.
        return state == null
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
    }

    private fun getUpdatedTime(packageId: String): Long {

        val pm = context.packageManager
        return try {
            // From API 33 the flags must be passed as a PackageInfoFlags object; older APIs take a
            // plain int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(packageId, PackageManager.PackageInfoFlags.of(0L)).lastUpdateTime
            } else {
                pm.getPackageInfo(packageId, 0).lastUpdateTime
            }
        } catch (e: Exception) {
            // Any lookup failure, such as a package that is not installed, gives 0.
            0L
        }

    }

}
