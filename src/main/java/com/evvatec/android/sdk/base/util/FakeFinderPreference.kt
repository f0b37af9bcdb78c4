/*
 * Keeps the SDK's persistent state in one private SharedPreferences file. This covers consent and
 * notification flags, sync and update times, Gson-encoded system and worker configs, a per-site
 * whitelist, per-site repack fingerprints, a remote app list, check-in status and a stable device
 * id. The preferences object is created lazily from context on first access, so context must be
 * set before any member is used. Most writes use apply, which returns before the data reaches
 * disk; the whitelist and fingerprint writes use commit, which waits for the write to finish.
 */
package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.config.WorkerConfig
import java.util.UUID

object FakeFinderPreference {

    private const val PREF_NAME = "FakeAppServicePref"

    private const val PREF_LAST_UPDATE_TIME     = "last_update_time"

    private const val PREF_FAKE_FINDER_INSTALL_ID = "fake_finder_install_id"
    private const val PREF_IS_USER_AGREE = "property_is_user_agree"
    private const val PREF_IS_RECEIVE_NOTIFICATION = "property_is_receive_notification"
    private const val PREF_IS_EXTERNAL_ENABLED = "property_is_external_enabled"
    private const val PREF_IS_FIRST_SYNC = "property_is_first_sync"

    // Config
    private const val PREF_SYSTEM_CONFIG = "property_system_config"
    private const val PREF_WORKER_CONFIG = "property_worker_config"
    private const val PREF_LAST_FAKE_FINDER_RUNNING_TIME = "property_last_fake_finder_running_time"

    // Whitelist
    private const val PREF_REMOTE_UPDATE_TIME = "property_remote_update_time"
    private const val PREF_WHITELIST = "property_whitelist"
    private const val PREF_WHITELIST_UPDATE_TIME = "property_whitelist_update_time"
    private const val PREF_WHITELIST_SITE_ID = "property_whitelist_site_id"
    private const val PREF_REPACK_FINGERPRINT = "property_repack_fingerprint"

    // Remote App List
    private const val PREF_REMOTE_APP_LIST = "property_remote_app_list"

    // Check in
    private const val PREF_IS_CHECK_IN_COMPLETED = "property_is_check_in_completed"
    private const val PREF_CHECK_IN_OS_VERSION = "property_check_in_os_version"

    // Extras
    private const val PREF_UNIQUE_DEVICE_ID = "property_device_id"
    private const val PREF_LAST_SITE_ID= "property_last_site_id"

    /**
     * This must be assigned before sharedPref is first used; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    private fun saveStringPref(key: String, value: String) {
        sharedPref.edit().putString(key, value).apply()
    }

    private fun getStringPref(key: String, defaultValue: String? = null): String? =
        sharedPref.getString(key, defaultValue)

    var fakeFinderInstallId: String
        get() {
            // The first read generates a random UUID and saves it. Later reads return that same id
            // until the setter replaces it.
            return sharedPref.getString(PREF_FAKE_FINDER_INSTALL_ID, null)
                ?: UUID.randomUUID().toString().apply {
                    sharedPref.edit().putString(PREF_FAKE_FINDER_INSTALL_ID, this).apply()
                }
        }
        set(installId) = sharedPref.edit().putString(PREF_FAKE_FINDER_INSTALL_ID, installId).apply()

    var isUserAgree: Boolean
        get() = sharedPref.getBoolean(PREF_IS_USER_AGREE, false)
        set(isAgree) = sharedPref.edit().putBoolean(PREF_IS_USER_AGREE, isAgree).apply()

    var isReceiveNotification: Boolean
        get() = sharedPref.getBoolean(PREF_IS_RECEIVE_NOTIFICATION, true)
        set(isReceiveNotification) = sharedPref.edit().putBoolean(PREF_IS_RECEIVE_NOTIFICATION, isReceiveNotification).apply()

    var isExternalEnabled: Boolean
        get() = sharedPref.getBoolean(PREF_IS_EXTERNAL_ENABLED, true)
        set(enabled) = sharedPref.edit().putBoolean(PREF_IS_EXTERNAL_ENABLED, enabled).apply()

    /**
     * This stays true until firstSynced stores false, and nothing here sets it back.
     */
    val isFirstSync: Boolean
        get() = sharedPref.getBoolean(PREF_IS_FIRST_SYNC, true)

    var lastUpdateTime: Long
        get() = sharedPref.getLong(PREF_LAST_UPDATE_TIME, -1)
        set(currentTime) = sharedPref.edit().putLong(PREF_LAST_UPDATE_TIME, currentTime).apply()

    fun firstSynced() {
        sharedPref.edit().putBoolean(PREF_IS_FIRST_SYNC, false).apply()
    }

    fun setSystemConfig(systemConfig: SystemConfig) {
        sharedPref.edit().putString(PREF_SYSTEM_CONFIG, gson.toJson(systemConfig)).apply()
    }

    /**
     * Each read parses the stored JSON again into a new object. It returns null when nothing has
     * been saved.
     */
    val systemConfig: SystemConfig?
        get() {
            sharedPref.getString(PREF_SYSTEM_CONFIG, null)?.let {
                return gson.fromJson(it, SystemConfig::class.java)
            }
            return null
        }

    fun setWorkerConfig(workerConfig: WorkerConfig) {
        sharedPref.edit().putString(PREF_WORKER_CONFIG, gson.toJson(workerConfig)).apply()
    }

