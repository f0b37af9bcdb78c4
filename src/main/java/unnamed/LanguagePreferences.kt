/*
 * Saves and reads a language string in PreferenceStore3. Both methods rebuild one key from
 * identical StringDecoder.decodeString arguments, so a saved value is found again on load. Loading
 * passes a String from CoreMethodDispatcher for LanguageType.KOREAN to getString as the default.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LanguageType

import javax.inject.Inject

class LanguagePreferences @Inject constructor(
    val store: PreferenceStore3,
) {
    /**
     * Overwrites any earlier value under the shared key.
     */
    fun saveLanguage(s: String) {
        val intStr = StringDecoder.decodeString(
            byteArrayOf(),
            -52147168,
            -585204684,
            954200861,
            -515274805,
            false
        )
        store.putString(intStr, s)
    }

    fun loadLanguage(): String {
        // Must decode the same key as saveLanguage; changing only one of the two calls breaks the
        // round trip.
        val intStr = StringDecoder.decodeString(
            byteArrayOf(),
            -52147168,
            -585204684,
            954200861,
            -515274805,
            false
        )
        // The default is built on every call, even when a value is stored. The cast throws if the
        // dispatcher returns anything other than a non-null String.
        return store.getString(
            intStr, CoreMethodDispatcher.invokeByCode(
                LanguageType.KOREAN,
                CoreMethodDispatcher.nameCode,
                *arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeString(
                                byteArrayOf(),
                                1619614935,
                                -951836367,
                                -1551155669,
                                -976352921,
                                false
                            )
                        ) <= 1
                    ) 0 else 1
                )
            ) as String
        )
    }
}
