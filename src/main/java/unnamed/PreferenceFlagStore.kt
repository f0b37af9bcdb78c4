/*
 * Stores one Boolean flag in PreferenceStore3, and getFlag and setFlag build the key with
 * identical STLbgcz.STLbgdr arguments so they read and write the same entry.
 */
package unnamed

import javax.inject.Inject

class PreferenceFlagStore @Inject constructor(
    val preferences: PreferenceStore3,
) {

    fun getFlag(): Boolean {
        return preferences.get(
            STLbgcz.STLbgdr(-1774183599, -915347863, byteArrayOf(), 1955673620, false),
            false,
        )
    }

    fun setFlag(
        flag: Boolean,
    ) {
        preferences.put(
            STLbgcz.STLbgdr(-1774183599, -915347863, byteArrayOf(), 1955673620, false),
            flag,
        )
    }
}
