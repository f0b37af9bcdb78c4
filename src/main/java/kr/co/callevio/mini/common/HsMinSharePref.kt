/*
 * Stores string preferences encrypted with EncryptSDK, using a key that setAriaEnckey generates
 * and keeps in the same preference file. putString and getString go through encData and decData,
 * which read that key on each call and fall back to DEFAULT_ENC_KEY while none exists. As a
 * result, values written before setAriaEnckey runs are encrypted under the fallback and are later
 * decrypted with the generated key.
 */
package kr.co.callevio.mini.common

import android.content.Context
import android.content.SharedPreferences
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.SecureRandom
import kr.co.callevio.mini.secure.aria.EncryptSDK
import kr.co.callevio.mini.util.HsMinUtils

object HsMinSharePref {

    private const val DEFAULT_ENC_KEY = "DEFAULT_ENC_KEY"
    private const val ARIA_ENC_KEY = "ARIA_ENC_KEY"

    const val MOB_ID = "MOB_ID"

    /**
     * The file name includes GROUP_CODE, so each group value reads and writes its own key and
     * data.
     */
    private fun getPreference(context: Context): SharedPreferences {
        HsMinUtils.getInstance().printLog("encdec", "key org: "+"hma_mini_preference"+HsMinConstans.GROUP_CODE)
        return context.getSharedPreferences("hma_mini_preference"+HsMinConstans.GROUP_CODE, Context.MODE_PRIVATE)
    }

    fun setAriaEnckey(context: Context) {
        // 8-digit random number
        val secureRandom = SecureRandom()
        // nextInt(89999999) gives 0 to 89999998, so part1 is 10000000 to 99999998, always eight
        // digits; part3 is likewise 100000 to 999998, always six digits.
        val part1 = secureRandom.nextInt(89999999) + 10000000
        // Current time milliseconds
        val part2 = System.currentTimeMillis()
        // 6-digit random number
        val part3 = secureRandom.nextInt(899999) + 100000

        // The key is the decimal text of the eight digits, then the millisecond clock, then the
        // six digits. Calling this again overwrites the key, so values stored earlier are then
        // decrypted with the new key.
        val key = "$part1$part2$part3"
        HsMinUtils.getInstance().printLog("encdec", "key0: created")

        getPreference(context).edit().putString(ARIA_ENC_KEY, key).apply()
    }
    fun getAriaEnckey(context: Context?): String? {
        context?.let {
            HsMinUtils.getInstance().printLog("encdec", "key1: ${if (getPreference(it).getString(ARIA_ENC_KEY, null) != null) "exists" else "null"}")
            return getPreference(context).getString(ARIA_ENC_KEY, null)
        }
        return null
    }

    /**
     * Returns null for a null context, for a missing key, or when decryption throws.
     */
    fun getString(context: Context?, key: String): String? {
        var ret: String? = null
        context?.let {
            getPreference(context).getString(key, null)?.let {
                ret = try {
                    decData(context, it)
                } catch (e: Exception) {
                    null
                }
            }
        }
        return ret
    }

    fun putString(context: Context, key: String, value: String) {
        val editor = getPreference(context).edit()
        val tmp = encData(context, value) ?: value
        editor.putString(key, tmp).apply()
    }

    @Throws(SecurityException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun decData(context: Context, str: String?) : String? {
        str?.let {
            val key = getAriaEnckey(context) ?: DEFAULT_ENC_KEY
            return EncryptSDK.decrypt(it, key)
        }
        return null
    }

    fun encData(context: Context, str: String?) : String? {
        str?.let {
            val key = getAriaEnckey(context) ?: DEFAULT_ENC_KEY
            return EncryptSDK.encData(it, key)
        }
        return null
    }
}
