/*
 * Reads a named value from Settings.System, returning null when that setting is absent.
 */
package unnamed

import android.content.ContentResolver
import android.provider.Settings

object DeviceDefaultNameFallbackGetter : Function2<ContentResolver, String, String?> {
    override fun invoke(resolver: ContentResolver, property: String): String? = 
        Settings.System.getString(resolver, property)
}