    fun getWorkerConfig(): WorkerConfig? {
        sharedPref.getString(PREF_WORKER_CONFIG, null)?.let {
            return gson.fromJson(it, WorkerConfig::class.java)
        }
        return null
    }

    fun getInstalledTimeElapsedPeriodDay(): Long {
        // Falls back to 30 days when no worker config is stored.
        return getWorkerConfig()?.installedTimeElapsedPeriodDay ?: 30L
    }

    var lastFakeFinderRunningTime: Long
        get() = sharedPref.getLong(PREF_LAST_FAKE_FINDER_RUNNING_TIME, 0)
        set(value) = sharedPref.edit().putLong(PREF_LAST_FAKE_FINDER_RUNNING_TIME, value).apply()

    var remoteUpdateTime: Long
        get() = sharedPref.getLong(PREF_REMOTE_UPDATE_TIME, 0)
        set(remoteUpdateTime) = sharedPref.edit().putLong(PREF_REMOTE_UPDATE_TIME, remoteUpdateTime).apply()

    val whitelistUpdateTime: Long
        get() = sharedPref.getLong(PREF_WHITELIST_UPDATE_TIME, 0)

    val whitelistSiteId: String?
        get() = sharedPref.getString(PREF_WHITELIST_SITE_ID, null)

    fun setWhitelist(
        siteId: String?,
        whitelist: Map<String, Set<String>>,
        updateTime: Long
    ) {
        // The map, site id and time go into one edit so they are saved together, and commit writes
        // them synchronously.
        sharedPref.edit()
            .putString(PREF_WHITELIST, gson.toJson(whitelist))
            .putString(PREF_WHITELIST_SITE_ID, siteId)
            .putLong(PREF_WHITELIST_UPDATE_TIME, updateTime)
            .commit()
    }

    fun getWhitelist(siteId: String?): Map<String, Set<String>> {
        // The stored map is returned only for the site id it was saved with. A null argument
        // matches only a stored null, and any other site gets an empty map.
        if (whitelistSiteId != siteId) {
            return emptyMap()
        }
        sharedPref.getString(PREF_WHITELIST, null)?.let {
            // A null parse result also ends as an empty map.
            return gson.fromJson<Map<String, Set<String>>?>(it, whitelistType) ?: emptyMap()
        }
        return emptyMap()
    }

    fun setRepackFingerprint(siteId: String, fingerprint: String) {
        // Each site gets its own key: the base key, a colon and the site id, so siteId "A" uses
        // property_repack_fingerprint:A. The bare base key is removed in the same edit.
        sharedPref.edit()
            .putString("$PREF_REPACK_FINGERPRINT:$siteId", fingerprint)
            .remove(PREF_REPACK_FINGERPRINT)
            .commit()
    }

    fun getRepackFingerprint(siteId: String): String? {
        return sharedPref.getString("$PREF_REPACK_FINGERPRINT:$siteId", null)
    }

    fun getRemoteAppList(): List<String> {
        sharedPref.getString(PREF_REMOTE_APP_LIST, null)?.let {
            // Entries are joined with the "|::|" separator on save and split on it here, so
            // ["a","b"] is stored as a|::|b.
            return it.split("|::|")
        }
        return emptyList()
    }

    fun setRemoteAppList(remoteAppList: List<String>) {
        sharedPref.edit().putString(PREF_REMOTE_APP_LIST, remoteAppList.joinToString("|::|")).apply()
    }

    val lastSiteId: String?
        get() = sharedPref.getString(PREF_LAST_SITE_ID, "")

    fun setSiteId(siteId: String?) {
        sharedPref.edit().putString(PREF_LAST_SITE_ID, siteId).apply()
    }

    fun setCheckInCompleted() {
        sharedPref.edit()
            .putString(PREF_CHECK_IN_OS_VERSION, Build.VERSION.RELEASE ?: "unknown")
            .apply()
    }

    fun isCheckInCompleted(): Boolean {
        // A value found under the PREF_IS_CHECK_IN_COMPLETED key is deleted and counts as not
        // completed. Check-in then has to run again and call setCheckInCompleted.
        if(sharedPref.all.containsKey(PREF_IS_CHECK_IN_COMPLETED)) {
            sharedPref.edit().remove(PREF_IS_CHECK_IN_COMPLETED).apply()
            return false
        }
        // Completion is tied to the OS release recorded at check-in, so an OS update makes this
        // false again.
        return sharedPref.getString(
            PREF_CHECK_IN_OS_VERSION,
            null,
        ) == (Build.VERSION.RELEASE ?: "unknown")
    }

    private val gson: Gson = Gson()

    /**
     * The TypeToken keeps the generic Map<String, Set<String>> type that Gson needs to rebuild the
     * whitelist.
     */
    private val whitelistType = object : TypeToken<Map<String, Set<String>>>() {

    }.type

    val uniqueDeviceId: String
        get() {
            // The id is computed once and cached in preferences, and later reads return the saved
            // value.
            return getStringPref(PREF_UNIQUE_DEVICE_ID) ?: run {
                // A name-based UUID built from the ANDROID_ID bytes gives the same result for the
                // same ANDROID_ID. One specific ANDROID_ID value gets a random UUID instead.
                val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).let {
                    if(it == "9774d56d682e549c") {
                        UUID.randomUUID()
                    } else {
                        UUID.nameUUIDFromBytes(it.toByteArray())
                    }
                }.toString()

                saveStringPref(PREF_UNIQUE_DEVICE_ID, deviceId)
                return deviceId
            }
        }
}
