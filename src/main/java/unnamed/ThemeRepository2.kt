/*
 * Stores the theme choice as JSON in PreferenceStore3 under a single key. getThemeType decodes it,
 * falls back to a system theme, and resolves a system theme against the current night mode;
 * setThemeType encodes a type and stores it under the same key.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.ThemeType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.serialization.json.Json

class ThemeRepository2 @Inject constructor(
    @ApplicationContext private val context: android.content.Context,
    private val store: PreferenceStore3,
) {
    private fun isSystemDarkMode(context: android.content.Context): Boolean {
        val configuration = context.resources.configuration
        val mode = configuration.uiMode
        // The mask keeps only the night bits, so other uiMode flags don't change the answer.
        return mode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    fun getThemeType(): ThemeType {
        // This key must match the one setThemeType writes, or saved themes are never read back.
        val key = STLbgcz.STLbgdw(-264848992, -1956487052, -330349498, byteArrayOf(), -595099865, false)
        val default = Json.encodeToString(ThemeType.serializer(), ThemeType.System())
        val stored = store.getString(key, default)
        // Stored text that doesn't decode yields System instead of throwing.
        val type = runCatching { Json.decodeFromString(ThemeType.serializer(), stored) }.getOrNull()
            ?: ThemeType.System()
        // A stored system theme is resolved against the current night mode.
        return if (type is ThemeType.System) {
            ThemeType.System(isSystemDarkMode(context))
        } else {
            type
        }
    }

    fun setThemeType(type: ThemeType) {
        store.putString(
            STLbgcz.STLbgdw(-264848992, -1956487052, -330349498, byteArrayOf(), -595099865, false),
            Json.encodeToString(ThemeType.serializer(), type),
        )
    }
}
