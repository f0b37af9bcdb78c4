/*
 * Stores two optional strings, a CE id and a guest UID, in a private SharedPreferences file named
 * IxmeRio-Preference, behind IxmeRioPreferencesUtil.
 */
package cloud.ixmerio.sdk.common.utils

import android.content.Context
import android.content.SharedPreferences

class IxmeRioPreferencesUtilImpl(private val context: Context): IxmeRioPreferencesUtil {

    companion object {
        private const val KEY_CE_ID = "key_ce_id"
        private const val KEY_GUEST_UID = "key_guest_uid"
    }

    /**
     * The file is opened lazily on first use, not at construction.
     */
    private val sharedPreferences: SharedPreferences? by lazy { context.getSharedPreferences("IxmeRio-Preference", Context.MODE_PRIVATE) }

    override fun getCeId(): String? {
        return sharedPreferences?.getString(KEY_CE_ID, null)
    }

    override fun getGuestUid(): String? {
        return sharedPreferences?.getString(KEY_GUEST_UID, null)
    }

    /**
     * Null or empty input is written as null, which removes the key, so the getter then returns
     * null.
     */
    override fun setCeId(value: String?) {
        sharedPreferences?.edit()?.let { editor ->
            editor.putString(KEY_CE_ID, if (value.isNullOrEmpty()) null else value)
            // commit writes synchronously on the calling thread, and setGuestUid does the same.
            editor.commit()
        }
    }

    override fun setGuestUid(value: String?) {
        sharedPreferences?.edit()?.let { editor ->
            editor.putString(KEY_GUEST_UID, if (value.isNullOrEmpty()) null else value)
            editor.commit()
        }
    }
}
