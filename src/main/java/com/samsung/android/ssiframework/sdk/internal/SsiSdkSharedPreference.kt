/*
 * Persists SDK identifiers and cached server responses in a private SharedPreferences file named
 * ssi_sdk_prefs. App and app-user ids are created on first read and written with commit. Cached
 * responses are stored as Gson JSON strings, each with its own timestamp key, and written with
 * apply. Timestamp getters return -1 when nothing was stored. The wallet id can be written only
 * once until removeWalletId clears it. The GLD response and its timestamp back
 * GldPreferenceInterface.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.internal.repository.GldPreferenceInterface
import com.samsung.android.ssiframework.sdk.internal.repository.ResponseGetStubUpdateCheck
import com.samsung.android.ssiframework.sdk.internal.repository.ResponseGetSupportedDevicesAndVersions
import com.samsung.android.ssiframework.sdk.internal.repository.ResponseGld
import java.util.UUID
import kotlin.reflect.KClass

class SsiSdkSharedPreference(context: Context) : GldPreferenceInterface {

    private val prefs: SharedPreferences = context.getSharedPreferences(TAG_SSI_SDK_PREFS, Context.MODE_PRIVATE)

    // app_id
    fun getAppId(): String? {
        // A missing key and a stored empty string are treated alike, so both lead to a new id.
        var appId =
            prefs.getString(TAG_CA_APP_ID, "")

        // Create new id
        if (appId == "") {
            val editor = prefs.edit()
            appId = UUID.randomUUID().toString()

            // Store
            editor.putString(TAG_CA_APP_ID, appId)
            // commit blocks until the write is on disk, unlike the apply calls used for the cached
            // responses.
            editor.commit()
        }
        return appId
    }

    // app_userid
    fun getAppUserId(context: Context): String? {
        var appUserId =
            prefs.getString(TAG_CA_APP_USER_ID, "")

        // Create new id
        if (appUserId == "") {
            val editor = prefs.edit()

            // Once stored, this id is reused on every later call until removeAppUserId deletes it.
            appUserId = generateAppUserId(context)

            // Store
            editor.putString(TAG_CA_APP_USER_ID, appUserId)
            editor.commit()
        }
        return appUserId
    }

    private fun generateAppUserId(context: Context): String? {
        val packages = context.packageManager.getPackagesForUid(Process.myUid())
        // Joins the first package name of this process's uid with a random UUID, e.g.
        // "com.example.app_" followed by the UUID.
        val appUserId = packages?.first() + "_" + UUID.randomUUID()
        return appUserId
    }

    /**
     * After this, the next getAppUserId generates and stores a fresh id.
     */
    fun removeAppUserId() {
        val editor = prefs.edit()
        editor.remove(TAG_CA_APP_USER_ID)
        editor.commit()
    }

    /**
     * Returns null when nothing is stored (Gson maps null input to null) or when the stored JSON
     * cannot be parsed.
     */
    fun getResponseGetSupportedDevicesAndVersions(): ResponseGetSupportedDevicesAndVersions? {
        return getDeserializedValue(
            KEY_STRING_RESPONSE_GET_SUPPORTED_DEVICES_AND_VERSIONS,
            ResponseGetSupportedDevicesAndVersions::class
        )
    }

    fun setResponseGetSupportedDevicesAndVersions(value: ResponseGetSupportedDevicesAndVersions) {
        prefs.edit().putString(
            KEY_STRING_RESPONSE_GET_SUPPORTED_DEVICES_AND_VERSIONS,
            getSerializedValue(
                value,
                ResponseGetSupportedDevicesAndVersions::class
            )
        ).apply()
    }

    /**
     * The caller supplies the time, unlike the stub-check and GLD setters, which take
     * System.currentTimeMillis() themselves.
     */
    fun setLastTimeToGetSupportedDevicesAndVersions(currentTimeInMillis: Long) {
        prefs.edit().putLong(KEY_LONG_LAST_TIME_TO_GET_SUPPORTED_DEVICES_AND_VERSIONS, currentTimeInMillis)
            .apply()
    }

    fun getLastTimeToGetSupportedDevicesAndVersions(): Long {
        // -1 means no fetch time has been recorded yet.
        return prefs.getLong(KEY_LONG_LAST_TIME_TO_GET_SUPPORTED_DEVICES_AND_VERSIONS, -1)
    }

    fun getResponseGetStubUpdateCheck(): ResponseGetStubUpdateCheck? {
        return getDeserializedValue(
            KEY_STRING_RESPONSE_GET_STUB_UPDATE_CHECK,
            ResponseGetStubUpdateCheck::class
        )
    }

    fun setResponseGetStubUpdateCheck(value: ResponseGetStubUpdateCheck) {
        prefs.edit().putString(
            KEY_STRING_RESPONSE_GET_STUB_UPDATE_CHECK,
            getSerializedValue(value, ResponseGetStubUpdateCheck::class)
        ).apply()
    }

    fun setLastTimeToGetStubUpdateCheck() {
        prefs.edit().putLong(
            KEY_LONG_LAST_TIME_TO_GET_STUB_UPDATE_CHECK,
            System.currentTimeMillis()
        ).apply()
    }

    fun getLastTimeToGetStubUpdateCheck(): Long {
        return prefs.getLong(KEY_LONG_LAST_TIME_TO_GET_STUB_UPDATE_CHECK, -1)
    }

    /**
     * Setting null stores the JSON text "null", which reads back as null.
     */
    override var responseGld: ResponseGld?
        get() = getDeserializedValue(KEY_STRING_RESPONSE_GLD, ResponseGld::class)
        set(value) {
        prefs.edit()
            .putString(KEY_STRING_RESPONSE_GLD, getSerializedValue(value, ResponseGld::class))
            .apply()
    }

    override fun setLastTimeToGetGld() {
        prefs.edit().putLong(KEY_LONG_LAST_TIME_TO_GET_GLD, System.currentTimeMillis()).apply()
    }

    override fun getLastTimeToGetGld(): Long {
        return prefs.getLong(KEY_LONG_LAST_TIME_TO_GET_GLD, -1)
    }

    fun getWalletId(): String? {
        return prefs.getString(KEY_STRING_WALLET_ID, null)
    }

    /**
     * A second call while an id is stored only logs an error and keeps the old value, so
     * removeWalletId must run first to replace it.
     */
    fun setWalletId(walletId: String) {
        if (getWalletId() != null) {
            ErrorLogger.logError(
                "setWalletId. walletId already stored.",
                "message",
                "SsiSdkSharedPreference",
                "setWalletId. walletId already stored.",
                "SSIFramework_SDK"
                )
            return
        }

        prefs.edit().putString(KEY_STRING_WALLET_ID, walletId).apply()
    }

    fun removeWalletId() {
        prefs.edit().remove(KEY_STRING_WALLET_ID).apply()
    }

    private fun <T : Any> getDeserializedValue(
        key: String,
        classOfT: KClass<T>
    ): T? {
        try {
            // Any parse failure is logged and mapped to null, so a corrupt entry reads the same as
            // an empty one.
            return gson.fromJson(prefs.getString(key, null), classOfT.java)
        } catch (e: Exception) {
            ErrorLogger.logError(
                "getDeserializedValue. ${e.message}",
                "message",
                "SsiSdkSharedPreference",
                "getDeserializedValue. ${e.message}",
                "SSIFramework_SDK"
                )
        }

        return null
    }

    private fun <T : Any> getSerializedValue(
        obj: T?,
        classOfT: KClass<T>
    ): String {
        return gson.toJson(obj, classOfT.java)
    }

    companion object {
        private const val TAG_SSI_SDK_PREFS = "ssi_sdk_prefs"

        // Key
        private const val TAG_CA_APP_ID = "TAG_CA_APP_ID"
        private const val TAG_CA_APP_USER_ID = "TAG_CA_APP_USER_ID"

        private const val KEY_STRING_RESPONSE_GET_SUPPORTED_DEVICES_AND_VERSIONS =
            "key_string_response_get_supported_devices_and_versions"
        private const val KEY_LONG_LAST_TIME_TO_GET_SUPPORTED_DEVICES_AND_VERSIONS =
            "key_long_last_time_to_get_supported_devices_and_versions"

        private const val KEY_STRING_RESPONSE_GET_STUB_UPDATE_CHECK =
            "key_string_response_get_stub_update_check"
        private const val KEY_LONG_LAST_TIME_TO_GET_STUB_UPDATE_CHECK =
            "key_long_last_time_to_get_stub_update_check"

        private const val KEY_STRING_RESPONSE_GLD = "key_string_response_gld"
        private const val KEY_LONG_LAST_TIME_TO_GET_GLD = "key_long_last_time_to_get_gld"

        private const val KEY_STRING_WALLET_ID = "key_string_wallet_id"

        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val gson = Gson()
    }
}
