/*
 * Keeps the app's dynamic launcher shortcuts in place through the system ShortcutManager.
 * setDefault runs a one-time check, guarded by a stored preference value, then calls
 * getShortcutStatus when the manager reports no dynamic shortcuts. getShortcutStatus hands a fixed
 * list of four names to checkShortcutStatus, which maps them to ShortcutType values. Only when two
 * to four values result are ShortcutInfo objects built and pushed, replacing existing dynamic
 * shortcuts.
 */
package unnamed

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import com.dalridex.oqf.app.feature.widget.shortcut.presentation.model.ShortcutType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DefaultShortcutManager @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
    private val shortcutMapper: ShortcutMapper,
    private val preferencesRepository: PreferencesRepository
) {

    /**
     * Always empty, so shortcutIds returns an empty list and the comparison in
     * shortCutDefaultCheck holds only when getManagerShortcutIds returns no ids.
     */
    private val shortcutKeys = listOf<String>()

    // Runs only while no value is stored under the default key, then stores one.
    private suspend fun shortCutDefaultCheck(context: Context) {
        val storedValue = preferencesRepository.readValue(SettingsKeys.getShortcutDefaultKey())
        if (!storedValue.isNullOrEmpty()) {
            return
        }
        // The returned status is ignored; the call matters only for its side effect of possibly
        // pushing shortcuts.
        if (getManagerShortcutIds().toSet() == shortcutKeys.toSet()) {
            getShortcutStatus(context)
        }
        // Written whatever the comparison gave, so later calls return at the check above once the
        // stored value is non-empty.
        preferencesRepository.writeValue(
            SettingsKeys.getShortcutDefaultKey(),
            StringDecoder.decodeKeyPairFirst(
                -1486224405,
                495980177,
                byteArrayOf(),
                false
            )
        )
    }

    fun shortcutIds(): List<String> {
        return shortcutKeys
    }

    suspend fun setDefault(context: Context) {
        val shortcutManager =
            appContext.getSystemService(StringDecoder.decodeWithKeyPair(byteArrayOf(), 1520964613, 630495838, false)) as? ShortcutManager
        // Runs even when the service lookup failed, because the check reads only preferences and
        // the manager ids fetched separately.
        shortCutDefaultCheck(context)
        if (shortcutManager != null) {
            val currentShortcuts = shortcutManager.dynamicShortcuts
            // A null list, or one that already has entries, leaves the current shortcuts
            // untouched.
            if (currentShortcuts != null && currentShortcuts.isEmpty()) {
                getShortcutStatus(context)
            }
        }
    }

    fun getShortcutStatus(context: Context): ShortcutStatus {
        return checkShortcutStatus(
            context,
            listOf(
                StringDecoder.decodeWithThreeKeys(
                    byteArrayOf(),
                    661883190,
                    -382065855,
                    -1031754290,
                    false
                ),
                StringDecoder.decodeWithThreeKeys(
                    byteArrayOf(),
                    185737730,
                    -507142377,
                    622621151,
                    false
                ),
                StringDecoder.decodeWithFourKeys(
                    byteArrayOf(),
                    -1038963131,
                    292120377,
                    -1146725462,
                    -2128029859,
                    false
                ),
                StringDecoder.decodeSplitKeys(
                    1201976239,
                    280857657,
                    byteArrayOf(),
                    1754001229,
                    false
                )
            )
        )
    }

    fun checkShortcutStatus(context: Context, shortCuts: List<String>): ShortcutStatus {
        val currentIds = shortcutMapper.mapKeys(shortCuts)

        // Cases are tried in order. If mapping drops any name, for example four names giving three
        // types, the result is Idle before the size limits apply. One type gives Failure, five or
        // more give Success2, and two to four types are pushed and reported as Cancelled.
        return when {
            shortCuts.size != currentIds.size -> ShortcutStatus.Idle
            currentIds.size < 2 -> ShortcutStatus.Failure
            currentIds.size > 4 -> ShortcutStatus.Success2
            else -> {
                addShortcuts(context, currentIds)
                ShortcutStatus.Cancelled
            }
        }
    }

    fun getManagerShortcutIds(): List<String> {
        val shortcutManager =
            appContext.getSystemService(StringDecoder.decodeWithKeyPair(byteArrayOf(), 1520964613, 630495838, false)) as? ShortcutManager
        // Null when the service is missing or is not a ShortcutManager, which yields an empty
        // list.
        val currentShortcuts = shortcutManager?.dynamicShortcuts
        return currentShortcuts?.let { shortcutMapper.mapShortcutIds(it) }
            ?: emptyList<String>()
    }

    fun addShortcuts(context: Context, currentIds: List<ShortcutType>) {
        val shortcuts = shortcutMapper.buildShortcuts(context, currentIds)
        pushDynamicShortcuts(shortcuts)
    }

    fun pushDynamicShortcuts(shortcuts: List<ShortcutInfo>) {
        val service = appContext.getSystemService(StringDecoder.decodeWithKeyPair(byteArrayOf(), 1520964613, 630495838, false))
        val shortcutManager = service as? ShortcutManager
        if (shortcutManager != null) {
            // Clearing first makes the new list replace old entries rather than merge with them.
            // setDynamicShortcuts is called only if the list reads back empty.
            shortcutManager.removeAllDynamicShortcuts()
            val currentShortcuts = shortcutManager.dynamicShortcuts
            if (currentShortcuts.isEmpty()) {
                shortcutManager.setDynamicShortcuts(shortcuts)
            }
        }
    }
}
