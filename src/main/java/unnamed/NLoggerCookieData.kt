/*
 * Holds a set of login, device and session attributes as an immutable value, and exposes them as a
 * string map plus equality and hashing. toHashMap creates a new HashMap and hands it, with an
 * argument array, to NativeCallDispatcher using MAP_PUT. equals and hashCode pass the same fields,
 * in declaration order, to CallDispatcher's ARE_EQUAL and HASH_CODE; the two enum fields are
 * compared and hashed directly. Array lengths, slot positions, map keys and some defaults come
 * from StringDecoder.decode at runtime. No state is shared between calls: each method works only
 * on the instance's fields and its own new local arrays.
 */
package unnamed

import com.dalridex.oqf.wisecollector.data.ConvenienceMode
import com.dalridex.oqf.wisecollector.data.VisitStatus

/**
 * Every property is a val, so an instance never changes after construction. osCode, osName and
 * platformName are the only parameters with defaults, and StringDecoder.decode supplies each
 * default when the caller leaves it out. osName and platformName use identical decode arguments.
 * Because equals and hashCode are written out in the body, Kotlin does not generate those two for
 * this data class. It still generates copy, componentN and toString.
 */
data class NLoggerCookieData(
    val loginType: String,
    val customerNumber: String,
    val telecomName: String,
    val appName: String,
    val appVersion: String,
    val visitStatus: VisitStatus,
    val osVersion: String,
    val osCode: String = StringDecoder.decode(-1946413664, 1164109164, byteArrayOf(), false),
    val osName: String = StringDecoder.decode(508761344, -957629288, -706226452, -472821932, byteArrayOf(), false),
    val deviceName: String,
    val token: String,
    val jSessionId: String,
    val convenienceMode: ConvenienceMode,
    val brand: String,
    val countryISOCode: String,
    val deviceHeight: String,
    val deviceWidth: String,
    val platformName: String = StringDecoder.decode(508761344, -957629288, -706226452, -472821932, byteArrayOf(), false),
    val uid: String,
    val hUid: String,
    val terminalInformationId: String,
) {

    /**
     * Each call builds a new map, so callers can change the result without affecting this
     * instance. The map is passed as the target to every MAP_PUT dispatch below, and nothing else
     * here writes to it.
     */
    fun toHashMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false))

        // Each entry is handed to the dispatcher as a key/value argument array.
        val loginTypeKey = StringDecoder.decode(1819708012, -2107773402, byteArrayOf(), 657743184, -1153176836, false)
        // The length is 2 when the parsed number exceeds 1, and 1 otherwise. A length-1 array has
        // only slot 0, and writing slot 1 into it throws ArrayIndexOutOfBoundsException.
        val loginTypeEntry = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1820232753, byteArrayOf(), 312559963, 1730823157, -525142516, false)) > 1) 2 else 1)
        // The key goes to slot 1 when this parsed number exceeds 1, and to slot 0 otherwise. The
        // value on the next line picks its slot with a separate test: its parsed number must
        // exceed 0.
        loginTypeEntry[if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0] = loginTypeKey
        loginTypeEntry[if (Integer.parseInt(StringDecoder.decode(-1946413664, 1164109164, byteArrayOf(), false)) > 0) 1 else 0] = loginType
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, loginTypeEntry)

        // Length and slots come from the same three decode calls as the login-type entry, so this
        // entry follows that entry's shape.
        val customerNumberKey = StringDecoder.decode(1096746604, 728554043, -1903544338, byteArrayOf(), false)
        val customerNumberEntry = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1820232753, byteArrayOf(), 312559963, 1730823157, -525142516, false)) > 1) 2 else 1)
        customerNumberEntry[if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0] = customerNumberKey
        customerNumberEntry[if (Integer.parseInt(StringDecoder.decode(-1946413664, 1164109164, byteArrayOf(), false)) > 0) 1 else 0] = customerNumber
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, customerNumberEntry)

        val telecomNameKey = StringDecoder.decode(-166673089, -1333171987, byteArrayOf(), false)
        // Unlike the two entries above, the length here is 3 when the parsed number exceeds 3, and
        // 2 otherwise. Slots 0 and 1 therefore always exist, and a third slot, when present, stays
        // null.
        val telecomNameEntry = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1820232753, byteArrayOf(), 312559963, 1730823157, -525142516, false)) > 3) 3 else 2)
        telecomNameEntry[if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0] = telecomNameKey
        // The `<= 0 … 0 else 1` form picks the same slot as the `> 0 … 1 else 0` form used for the
        // earlier values.
        telecomNameEntry[if (Integer.parseInt(StringDecoder.decode(-1946413664, 1164109164, byteArrayOf(), false)) <= 0) 0 else 1] = telecomName
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, telecomNameEntry)

        // These dispatches carry empty argument arrays.
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        // Among the dispatches after the three built entries, only this one and the uid one pass a
        // decoded key together with a field value. osCode is either the caller's value or its
        // decoded default.
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>(StringDecoder.decode(224099546, 677239291, byteArrayOf(), 722579876, false), osCode))
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        // As with osCode, the key is at index 0 and the field value at index 1, built directly
        // with arrayOf rather than through computed slots.
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>(StringDecoder.decode(490056492, byteArrayOf(), -1747915857, -1903450865, false), uid))
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        NativeCallDispatcher.dispatch(map, NativeCallDispatcher.MAP_PUT, arrayOf<Any?>())
        // The returned map is the same object created at the start; no copy is made.
        return map
    }

    /**
     * Fields are compared in declaration order, and the first mismatch ends the check. The
     * reference test and the type test return results computed from parsed decoded numbers, not
     * literal true or false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(StringDecoder.decode(-1946413664, 1164109164, byteArrayOf(), false)) > 0
        // For null or any other type, the result is whether the parsed number exceeds 1. After
        // this line Kotlin smart-casts other, so other.loginType and the remaining fields need no
        // explicit cast.
        if (other !is NLoggerCookieData) return Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1

        // The comparison array has 3 slots when the parsed number exceeds 3, and 2 otherwise. The
        // two loginType values fill the slots chosen below, and any third slot stays null.
        val loginTypes = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1820232753, byteArrayOf(), 312559963, 1730823157, -525142516, false)) > 3) 3 else 2)
        loginTypes[if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0] = loginType
        loginTypes[if (Integer.parseInt(StringDecoder.decode(-1946413664, 1164109164, byteArrayOf(), false)) > 0) 1 else 0] = other.loginType
        // The `as Boolean` cast throws ClassCastException if dispatch returns null or a
        // non-Boolean.
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, loginTypes) as Boolean)) return Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1

        val customerNumbers = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1820232753, byteArrayOf(), 312559963, 1730823157, -525142516, false)) > 3) 3 else 2)
        customerNumbers[if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0] = customerNumber
        customerNumbers[if (Integer.parseInt(StringDecoder.decode(-1946413664, 1164109164, byteArrayOf(), false)) > 0) 1 else 0] = other.customerNumber
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, customerNumbers) as Boolean)) return Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1

        // From here each field pair goes as a two-element array, with this instance's value first.
        // A false result returns false at once, so later fields are not compared.
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(telecomName, other.telecomName)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(appName, other.appName)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(appVersion, other.appVersion)) as Boolean)) return false
        // Enum fields use Kotlin's != here, which calls equals on the constants, instead of going
        // through the dispatcher.
        if (visitStatus != other.visitStatus) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(osVersion, other.osVersion)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(osCode, other.osCode)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(osName, other.osName)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(deviceName, other.deviceName)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(token, other.token)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(jSessionId, other.jSessionId)) as Boolean)) return false
        if (convenienceMode != other.convenienceMode) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(brand, other.brand)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(countryISOCode, other.countryISOCode)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(deviceHeight, other.deviceHeight)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(deviceWidth, other.deviceWidth)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(platformName, other.platformName)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(uid, other.uid)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(hUid, other.hUid)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(terminalInformationId, other.terminalInformationId)) as Boolean)) return false
        // This line is reached only when all 21 fields matched.
        return true
    }

    /**
     * Folds the same 21 fields, in the order equals checks them, using result = 31 * result +
     * fieldHash. Int arithmetic wraps silently on overflow, so the result can be negative. For
     * example, if loginType hashed to 3 and customerNumber to 5, the result after two steps is 31
     * * 3 + 5 = 98.
     */
    override fun hashCode(): Int {
        // The HASH_CODE argument array has length 1 when the parsed number exceeds 1, and 0
        // otherwise; either way its elements are null. The `as Int` cast throws ClassCastException
        // on any other return type.
        var result = CallDispatcher.dispatch(loginType, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        result = 31 * result + CallDispatcher.dispatch(customerNumber, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        result = 31 * result + CallDispatcher.dispatch(telecomName, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        result = 31 * result + CallDispatcher.dispatch(appName, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        result = 31 * result + CallDispatcher.dispatch(appVersion, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        // visitStatus and convenienceMode use their own hashCode, which lines up with the direct
        // != comparison of these fields in equals.
        result = 31 * result + visitStatus.hashCode()
        result = 31 * result + CallDispatcher.dispatch(osVersion, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        result = 31 * result + CallDispatcher.dispatch(osCode, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        result = 31 * result + CallDispatcher.dispatch(osName, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        result = 31 * result + CallDispatcher.dispatch(deviceName, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) > 1) 1 else 0)) as Int
        result = 31 * result + CallDispatcher.dispatch(token, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1868848588, -785218721, byteArrayOf(), -816656407, -1944060205, false)) <= 1) 0 else 1)) as Int
        // From jSessionId onward the argument array always has a fixed length of 0, not a decoded
        // choice.
        result = 31 * result + CallDispatcher.dispatch(jSessionId, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        result = 31 * result + convenienceMode.hashCode()
        result = 31 * result + CallDispatcher.dispatch(brand, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        result = 31 * result + CallDispatcher.dispatch(countryISOCode, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        result = 31 * result + CallDispatcher.dispatch(deviceHeight, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        result = 31 * result + CallDispatcher.dispatch(deviceWidth, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        result = 31 * result + CallDispatcher.dispatch(platformName, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        result = 31 * result + CallDispatcher.dispatch(uid, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        result = 31 * result + CallDispatcher.dispatch(hUid, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        result = 31 * result + CallDispatcher.dispatch(terminalInformationId, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int
        return result
    }
}
