/*
 * Cleans contact-name strings and checks whether a string is a mobile number. checkValidCellPhone
 * trims surrounding whitespace and strips hyphens itself. It then calls isNumeric, which trims
 * again, and finally checks the length and prefix.
 */
package kr.co.callevio.mini.util

import android.text.TextUtils

import kotlin.ranges.coerceAtLeast

object RenewPhoneBookUtil {

    /**
     * Keeps Hangul syllables (U+AC00–U+D7A3), ASCII letters, digits and whitespace, and removes
     * every other character. For example, "홍길동!(회사)" becomes "홍길동회사".
     */
    fun d9oStringReplace(str: String) : String {
        val match = "[^\uAC00-\uD7A3xfe0-9a-zA-Z\\s]"
        return str.replace(match.toRegex(), "")
    }

    /**
     * Deletes % and both quote characters, and turns newline, tab and carriage return into spaces.
     * For example, "A'B\nC" becomes "AB C".
     */
    val String.removeNameSpecialChar: String
        get() {
            return this.replace("%", "").replace("\'", "").replace("\"", "").replace("\n", " ").replace(
                    "\t",
                    " "
                ).replace(
                "\r",
                " "
            )
        }


    private fun Int.atLeastZero(): Int {
        return this.coerceAtLeast(0)
    }

    /**
     * For example, " 010-1234-5678 " becomes "01012345678", which has 11 digits and the prefix
     * 010, so the result is true. "02-123-4567" gives false. Null and empty input give false.
     */
    fun checkValidCellPhone(phoneNumber : String?) : Boolean {

        var isValidPhone = false

        if (phoneNumber == null || TextUtils.isEmpty(phoneNumber)) {
            return isValidPhone
        }

        var trimPhone: String = phoneNumber
        try { // trim, Remove the space
            var st = 0
            var en = phoneNumber.length - 1
            var startScan = false
            // Treats any character with a code at or below a space as whitespace. st and en are
            // inclusive bounds, and an all-blank input trims to an empty string.
            while (st <= en) {
                val test =
                    if (startScan) phoneNumber[en].code <= ' '.code else phoneNumber[st].code <= ' '.code
                if (!startScan) {
                    if (test) st++ else {
                        startScan = true
                    }
                } else {
                    if (test) en-- else break
                }
            }
            // Complete trimming, st end is used for creating the string object. Allow empty strings
            trimPhone = phoneNumber.subSequence(st, en + 1).toString()
            // remove '-'
            trimPhone = Regex("-").replace(trimPhone, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {

            val isNumeric = isNumeric(trimPhone)

            if (isNumeric) {
                // Only 10- or 11-digit strings can pass, and only with one of the six listed
                // prefixes.
                if (trimPhone.length == 10 || trimPhone.length == 11) {
                    isValidPhone = if (trimPhone.startsWith("010") || trimPhone.startsWith("011") || trimPhone.startsWith("016") || trimPhone.startsWith("017") || trimPhone.startsWith("018") || trimPhone.startsWith("019")) {
                        true
                    } else {
                        false
                    }
                }
            }

        } catch (e: Exception) {

        }

        return isValidPhone
    }

    /**
     * An empty string returns true because the digit loop never runs, and the length check in
     * checkValidCellPhone then rejects it.
     */
    private fun isNumeric(str: String?): Boolean {

        if (str == null) {
            return false
        }

        var newStr = str

        newStr = newStr.replace("-", "")

        var st = 0
        var en = newStr.length - 1
        var startScan = false

        while (st <= en) {
            var test = false
            test = if (startScan) {
                newStr[en].code <= ' '.code
            } else {
                newStr[st].code <= ' '.code
            }
            if (!startScan) {
                if (test) {
                    st++
                } else {
                    startScan = true
                }
            } else {
                if (test) {
                    en--
                } else {
                    break
                }
            }
        }
        // Complete trimming, st end is used for creating the string object. Allow empty strings
        newStr = newStr.subSequence(st, en + 1).toString()


        val length = newStr.length
        for (i in 0 until length) {
            val c = newStr[i]
            // Character.isDigit also accepts non-ASCII Unicode digits, such as full-width digits.
            if (!Character.isDigit(c)) {
                return false
            }
        }
        return true
    }

   fun getUserName(nameSpecialChar: String): Any {
        return nameSpecialChar
    }


}
