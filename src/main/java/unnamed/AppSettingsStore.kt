/*
 * Stores and restores app settings in a named SharedPreferences file: a server type, a mobile ID
 * server type, a wallet type, a home load type and one boolean flag. Each enum getter reads a
 * stored string and walks that enum's entries until one's string form equals it, returning null
 * when none does. The enum setters open an editor, write that string form and commit straight
 * away. Every method goes through the preferences getter, which fetches the preferences anew on
 * each access, so nothing is cached between calls. For a written value to read back, each getter
 * must compare the same string form its setter writes.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dalridex.oqf.common.common.define.HomeLoadType
import com.dalridex.oqf.common.common.define.ServerType
import com.dalridex.oqf.mobileid.common.MobileIdServerType
import com.dalridex.oqf.mobileid.common.MobileIdWalletType

class AppSettingsStore(@JvmField val context: Context) {

    /**
     * Custom getter with no backing field, so each access calls Dispatcher with PREFS_OPEN,
     * PREFS_NAME and a mode of 1 or 0. The mode is 1 only when the decoded number parses above 1,
     * and Integer.parseInt throws if the decoded string is not numeric. The result is cast to
     * SharedPreferences and passed to ConstantTable under CONSTANT_SET_CODE, together with a
     * decoded string, before it is returned.
     */
    private val preferences: SharedPreferences
        get() = (Dispatcher.dispatch(context, Dispatcher.PREFS_OPEN, arrayOf(
            PREFS_NAME,
            if (Integer.parseInt(StringDecoder.decodeStringG(698898103, byteArrayOf(100), -715873246, -2098286664, false)) > 1) 1 else 0,
        ))
            as SharedPreferences).also { ConstantTable.invokeByCode(null, ConstantTable.CONSTANT_SET_CODE, arrayOf(it, StringDecoder.decodeStringI(byteArrayOf(), 221142488, -1585437095, 486797343, 597369462, false))) }

    fun getServerType(): ServerType? {
        // The stored string is read with a null default for an absent key.
        val stored = CallDispatcher.dispatch(
            preferences,
            CallDispatcher.GET_STRING_CODE,
            arrayOf(KEY_SERVER_TYPE, null),
        ) as String?
        // PreProduction is never restored from the stored value
        val candidates = ArrayList<Any?>()
        // The first pass copies every ServerType except PreProduction into candidates, keeping
        // declaration order.
        val entryIterator = ConstantTable.invokeByCode(ServerType.entries, ConstantTable.ITERATOR_CODE, emptyArray()) as Iterator<*>
        while (ConstantTable.invokeByCode(entryIterator, ConstantTable.HAS_NEXT_CODE, emptyArray()) as Boolean) {
            val entry = ConstantTable.invokeByCode(entryIterator, ConstantTable.NEXT_CODE, emptyArray())
            if (entry as ServerType != ServerType.PreProduction) {
                ConstantTable.invokeByCode(candidates, ConstantTable.ADD_CODE, arrayOf(entry)) as Boolean
            }
        }
        var match: Any? = null
        // The second pass stops at the first candidate whose string form equals the stored value.
        // Example: after setServerType(ServerType.PreProduction), the stored form is compared only
        // against Development, Staging and Production, so the result is null unless one of them
        // shares that form.
        val candidateIterator = ConstantTable.invokeByCode(candidates, ConstantTable.ITERATOR_CODE, emptyArray()) as Iterator<*>
        while (ConstantTable.invokeByCode(candidateIterator, ConstantTable.HAS_NEXT_CODE, emptyArray()) as Boolean) {
            val candidate = ConstantTable.invokeByCode(candidateIterator, ConstantTable.NEXT_CODE, emptyArray())
            // Compares serverTypeName() rather than name, because that is the form setServerType
            // writes.
            if (ConstantTable.invokeByCode(null, ConstantTable.EQUALS_CODE, arrayOf((candidate as ServerType).serverTypeName(), stored)) as Boolean) {
                match = candidate
                break
            }
        }
        return match as ServerType?
    }

    fun getMobileIdServerType(): MobileIdServerType? {
        val stored = CallDispatcher.dispatch(
            preferences,
            CallDispatcher.GET_STRING_CODE,
            arrayOf(KEY_MOBILE_ID_SERVER_TYPE, null),
        ) as String?
        var match: Any? = null
        // Matches on the plain enum name, the same form setMobileIdServerType writes.
        val entryIterator = ConstantTable.invokeByCode(MobileIdServerType.entries, ConstantTable.ITERATOR_CODE, emptyArray()) as Iterator<*>
        while (ConstantTable.invokeByCode(entryIterator, ConstantTable.HAS_NEXT_CODE, emptyArray()) as Boolean) {
            val entry = ConstantTable.invokeByCode(entryIterator, ConstantTable.NEXT_CODE, emptyArray())
            if (ConstantTable.invokeByCode(null, ConstantTable.EQUALS_CODE, arrayOf((entry as MobileIdServerType).name, stored)) as Boolean) {
                match = entry
                break
            }
        }
        return match as MobileIdServerType?
    }

    fun getWalletType(): MobileIdWalletType? {
        // An absent key yields AUTO_SELECT_WALLET.toString(). Because entries are matched by name,
        // this default maps back to AUTO_SELECT_WALLET only when that entry's toString() equals
        // its name.
        val stored = CallDispatcher.dispatch(
            preferences,
            CallDispatcher.GET_STRING_CODE,
            arrayOf(KEY_WALLET_TYPE, MobileIdWalletType.AUTO_SELECT_WALLET.toString()),
        ) as String?
        var match: Any? = null
        val entryIterator = ConstantTable.invokeByCode(MobileIdWalletType.entries, ConstantTable.ITERATOR_CODE, emptyArray()) as Iterator<*>
        while (ConstantTable.invokeByCode(entryIterator, ConstantTable.HAS_NEXT_CODE, emptyArray()) as Boolean) {
            val entry = ConstantTable.invokeByCode(entryIterator, ConstantTable.NEXT_CODE, emptyArray())
            if (ConstantTable.invokeByCode(null, ConstantTable.EQUALS_CODE, arrayOf((entry as MobileIdWalletType).name, stored)) as Boolean) {
                match = entry
                break
            }
        }
        return match as MobileIdWalletType?
    }

    fun getBooleanFlag(): Boolean {
        // The default comes from the same decoded-number test the preferences getter uses: true
        // when the parsed value exceeds 1, false otherwise.
        return Dispatcher.dispatch(
            preferences,
            Dispatcher.FLAG_CODE,
            arrayOf(KEY_BOOLEAN_FLAG, Integer.parseInt(StringDecoder.decodeStringG(698898103, byteArrayOf(100), -715873246, -2098286664, false)) > 1),
        ) as Boolean
    }

    fun getHomeLoadType(): HomeLoadType? {
        val stored = CallDispatcher.dispatch(
            preferences,
            CallDispatcher.GET_STRING_CODE,
            arrayOf(KEY_HOME_LOAD_TYPE, null),
        ) as String?
        var match: Any? = null
        val entryIterator = ConstantTable.invokeByCode(HomeLoadType.entries, ConstantTable.ITERATOR_CODE, emptyArray()) as Iterator<*>
        while (ConstantTable.invokeByCode(entryIterator, ConstantTable.HAS_NEXT_CODE, emptyArray()) as Boolean) {
            val entry = ConstantTable.invokeByCode(entryIterator, ConstantTable.NEXT_CODE, emptyArray())
            // Compares against homeLoadTypeName(), matching what setHomeLoadType writes.
            if (ConstantTable.invokeByCode(null, ConstantTable.EQUALS_CODE, arrayOf(stored, (entry as HomeLoadType).homeLoadTypeName())) as Boolean) {
                match = entry
                break
            }
        }
        return match as HomeLoadType?
    }

    fun setHomeLoadType(type: HomeLoadType?) {
        // Each setter takes its editor from a freshly fetched preferences object, so editors are
        // never shared between calls.
        val editor = Dispatcher.dispatch(preferences, Dispatcher.EDIT_CODE, emptyArray()) as SharedPreferences.Editor
        // A null type passes a null value under KEY_HOME_LOAD_TYPE; getHomeLoadType then returns
        // null unless an entry matches.
        val value = type?.homeLoadTypeName()
        (CallDispatcher.dispatch(editor, CallDispatcher.PUT_STRING_CODE, arrayOf(KEY_HOME_LOAD_TYPE, value)) as SharedPreferences.Editor).also { (CodeInvoker.invokeByCode(editor, CodeInvoker.COMMIT_CODE, emptyArray()) as Boolean) }
    }

    fun setBooleanFlag(value: Boolean) {
        // The key and value go to Dispatcher under REMOVE_CODE. Commit then runs on the same
        // editor, and its Boolean result is discarded.
        val editor = Dispatcher.dispatch(preferences, Dispatcher.EDIT_CODE, emptyArray()) as SharedPreferences.Editor
        (Dispatcher.dispatch(editor, Dispatcher.REMOVE_CODE, arrayOf(KEY_BOOLEAN_FLAG, value)) as SharedPreferences.Editor).also { (CodeInvoker.invokeByCode(editor, CodeInvoker.COMMIT_CODE, emptyArray()) as Boolean) }
    }

    fun setServerType(type: ServerType?) {
        val editor = Dispatcher.dispatch(preferences, Dispatcher.EDIT_CODE, emptyArray()) as SharedPreferences.Editor
        // Uses the same serverTypeName() form that getServerType compares against.
        val value = type?.serverTypeName()
        (CallDispatcher.dispatch(editor, CallDispatcher.PUT_STRING_CODE, arrayOf(KEY_SERVER_TYPE, value)) as SharedPreferences.Editor).also { (CodeInvoker.invokeByCode(editor, CodeInvoker.COMMIT_CODE, emptyArray()) as Boolean) }
    }

    fun setMobileIdServerType(type: MobileIdServerType?) {
        val editor = Dispatcher.dispatch(preferences, Dispatcher.EDIT_CODE, emptyArray()) as SharedPreferences.Editor
        // Writes the plain enum name, which getMobileIdServerType matches by name.
        val value = type?.name
        (CallDispatcher.dispatch(editor, CallDispatcher.PUT_STRING_CODE, arrayOf(KEY_MOBILE_ID_SERVER_TYPE, value)) as SharedPreferences.Editor).also { (CodeInvoker.invokeByCode(editor, CodeInvoker.COMMIT_CODE, emptyArray()) as Boolean) }
    }

    fun setWalletType(type: MobileIdWalletType?) {
        // A null type passes a null value, so getWalletType's default is then not guaranteed to
        // apply.
        val editor = Dispatcher.dispatch(preferences, Dispatcher.EDIT_CODE, emptyArray()) as SharedPreferences.Editor
        (CallDispatcher.dispatch(editor, CallDispatcher.PUT_STRING_CODE, arrayOf(KEY_WALLET_TYPE, type?.name)) as SharedPreferences.Editor).also { (CodeInvoker.invokeByCode(editor, CodeInvoker.COMMIT_CODE, emptyArray()) as Boolean) }
    }

    /**
     * Maps each ServerType to the string written under KEY_SERVER_TYPE. The exhaustive when forces
     * a new branch for every added entry. Changing any returned string makes values that are
     * already stored match nothing.
     */
    private fun ServerType.serverTypeName(): String {
        return when (this) {
            ServerType.Development -> StringDecoder.decodeStringJ(1148415279, byteArrayOf(), -1654900574, false)
            ServerType.Staging -> StringDecoder.decodeStringA(-1933179887, -1561648107, byteArrayOf(), false)
            ServerType.Production -> StringDecoder.decodeStringJ(1183797555, byteArrayOf(), -1364783700, false)
            ServerType.PreProduction -> StringDecoder.decodeStringG(1120468525, byteArrayOf(), -1231388981, 497203728, false)
        }
    }

    /**
     * Maps each HomeLoadType to its stored string. As with serverTypeName, changing a returned
     * value orphans values that are already persisted.
     */
    private fun HomeLoadType.homeLoadTypeName(): String {
        return when (this) {
            HomeLoadType.FROM_SERVER -> StringDecoder.decodeStringH(1776167057, -1792465062, -431527995, byteArrayOf(), -679867649, false)
            HomeLoadType.NATIVE -> StringDecoder.decodeStringK(603473165, -1516767052, byteArrayOf(), -1830526452, false)
            HomeLoadType.WEB -> StringDecoder.decodeStringA(552138991, -1139721166, byteArrayOf(), false)
        }
    }

    /**
     * Keys and file name are fixed per class. Renaming any of them leaves earlier stored values
     * unreadable under the new key.
     */
    companion object {
        /**
         * Used by the preferences getter as the name of the preferences file.
         */
        @JvmField
        val PREFS_NAME = StringDecoder.decodeStringB(-288699450, byteArrayOf(), -1911984076, -1248834296, -688808380, false)
        @JvmField
        val KEY_SERVER_TYPE = StringDecoder.decodeStringC(byteArrayOf(), 51466107, 1626058796, false)
        @JvmField
        val KEY_MOBILE_ID_SERVER_TYPE = StringDecoder.decodeStringD(1083424498, 2117548480, byteArrayOf(), 1810537877, -254524967, false)
        @JvmField
        val KEY_WALLET_TYPE = StringDecoder.decodeStringE(byteArrayOf(), 713385498, 368756876, -273887675, false)
        @JvmField
        val KEY_BOOLEAN_FLAG = StringDecoder.decodeStringF(158189980, -1439205031, -67806788, byteArrayOf(), false)
        /**
         * KEY_HOME_LOAD_TYPE and KEY_SERVER_TYPE come from the same decoder function with
         * different arguments. They must stay distinct, or home load and server settings would
         * overwrite each other.
         */
        @JvmField
        val KEY_HOME_LOAD_TYPE = StringDecoder.decodeStringC(byteArrayOf(), -756824739, -1322806164, false)
    }
}
