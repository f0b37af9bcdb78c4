/*
 * Classifies biometric authentication results into a lockout decision. Each public check takes a
 * fail, help or error result from BioAuthenticateResult and puts a decoded fallback in place of a
 * null message. It then combines a numeric code test with a text match of the message against one
 * of two configured lists. checkFail and checkHelp match against blockedWords through
 * containsAnyIn, while checkError goes through shouldLockout, which matches blockedPrefixes
 * through matchesIgnored. Each decision ends in one of two decoded comparisons, so the Boolean
 * returned is whatever that comparison yields. isLockoutResult stands apart and looks only at the
 * code.
 */
@file:JvmName("LockoutChecker")

package unnamed

const val CODE_UNKNOWN = -1
/**
 * Codes compared by the checks below: 7 and 9 send shouldLockout into its first branch, and 309
 * does the same for checkFail and checkHelp.
 */
const val CODE_CANCEL = 7
const val CODE_TIMEOUT = 9
const val CODE_LOCKED = 309

/**
 * Declared as an empty read-only list; matchesIgnored walks it, searching the message for each
 * entry.
 */
@JvmField
val blockedPrefixes = listOf<String>()

/**
 * Declared as an empty read-only list; containsAnyIn walks it for checkFail and checkHelp.
 */
@JvmField
val blockedWords = listOf<String>()

/**
 * Evaluates an error code together with its message.
 */
fun shouldLockout(code: Int, message: String): Boolean {
    // Codes 7 or 9, or a message matching blockedPrefixes, select the first branch. For example,
    // code 9 takes it without reading the text, because || short-circuits before matchesIgnored
    // runs.
    val ignoredCancel = code == CODE_CANCEL ||
            code == CODE_TIMEOUT ||
            matchesIgnored(message)

    // Both outcomes come from decoded values compared against fixed thresholds (> 0 and > 1), so
    // the branch chosen here decides which comparison supplies the returned Boolean.
    return if (ignoredCancel) {
        StringDecoder.decodeStringA(1316948114, 1537915592, byteArrayOf(-24), false).toInt() > 0
    } else {
        StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1
    }
}

fun checkFail(fail: BioAuthenticateResult.BioAuthenticateFail): Boolean {
    // Code 309 (CODE_LOCKED) alone is enough. Otherwise the message is searched for any entry of
    // blockedWords, or a decoded fallback is searched when the message is null.
    val shouldLockout = fail.code == CODE_LOCKED ||
            containsAnyIn(fail.message ?: StringDecoder.decodeStringA(853567813, 1436988140, byteArrayOf(), false))

    return if (shouldLockout) {
        StringDecoder.decodeStringA(1316948114, 1537915592, byteArrayOf(-24), false).toInt() > 0
    } else {
        StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1
    }
}

/**
 * Applies the checkFail rule to a help result: code 309 or a blockedWords hit in the message.
 */
fun checkHelp(help: BioAuthenticateResult.BioAuthenticateHelp): Boolean {
    val shouldLockout = help.code == CODE_LOCKED ||
            containsAnyIn(help.message ?: StringDecoder.decodeStringA(853567813, 1436988140, byteArrayOf(), false))

    return if (shouldLockout) {
        StringDecoder.decodeStringA(1316948114, 1537915592, byteArrayOf(-24), false).toInt() > 0
    } else {
        StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1
    }
}

fun checkError(error: BioAuthenticateResult.BioAuthenticateError): Boolean {
    // Error results follow the cancel/timeout rule of shouldLockout rather than the 309 rule, with
    // the same null-message fallback.
    return shouldLockout(
        error.code,
        error.message ?: StringDecoder.decodeStringA(853567813, 1436988140, byteArrayOf(), false)
    )
}

/**
 * Whether the message contains any of the blocked words.
 */
