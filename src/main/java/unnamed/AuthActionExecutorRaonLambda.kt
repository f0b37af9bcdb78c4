/*
 * Writes the given string to a named string preference in the session's store and returns the
 * outcome as a Boolean, passed through two ConstantTable calls.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

class AuthActionExecutorRaonLambda(private val pz: AppSessionManager) {
    suspend operator fun invoke(input: String): Boolean {
        val store = pz.getSession().preferenceSetter()
        val keyName = StringDecoder.decodeStringD(-826548563, 1118441950, byteArrayOf(), -1229560188, -105987143, false)
        // The array has one slot when the parsed decoded value is positive, otherwise none.
        val keyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1094035492, 1976643109, byteArrayOf(), -1934757201, 366193544, false)) > 0) 1 else 0)
        // The index is 1 when the parsed value exceeds 1, otherwise 0; a one-slot array accepts
        // only index 0.
        keyArgs[if (Integer.parseInt(StringDecoder.decodeStringB(-1908267462, byteArrayOf(-54), -319179733, -813196001, 697218085, false)) > 1) 1 else 0] = keyName
        // The preferences key is built through the dispatcher from the decoded key name
        @Suppress("UNCHECKED_CAST")
        val key = CallDispatcher.dispatch(null, CallDispatcher.preferencesKeyCode, keyArgs) as Preferences.Key<String>
        // The result of setPreference becomes the only argument of the boolean conversion below.
        val saved = store.setPreference(key, input)
        // The same decoded value sizes this array, and slot 0 is written next, so it must parse
        // above zero.
        val valueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1094035492, 1976643109, byteArrayOf(), -1934757201, 366193544, false)) <= 0) 0 else 1)
        valueArgs[0] = saved
        val flag = ConstantTable.invokeByCode(null, ConstantTable.booleanValueCode, valueArgs) as Boolean
        val resultArgs = arrayOfNulls<Any>(1)
        resultArgs[0] = flag
        // The converted flag goes through one more table call, and that Boolean is returned.
        return ConstantTable.invokeByCode(null, ConstantTable.constantC, resultArgs) as Boolean
    }
}
