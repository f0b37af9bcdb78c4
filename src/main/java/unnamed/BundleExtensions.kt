/*
 * Reads Serializable and Parcelable values from a Bundle on every API level: on API 33 (TIRAMISU)
 * and later it uses the getters that take a class, and below that the older untyped getters. The
 * JSON helpers store a JSONObject as a string and parse strings back into a JSONObject or
 * JSONArray. They return null when the key is missing or parsing fails.
 */
@file:JvmName("BundleExtensions")

package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? {
    // The reified T is what lets both branches supply T::class.java and check against T.
    val result = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(key, T::class.java)
    } else {
        // The safe cast yields null, rather than throwing, when the stored value is not a T.
        val serializable = this.getSerializable(key) as? T
        serializable
    }
    return result
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, T::class.java)
    } else {
        this.getParcelable(key)
    }
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? {
    var result: ArrayList<T>? = null
    // Any exception from either branch is logged and swallowed, so the caller gets null instead of
    // a crash.
    try {
        result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getParcelableArrayList(key, T::class.java)
        } else {
            this.getParcelableArrayList(key)
        }
    } catch (e: java.lang.Exception) {
        ExceptionLogger.log(this::class.simpleName, StringDecoder.decode(byteArrayOf(), -2084601137, 1513414263, 319940287, false), e)
        Timber.e("getParcelableArrayListCompat.Exception " + e.message)
    }
    return result
}

fun Bundle.putJsonObject(key: String, json: JSONObject?) {
    // A null json stores a null string, so getJsonObject later returns null for this key.
    this.putString(key, json?.toJsonString())
}

fun Bundle.getJsonObject(key: String): JSONObject? {
    // A missing key skips parsing, and malformed text is logged with its key and returns null;
    // getJsonArray follows the same rules.
    return this.getString(key)?.let {
        try {
            JSONObject(it)
        } catch (e: JSONException) {
            Timber.e("Failed to parse JSONObject. " + key + " : " + it)
            null
        }
    }
}

fun Bundle.getJsonArray(key: String): JSONArray? {
    return this.getString(key)?.let {
        try {
            JSONArray(it)
        } catch (e: JSONException) {
            Timber.e("Failed to parse JSONArray. " + key + " : " + it)
            null
        }
    }
}
