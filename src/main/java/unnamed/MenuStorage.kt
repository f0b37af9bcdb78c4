/*
 * Stores menu data per menu id: the full menu info goes to a versioned file under the app's files
 * directory, while the current version, the recent list and the favorites go as JSON strings into
 * a key-value preference store. setMenuInfo writes the file first and records its version
 * afterwards, and getMenuInfo reads that version back to find the file, so both rely on the same
 * fileFor and keyFor naming. One lazily built Json instance serves every encode and decode.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalridex.oqf.app.feature.menu.data.local.FavoriteMenuData
import com.dalridex.oqf.app.feature.menu.data.local.RecentMenuData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

class MenuStorage @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceStore: ApplicationScopedHelper,
) {
    private val json: Json by lazy { createJson() }

    private fun fileFor(menuId: String, version: String): File {
        // The name is the version, a dot and the menu id, so version "3" of menu "lunch" becomes
        // "3.lunch" in one subfolder; nothing here removes files of older versions.
        return File(File(context.filesDir, STLbgcz.STLbgdn(1075355504, byteArrayOf(), 415718684, false)), "${version}.${menuId}")
    }

    /**
     * The enum key's name is joined with the menu id, so each menu keeps its own stored version.
     */
    private fun keyFor(menuId: String): Preferences.Key<String> = stringPreferencesKey("${DataStoreKeys.MENU_VERSION_KEY.name}.${menuId}")
    /**
     * Same per-menu pattern as keyFor, giving each menu a separate recent list.
     */
    private fun recentKeyFor(menuId: String): Preferences.Key<String> = stringPreferencesKey("${DataStoreKeys.RECENT_MENU_LIST_KEY.name}.${menuId}")

    private fun createJson(): Json {
        return Json {
            configureJson()
        }
    }

    /**
     * Decoding skips unknown fields and replaces invalid values with field defaults, so stored
     * JSON with a different shape can still load.
     */
    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        prettyPrint = false
        coerceInputValues = true
    }

    suspend fun saveRecentMenuList(recentMenuDataList: RecentMenuDataList) {
        // The whole list for this menu id is replaced on each save, not merged.
        val encoded = json.encodeToString<List<RecentMenuData>>(
            recentMenuDataList.getList()
        )
        preferenceStore.setValue(recentKeyFor(recentMenuDataList.menuId), encoded)
    }

    suspend fun setMenuInfo(data: MenuInfoLocalData): Boolean = withContext(Dispatchers.IO) {
        var res = false
        try {
            // Nothing is saved without a version
            if(data.getVersion().isEmpty()) {
                return@withContext false
            }
            val file = fileFor(data.menuId, data.getVersion())
            file.parentFile?.mkdirs()
            // Write to a temp file first, then move it into place
            val temp = File.createTempFile(
                STLbgcz.STLbgdx(-1198002040, 845428960, 2099025226, -602467957, byteArrayOf(), false),
                STLbgcz.STLbgdr(-1737055223, -62202459, byteArrayOf(), 317123812, false),
                file.parentFile
            )
            temp.writeText(data.getMenuInfoInJsonArray())
            // The target is deleted before the rename; if renameTo then fails, res stays false and
            // the version key is left as it was.
            file.delete()
            res = temp.renameTo(file)
            if (res) {
                // The version is recorded only after the file is in place, so getMenuInfo does not
                // look up a version whose write failed.
                preferenceStore.setValue(keyFor(data.menuId), data.getVersion())
            }
            Timber.d("Save menu info : $res -> $file")
        } catch (e: IOException) {
            Timber.e("Failed to save menu info. ${data.getVersion()}")
            logError(
                STLbgcz.STLbgdn(-2042218535, byteArrayOf(), 2132664722, false),
                STLbgcz.STLbgdw(2041131531, -1082228558, -1475788178, byteArrayOf(), 429078319, false),
                e
            )
        }
        res
    }

    suspend fun getMenuInfo(menuId: String): MenuInfoLocalData = withContext(Dispatchers.IO) {
        try {
            val version = preferenceStore.getValue(keyFor(menuId))
            val file = version?.let { fileFor(menuId, it) }
            // A missing version, a missing file or any thrown error all lead to the default value
            // below.
            if (version != null && file != null && file.exists()) {
                MenuInfoLocalData(menuId, version, file.readText())
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        } ?: MenuInfoLocalData(
            menuId,
            STLbgcz.STLbgdp(byteArrayOf(), -131782195, -2091039411, 1706594749, false),
            STLbgcz.STLbgdn(-1245414710, byteArrayOf(-67, 91), 1880917093, false)
        )
    }

    suspend fun saveFavoriteMenuList(list: List<FavoriteMenuData>) {
        val encoded = json.encodeToString<List<FavoriteMenuData>>(list)
        preferenceStore.setValue(DataStoreKeys.FAVORITE_MENU_LIST_KEY, encoded)
    }
    suspend fun getFavoriteMenuList(): List<FavoriteMenuData> {
        val encoded = preferenceStore.getValue(DataStoreKeys.FAVORITE_MENU_LIST_KEY)
        // No stored string gives an empty list; a malformed string makes decodeFromString throw,
        // and nothing here catches it.
        encoded ?: return emptyList()
        return json.decodeFromString<ArrayList<FavoriteMenuData>>(encoded)
    }

    suspend fun getRecentMenuList(menuId: String): RecentMenuDataList {
        val encoded = preferenceStore.getValue(recentKeyFor(menuId))
        // A missing key gives an empty list, still tagged with the requested menuId.
        val list = encoded?.let { json.decodeFromString<ArrayList<RecentMenuData>>(it) }
        return RecentMenuDataList(menuId, list ?: emptyList())
    }
}
