/*
 * Reads a named value from Settings.Global, returning null when that setting is absent.
 */
package unnamed

import android.content.ContentResolver
import android.provider.Settings

object DeviceDefaultNameGetter : Function2<ContentResolver, String, String?> {
    override fun invoke(resolver: ContentResolver, property: String): String? = 
        Settings.Global.getString(resolver, property)
}
