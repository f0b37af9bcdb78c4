/*
 * Contract for keeping a GLD response and its fetch time; the companion holds preference key names
 * for implementations.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

interface GldPreferenceInterface {
    var responseGld: ResponseGld?
    fun setLastTimeToGetGld()
    fun getLastTimeToGetGld(): Long

    companion object {
        internal const val KEY_RESPONSE_GLD = "key_string_response_gld"
        internal const val KEY_LAST_TIME_TO_GET_GLD = "key_long_last_time_to_get_gld"
    }
}
