/*
 * Writes one string under a key in the SDK's private preferences file, and a null context skips
 * the write silently.
 */
package com.zallanix.sdk.realre.util

import android.content.Context

object PrefsHelper {
    fun savePreference(context: Context?, key: String, token: String?) {
        val sharedPreferences = context?.getSharedPreferences("ZallanixRealReSDKPref", Context.MODE_PRIVATE) ?: return
        val editor = sharedPreferences.edit()
        editor.putString(key, token)
        editor.apply()
    }
}
