/*
 * Writes credentialName into the session's preference store under a key built from a decoded name,
 * then returns the store's result converted to a Boolean. Most steps run through
 * ConstantTable.invokeByCode or CallDispatcher.dispatch. The argument array sizes come from
 * decoded strings parsed with Integer.parseInt, which throws NumberFormatException if a string
 * isn't numeric.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

class CredentialExistenceCheck(
    private val appSessionManager: AppSessionManager,
) {
    // Stores credentialName under a decoded key and converts the store's result to a Boolean.
    suspend operator fun invoke(credentialName: String): Boolean {
        // The markerStart call runs before any store access, with an argument array of one slot or
        // none.
        ConstantTable.invokeByCode(null, ConstantTable.markerStart, if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(71), -447099722, 579541912, -918955072, false)) > 1) arrayOfNulls(1) else arrayOfNulls<Any>(0))
        ConstantTable.invokeByCode(null, ConstantTable.markerBefore, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(474472466, 397575994, byteArrayOf(), 2126417366, 1294564204, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(71), -447099722, 579541912, -918955072, false)) > 1) 1 else 0] = Unit })
        // Evaluation runs from the inside out. Dispatch builds the Preferences.Key<String>,
        // setPreference writes credentialName, decodedIntConstant126 wraps that result, and
        // booleanCode produces the returned value. Either Boolean cast throws ClassCastException
        // if invokeByCode returns another type.
        return ConstantTable.invokeByCode(null, ConstantTable.booleanCode, arrayOfNulls<Any>(1).also { it[0] = ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant126, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(474472466, 397575994, byteArrayOf(), 2126417366, 1294564204, false)) > 0) 1 else 0).also { it[0] = appSessionManager.getSession().dataStore.setPreference(CallDispatcher.dispatch(null, CallDispatcher.decodedValue040, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(474472466, 397575994, byteArrayOf(), 2126417366, 1294564204, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(71), -447099722, 579541912, -918955072, false)) > 1) 1 else 0] = StringDecoder.decodeStringI(-428324012, -1185919122, byteArrayOf(), -1023257054, 2082619680, false) }) as Preferences.Key<String>, credentialName) }) as Boolean }) as Boolean
    }
}
