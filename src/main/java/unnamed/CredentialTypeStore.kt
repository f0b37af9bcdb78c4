/*
 * Writes two related preferences into the session's data store. First, a string derived from count
 * goes under a key built from the decoded name s. Then a decoded value goes under the plain string
 * key s + "_type". The two writes run one after the other inside the suspend function, so an
 * exception in the first leaves the "_type" entry unwritten.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

class CredentialTypeStore(
    private val appSessionManager: AppSessionManager,
) {
    // Stores the converted count under a decoded key, then a decoded value under that key with "_type" appended.
    suspend fun invokeWithCount(count: Int) {
        // Count is passed as the receiver argument, not inside the array, and is transformed
        // before anything is stored. The result must be an Int or the cast throws.
        val countValue = ConstantTable.invokeByCode(count, ConstantTable.decodedIntConstant168, if (Integer.parseInt(StringDecoder.decodeStringF(-1337876575, -1433835460, 474635386, byteArrayOf(5), false)) > 1) arrayOfNulls(1) else arrayOfNulls<Any>(0)) as Int
        ConstantTable.invokeByCode(null, ConstantTable.markerStart, if (Integer.parseInt(StringDecoder.decodeStringF(-1337876575, -1433835460, 474635386, byteArrayOf(5), false)) > 1) arrayOfNulls(1) else arrayOfNulls<Any>(0))
        ConstantTable.invokeByCode(null, ConstantTable.markerBefore, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(57), 1847112141, -1984174544, 1505739623, -491663751, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringF(-1337876575, -1433835460, 474635386, byteArrayOf(5), false)) > 1) 1 else 0] = Unit })
        // The name s is used twice. It feeds the dispatched key for the count entry, and it is the
        // prefix of the "_type" key below.
        val s = StringDecoder.decodeStringI(-92211326, 722753386, byteArrayOf(), 822435556, 1968978488, false)
        // The keyNameCode call turns countValue into the stored String. This key comes from
        // CallDispatcher, whereas the next line builds its key with PreferencesKeys.stringKey.
        appSessionManager.getSession().dataStore.setPreference(CallDispatcher.dispatch(null, CallDispatcher.decodedValue040, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(57), 1847112141, -1984174544, 1505739623, -491663751, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringF(-1337876575, -1433835460, 474635386, byteArrayOf(5), false)) > 1) 1 else 0] = s }) as Preferences.Key<String>, ConstantTable.invokeByCode(null, ConstantTable.keyNameCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(57), 1847112141, -1984174544, 1505739623, -491663751, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringF(-1337876575, -1433835460, 474635386, byteArrayOf(5), false)) > 1) 1 else 0] = countValue }) as String)
        appSessionManager.getSession().dataStore.setPreference(PreferencesKeys.stringKey(s + "_type"), StringDecoder.decodeStringD(1764012700, byteArrayOf(), 520057406, -900119404, false))
    }
}
