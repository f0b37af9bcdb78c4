/*
 * String helpers that append URL query parameters, parse colors and join words with non-breaking
 * spaces.
 */
package cloud.ixmerio.sdk.common.extension

import android.graphics.Color
import android.net.Uri

fun String?.appendQueryParameters(queries:Map<String,String>): String? {
    if (this == null) return null
    val baseUri = Uri.parse(this)
    val builder =  baseUri.buildUpon()
    // Each entry is appended, not replaced, so a key already in the URL appears twice.
    queries.forEach { entry ->
        builder.appendQueryParameter(entry.key, entry.value)
    }
    return builder.toString()
}
fun String?.toColorIntOrNull(): Int? {
    if (this == null) {
        return null
    }
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        null
    }
}
fun String.wordBreak(): String = replace(" ","\u00A0")