private fun containsAnyIn(message: String): Boolean {
    // Iterates through ConstantTable lookups rather than direct calls. A non-Collection iterable
    // enters the loop, and so does a Collection whose isEmptyCode call returns false. Otherwise
    // the decoded comparison at the end is returned.
    val words: Iterable<String> = blockedWords
    StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt()
    if (words !is Collection<*> || !(ConstantTable.invokeByCode(
            words,
            ConstantTable.isEmptyCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0)
        ) as Boolean)
    ) {
        val iterator = ConstantTable.invokeByCode(
            words,
            ConstantTable.iteratorCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0)
        ) as Iterator<*>
        // Each pass first asks hasNextCode and returns false once the words run out. It then
        // fetches the next word, builds the argument array and loops again while the containsCode
        // call returns false. The first true result leaves the loop and returns true.
        do {
            if (!(ConstantTable.invokeByCode(
                    iterator,
                    ConstantTable.hasNextCode,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0)
                ) as Boolean)
            ) {
                return false
            }
            val word = ConstantTable.invokeByCode(
                iterator,
                ConstantTable.nextCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0)
            ) as String
            StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt()
            val ignoreCase = StringDecoder.decodeStringA(1316948114, 1537915592, byteArrayOf(-24), false).toInt() > 0
            // The array length and the message slot both come from decoded comparisons; the word
            // and the ignore-case flag go to slots 1 and 2.
            val containsArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringD(1423803219, 204560581, byteArrayOf(), 1284121571, -1884096785, false).toInt() > 2) 3 else 2
            )
            containsArgs[if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0] = message
            containsArgs[1] = word
            containsArgs[2] = ignoreCase
        } while (!(CallTable.call(null, CallTable.containsCode, containsArgs) as Boolean))
        return true
    }
    // Reached only when the list is a Collection whose isEmptyCode call returned true.
    return StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1
}

/**
 * Whether the message contains any of the blocked prefixes.
 */
private fun matchesIgnored(message: String): Boolean {
    // Mirrors containsAnyIn over blockedPrefixes, passing message, entry and ignore-case flag to
    // the same containsCode call. A Collection reported empty falls through to the decoded
    // comparison at the end.
    val prefixes: Iterable<String> = blockedPrefixes
    StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt()
    if (prefixes !is Collection<*> || !(ConstantTable.invokeByCode(
            prefixes,
            ConstantTable.isEmptyCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0)
        ) as Boolean)
    ) {
        val iterator = ConstantTable.invokeByCode(
            prefixes,
            ConstantTable.iteratorCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0)
        ) as Iterator<*>
        do {
            if (!(ConstantTable.invokeByCode(
                    iterator,
                    ConstantTable.hasNextCode,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0)
                ) as Boolean)
            ) {
                return false
            }
            val prefix = ConstantTable.invokeByCode(
                iterator,
                ConstantTable.nextCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0)
            ) as String
            StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt()
            val ignoreCase = StringDecoder.decodeStringA(1316948114, 1537915592, byteArrayOf(-24), false).toInt() > 0
            val containsArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringD(1423803219, 204560581, byteArrayOf(), 1284121571, -1884096785, false).toInt() > 2) 3 else 2
            )
            containsArgs[if (StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1) 1 else 0] = message
            containsArgs[1] = prefix
            containsArgs[2] = ignoreCase
        } while (!(CallTable.call(null, CallTable.containsCode, containsArgs) as Boolean))
        return true
    }
    return StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1
}

/**
 * Looks only at the code. A fail or error result with code 308 takes the first decoded comparison.
 * Any other code, a help result, another subtype or null takes the second.
 */
fun isLockoutResult(result: BioAuthenticateResult?): Boolean {
    return when (result) {
        is BioAuthenticateResult.BioAuthenticateFail -> {
            if (result.code == 308) {
                StringDecoder.decodeStringA(1316948114, 1537915592, byteArrayOf(-24), false).toInt() > 0
            } else {
                StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1
            }
        }
        is BioAuthenticateResult.BioAuthenticateError -> {
            if (result.code == 308) {
                StringDecoder.decodeStringA(1316948114, 1537915592, byteArrayOf(-24), false).toInt() > 0
            } else {
                StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1
            }
        }
        else -> StringDecoder.decodeStringB(byteArrayOf(71), 1730630641, 2049922624, -1708564627, false).toInt() > 1
    }
}
