/*
 * Keeps per-account visibility flags as boolean preferences in the DataStore given to
 * PreferencesStore2, with Hilt sharing one instance. Writes store a flag under a key built from
 * the account id, and reads turn every preference named with KEY_PREFIX into an id-to-flag map.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class AccountVisibilityStore @Inject constructor(
  @ApplicationContext
  context: Context
) : PreferencesStore2(createDataStore(context)) {

  suspend fun setAccountVisible(accountId: String, visible: Boolean) {
    // Writing the same id again overwrites its earlier flag.
    setValue(accountVisibleKey(accountId), visible)
  }

  // Reads the stored flags once; with a non-blank filter, only the matching entry is
  // returned when it exists, otherwise all entries are.
  suspend fun getAccountVisible(filter: String?): Map<String, Boolean> {
    val flow = dataStore.data.map { readAccountVisibility(it) }
    // An empty or whitespace-only filter counts as no filter.
    val sanitized = filter?.takeIf { it.isNotBlank() }
    return flow.map { accountMap ->
      if (sanitized == null) {
        return@map accountMap
      }

      // Keys are unique, so this holds at most one entry.
      val filtered = accountMap.filterKeys { it == sanitized }
      filtered.takeIf { it.isNotEmpty() } ?: accountMap
    }.first()
  }

  private fun readAccountVisibility(preferences: Preferences): Map<String, Boolean> {
    // For example, prefix plus "42" mapped to true becomes "42" to true, and any non-Boolean value
    // becomes false.
    val rawVisibility = preferences.asMap()
      .filterKeys { it.name.startsWith(KEY_PREFIX) }
      .mapKeys { (key, _) -> key.name.removePrefix(KEY_PREFIX) }
      .mapValues { (_, value) -> (value as? Boolean) ?: false }
      .toMap()

    return rawVisibility
  }

  private fun accountVisibleKey(accountId: String): Preferences.Key<Boolean> =
    booleanPreferencesKey("ACCOUNT_VISIBLE_$accountId")

  companion object {
    // @JvmField exposes the prefix to Java as a plain static field.
    @JvmField
    val KEY_PREFIX: String = STLbgcz.STLbgdq(-166102368, byteArrayOf(), 319789249, -894016591, false)
  }
}
