/*
 * Extension functions on android.net.Uri that read query parameters, sending each step through
 * dispatcher objects that take a numeric code and an argument array. getQueryParameterSafe wraps
 * the platform lookup and turns a thrown exception into a logged error and a null result.
 * findQueryParameter either hands the lookup to NativeCallDispatcher or scans the raw query pair
 * by pair, comparing encoded names and decoding only the value it returns. getQueryParameterMap
 * splits the query into parts and decodes each name and value into a new map. Both of these throw
 * UnsupportedOperationException with unsupportedMessage when the IS_UNSUPPORTED_CODE call returns
 * true.
 */
package unnamed

import android.net.Uri

import kotlin.reflect.KClass

@JvmField
val unsupportedMessage =
    StringDecoder.decodeStringA(-1862216672, -1127495165, byteArrayOf(), false)

fun Uri.getQueryParameterSafe(param: String): String? {
    // Starts as null so that a failed lookup returns null instead of propagating the exception.
    var result: String? = null

    try {
        result = getQueryParameter(param)
    } catch (e: Exception) {
        // Log the failure under the simple name of the Uri implementation
        val uriClass = ConstantTable.invokeByCode(this, ConstantTable.GET_CLASS_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0)) as Class<*>
        val kClassArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-823891566, 547727792, byteArrayOf(), -1547399670, 930491189, false)) > 0) 1 else 0)
        kClassArgs[if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0] = uriClass
        // The KCLASS_CODE call receives the runtime class through kClassArgs, and the
        // SIMPLE_NAME_CODE call on its result yields the String passed to logError as the first
        // argument.
        val className = ConstantTable.invokeByCode(
            ConstantTable.invokeByCode(null, ConstantTable.KCLASS_CODE, kClassArgs) as KClass<*>,
            ConstantTable.SIMPLE_NAME_CODE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) <= 1) 0 else 1)
        ) as String
        val errorMessage = StringDecoder.decodeStringH(-1717504537, byteArrayOf(), 121714449, 821883430, -590087814, false)
        logError(className, errorMessage, e)
    }
    return result
}

@Throws(UnsupportedOperationException::class)
fun Uri.findQueryParameter(
    param: String,
    ignoreCase: Boolean = Integer.parseInt(StringDecoder.decodeStringD(-823891566, 547727792, byteArrayOf(), -1547399670, 930491189, false)) > 0
): String? {
    // When ignoreCase is set, the whole lookup goes to NativeCallDispatcher and none of the scan
    // below runs.
    if (ignoreCase) {
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-823891566, 547727792, byteArrayOf(), -1547399670, 930491189, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) <= 1) 0 else 1] = param
        return NativeCallDispatcher.dispatch(this, NativeCallDispatcher.GET_STRING_CODE, args) as String?
    }

    // This check runs before the query is read, so an unsupported Uri throws even when it has no
    // query.
    if (MethodDispatcher.invokeByCode(this, MethodDispatcher.IS_UNSUPPORTED_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0)) as Boolean) {
        throw UnsupportedOperationException(unsupportedMessage)
    }

    // A Uri without a query returns null here, before any scanning.
    val encodedQuery = ParamDispatcher.dispatch(this, ParamDispatcher.GET_PARAM_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0)) as String? ?: return null
    // The name is encoded so that it can be compared directly with the raw, still encoded query
    // text.
    val encodedName = MethodDispatcher.invokeByCode(null, MethodDispatcher.ENCODE_CODE, arrayOf<Any?>(param, null)) as String
    val encodedQueryLength = ConstantTable.invokeByCode(encodedQuery, ConstantTable.LENGTH_CODE, arrayOf<Any?>()) as Int
    var encodedIndex = 0

    // Walk the '&'-separated pairs of the raw query and compare each encoded name
    do {
        val nextAmpersand = CharIndexDispatcher.invokeCode(null, CharIndexDispatcher.INDEX_OF_CODE_A, arrayOf<Any?>(encodedQuery as CharSequence, '&', encodedIndex, false, 4, null)) as Int
        // end is the position of the next '&', or the query length when this is the last pair; for
        // "x=1&y=2" at encodedIndex 0, end is 3.
        val end = if (nextAmpersand != -1) nextAmpersand else encodedQueryLength

        val separatorIndex = CharIndexDispatcher.invokeCode(null, CharIndexDispatcher.INDEX_OF_CODE_A, arrayOf<Any?>(encodedQuery as CharSequence, '=', encodedIndex, false, 4, null)) as Int

        var nameEnd = end
        // A '=' is used only if it falls inside the current pair, so in "a&b=1" the '=' at 3 is
        // ignored for pair "a", which ends at 1, and nameEnd stays 1.
        if (separatorIndex <= end && separatorIndex != -1) {
            nameEnd = separatorIndex
        }

        val nameLength = nameEnd - encodedIndex

        // Comparing lengths first stops a prefix from matching, so the name "a" is not found in
        // the pair "ab=1", even though their first characters agree.
        if (nameLength == ConstantTable.invokeByCode(encodedName, ConstantTable.LENGTH_CODE, arrayOf<Any?>()) as Int) {
            val encodedNameLength = ConstantTable.invokeByCode(encodedName, ConstantTable.LENGTH_CODE, arrayOf<Any?>()) as Int
            val match = MethodDispatcher.invokeByCode(null, MethodDispatcher.COMPARE_CODE, arrayOf<Any?>(encodedQuery, encodedIndex, encodedName, 0, encodedNameLength, false, 16, null)) as Boolean

            if (match) {
                // No '=' in the matching pair, so the fixed decoded string is returned rather than
                // a value.
                if (nameEnd == end) {
                    return StringDecoder.decodeStringD(-1209786485, -836092135, ByteArray(0), 752863461, 1114596378, false)
                }

                // For "x=1&y=2" with name "x", nameEnd is 1, so the value runs from 2 to end 3 and
                // is "1" before decoding.
                val valueStart = nameEnd + 1
                val rawValue = CharIndexDispatcher.invokeCode(encodedQuery, CharIndexDispatcher.SUBSTRING_CODE, arrayOf<Any?>(valueStart, end)) as String
                return MethodDispatcher.invokeByCode(null, MethodDispatcher.DECODE_CODE, arrayOf<Any?>(rawValue)) as String
            }
        }

        // Skips past the '&'; once a pair with no following '&' has been checked, the loop ends
        // and null is returned.
        encodedIndex = end + 1
    } while (nextAmpersand != -1)

    return null
}

