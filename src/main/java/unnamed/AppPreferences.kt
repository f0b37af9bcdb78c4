/*
 * Gives any Context one shared Preferences DataStore, its file name decoded at runtime.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore by preferencesDataStore(StringDecoder.decodeAfterKeys(-971431319, -2027323968, -2033077646, -98913302, byteArrayOf(), false))