@Throws(UnsupportedOperationException::class)
fun Uri.getQueryParameterMap(): Map<String, String> {
    val params = mutableMapOf<String, String>()
    // Here a missing query returns an empty map before the unsupported check, so that case never
    // throws.
    val decodedQuery = ParamDispatcher.dispatch(this, ParamDispatcher.GET_PARAM_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0)) as String? ?: return params

    if (MethodDispatcher.invokeByCode(this, MethodDispatcher.IS_UNSUPPORTED_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0)) as Boolean) {
        throw UnsupportedOperationException(unsupportedMessage)
    }

    val querySequence = decodedQuery as CharSequence
    val delimiters = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeStringD(-823891566, 547727792, byteArrayOf(), -1547399670, 930491189, false)) > 0) 1 else 0)
    delimiters[if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0] =
        StringDecoder.decodeStringE(-377096532, -1951180945, 1906441842, byteArrayOf(-89), false)
    val splitIgnoreCase = Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1
    val splitLimit = if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0
    val splitArgs = arrayOfNulls<Any>(6)
    splitArgs[if (Integer.parseInt(StringDecoder.decodeStringB(438013216, byteArrayOf(43), 648790542, false)) > 1) 1 else 0] = querySequence
    splitArgs[1] = delimiters
    splitArgs[2] = splitIgnoreCase
    splitArgs[3] = splitLimit
    splitArgs[4] = 6
    splitArgs[5] = null
    // The six slots of splitArgs are handed to SPLIT_CODE as one call, and the returned list holds
    // the raw parts in query order.
    val queryParts = SplitDispatcher.invokeByCode(null, SplitDispatcher.SPLIT_CODE, splitArgs) as List<*>
    val iterator = ConstantTable.invokeByCode(queryParts as Iterable<*>, ConstantTable.ITERATOR_CODE, arrayOf<Any?>()) as Iterator<*>

    // The iterator is stepped through HAS_NEXT_CODE and NEXT_CODE calls, and each part is cast to
    // String.
    while (ConstantTable.invokeByCode(iterator, ConstantTable.HAS_NEXT_CODE, arrayOf<Any?>()) as Boolean) {
        val element = ConstantTable.invokeByCode(iterator, ConstantTable.NEXT_CODE, arrayOf<Any?>()) as String
        val separator = SplitDispatcher.invokeByCode(null, SplitDispatcher.INDEX_OF_CODE, arrayOf<Any?>(
            element as CharSequence,
            StringDecoder.decodeStringG(839896185, 1085107299, -1879857233, 1515908751, byteArrayOf(-42), false),
            0,
            false,
            6,
            null
        )) as Int

        if (separator != -1) {
            val key = CharIndexDispatcher.invokeCode(element, CharIndexDispatcher.SUBSTRING_CODE, arrayOf<Any?>(0, separator)) as String

            // The value takes everything after the first separator found, so any later occurrence
            // of the separator stays inside the value.
            val value = CallDispatcher.dispatch(element, CallDispatcher.SUBSTRING_FROM_CODE, arrayOf<Any?>(separator + 1)) as String

            // Name and value are decoded separately before the put, so the map holds decoded text
            // only.
            ConstantTable.invokeByCode(params, ConstantTable.PUT_CODE, arrayOf<Any?>(
                MethodDispatcher.invokeByCode(null, MethodDispatcher.DECODE_CODE, arrayOf<Any?>(key)) as String,
                MethodDispatcher.invokeByCode(null, MethodDispatcher.DECODE_CODE, arrayOf<Any?>(value)) as String
            ))
        } else {
            // A pair without a value is kept only when its name is not empty
            val keyOnly = CallDispatcher.dispatch(element, CallDispatcher.SUBSTRING_FROM_CODE, arrayOf<Any?>(0)) as String

            if ((ConstantTable.invokeByCode(keyOnly as CharSequence, ConstantTable.INDEX_OF_CODE, arrayOf<Any?>()) as Int) > 0) {
                // A name-only pair is stored under its decoded name with the same fixed decoded
                // string that findQueryParameter returns for such a pair.
                val decodedKey = MethodDispatcher.invokeByCode(null, MethodDispatcher.DECODE_CODE, arrayOf<Any?>(keyOnly)) as String
                ConstantTable.invokeByCode(params, ConstantTable.PUT_CODE, arrayOf<Any?>(
                    decodedKey,
                    StringDecoder.decodeStringD(-1209786485, -836092135, ByteArray(0), 752863461, 1114596378, false)
                ))
            }
        }
    }

    return params
}
