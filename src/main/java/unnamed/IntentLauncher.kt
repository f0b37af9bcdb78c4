package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import timber.log.Timber

/**
 * Opens the given URI, or else the launch intent of the given package.
 *
 * @param context Context used to handle the intent.
 * @param pointUri Optional URI to open. Prioritized over theList.
 * @param theList Package name used if pointUri is null.
 *
 * @return Boolean indicating whether the launch was successful.
 */
fun resolveAndOpen(
    context: Context,
    pointUri: Uri? = null,
    theList: String?,
    newTask: Boolean = StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { it > 1 }
): Boolean {
    // Before any routing, the context and this decoded label are handed to the CallDispatcher1
    // call identified by writeStringCode, with a null receiver.
    val label = StringDecoder.decodeStringE(-1273261993, 1713347510, 1477549538, byteArrayOf(), false)
    val callId = CallDispatcher1.writeStringCode
    // The array has 2 slots when the decoded value exceeds 1, otherwise 1; the two assignments
    // below must land on distinct indices inside it.
    val args = arrayOfNulls<Any>(
        StringDecoder.decodeStringE(1509373452, -181675474, -1215734623, byteArrayOf(), false).toInt().let { if (it > 1) 2 else 1 }
    )
    // Index 1 when this decoded value exceeds 1, otherwise 0; the label's index below uses a
    // threshold of 0 instead.
    args[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = context
    args[StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }] = label
    CallDispatcher1.invokeCode(null, callId, args)
    // Stays false when neither pointUri nor theList is given, unless the decoded check in the last
    // branch holds.
    var next = false
    // Prioritize pointUri over theList
    if (pointUri != null) {
        // pointUri takes priority, and newTask is only consulted on this path.
        next = openUriIntent(context, pointUri, newTask)
    } else if (theList != null) {
        // Only reached when pointUri is null.
        next = openByPackageName(context, theList)
    } else if (StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { it > 1 }) {
        next = true
    }
    return next
}

/**
 * Sends two CallDispatcher1 writeStringCode calls, one with the context and one with the package
 * name. It then starts an Intent whose data is the market details URI for theList and returns
 * startActivitySafely's result.
 */
fun openMarketListing(context: Context, theList: String): Boolean {
    val firstLabel = StringDecoder.decodeStringE(-1273261993, 1713347510, 1477549538, byteArrayOf(), false)
    val callId = CallDispatcher1.writeStringCode
    val args = arrayOfNulls<Any>(
        StringDecoder.decodeStringE(1509373452, -181675474, -1215734623, byteArrayOf(), false).toInt().let { if (it > 1) 2 else 1 }
    )
    args[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = context
    args[StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }] = firstLabel
    CallDispatcher1.invokeCode(null, callId, args)
    // The second call passes theList together with a different decoded label, using the same
    // slot-index rules as the first call.
    val secondLabel = StringDecoder.decodeStringH(-1012895259, byteArrayOf(), -1903638010, -520040905, false)
    val secondCallId = CallDispatcher1.writeStringCode
    // The size threshold here is 3 rather than 1: a decoded value up to 3 gives 2 slots, and a
    // larger one gives 3.
    val secondArgs = arrayOfNulls<Any>(
        StringDecoder.decodeStringE(1509373452, -181675474, -1215734623, byteArrayOf(), false).toInt().let { if (it <= 3) 2 else 3 }
    )
    secondArgs[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = theList
    secondArgs[StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }] = secondLabel
    CallDispatcher1.invokeCode(null, secondCallId, secondArgs)
    // The action string comes from the same decoder call that openUriIntent uses for its Intent
    // action.
    val action = StringDecoder.decodeStringI(918196199, 1388560312, -336655270, byteArrayOf(), -144031527, false)
    val marketLink = "market://details?id=" + theList
    StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt()
    val marketUri = Uri.parse(marketLink)
    // setFlags replaces any existing flags with a single value: 335544320 when the decoded number
    // exceeds 335544319, else 335544319.
    val iliminated: Intent = Intent(action, marketUri)
        .setFlags(
            StringDecoder.decodeStringK(1374824092, byteArrayOf(), 1475094372, 1751820543, 2036788091, false).toInt()
                .let { if (it > 335544319) 335544320 else 335544319 }
        )
    return startActivitySafely(context, iliminated)
}

/**
 * Looks up a launch intent for theList through a PackageManager obtained via
 * ContextCallDispatcher, then starts it.
 */
private fun openByPackageName(context: Context, theList: String): Boolean {
    // Verify the given package resolves to a launch intent
    val packageManager = ContextCallDispatcher.invokeCode(
        context,
        ContextCallDispatcher.packageManagerCode,
        arrayOfNulls<Any>(
            StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }
        )
    ) as PackageManager?
    val args = arrayOfNulls<Any>(
        StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }
    )
    args[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = theList
    // The launch-intent lookup receives the PackageManager as its receiver and the package name as
    // its only argument; the result may be null.
    val prefValue = IntentCallDispatcher.invokeCode(packageManager, IntentCallDispatcher.launchIntentCode, args) as Intent?

    if (prefValue == null) {
        // With no launch intent found, the result is a decoded Boolean and nothing is started.
        return StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { it > 1 }
    }

    return startActivitySafely(context, prefValue)
}

/**
 * Builds an Intent from the decoded action and pointUri, sets flags on it through
 * IntentCallDispatcher depending on newTask and isWebUri, and starts it.
 */
private fun openUriIntent(context: Context, pointUri: Uri, newTask: Boolean): Boolean {
    val iliminated = Intent(StringDecoder.decodeStringI(918196199, 1388560312, -336655270, byteArrayOf(), -144031527, false), pointUri)
    // Used only by the web-URI branch, and only when the decoded value exceeds 268435457.
    val combinedFlags = 268435457
    // Passed as the size of the empty argument array for the log call, but only when the decoded
    // value exceeds 1.
    val logArgCount = 1

    // The flags call's return value is cast and dropped; iliminated itself is what is started at
    // the end.
    if (!newTask) {
        // Example: a decoded 268435458 gives 268435457, and any value up to 268435457 gives
        // 268435456.
        val taskFlags = StringDecoder.decodeStringD(385483981, byteArrayOf(), 1136753878, false).toInt()
            .let { if (it > 268435457) 268435457 else 268435456 }
        val flagArgs = arrayOfNulls<Any>(
            StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }
        )
        flagArgs[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = taskFlags
        IntentCallDispatcher.invokeCode(iliminated, IntentCallDispatcher.flagsCode, flagArgs) as Intent?
    }

    // For URIs accepted by isWebUri, two more flags calls are made, followed by a Timber log call.
    if (isWebUri(pointUri)) {
        // This reverses the comparison above: a decoded value up to 268435457 gives 268435456, and
        // anything larger gives combinedFlags.
        val taskFlags = StringDecoder.decodeStringD(385483981, byteArrayOf(), 1136753878, false).toInt()
            .let { if (it <= 268435457) 268435456 else combinedFlags }
        val flagArgs = arrayOfNulls<Any>(
            StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }
        )
        flagArgs[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = taskFlags
        // The second flags call uses the Intent returned by this one as its receiver, so its order
        // after this call matters.
        val flagged = IntentCallDispatcher.invokeCode(iliminated, IntentCallDispatcher.flagsCode, flagArgs) as Intent?
        val extraFlags = StringDecoder.decodeStringD(-1991652360, byteArrayOf(), 701029375, false).toInt()
            .let { if (it > 131071) 131072 else 131071 }
        // Its only slot holds extraFlags: 131072 when the decoded value exceeds 131071, else
        // 131071.
        val extraArgs = arrayOfNulls<Any>(
            StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }
        )
        extraArgs[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = extraFlags
        IntentCallDispatcher.invokeCode(flagged, IntentCallDispatcher.flagsCode, extraArgs) as Intent?
        val forest = Timber.Forest
        // The log arguments are a decoded message plus a varargs array that is either empty or has
        // logArgCount null entries.
        val logArgs = arrayOf<Any?>(
            StringDecoder.decodeStringD(127852145, byteArrayOf(), 1818985979, false),
            arrayOfNulls<Any>(
                StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it <= 1) 0 else logArgCount }
            )
        )
        // The receiver is the Timber.Forest instance, and the method is chosen by
        // decodedIntConstant098.
        CallDispatcher1.invokeCode(forest, CallDispatcher1.decodedIntConstant098, logArgs)
    }

    // Started whether or not either flag branch ran.
    return startActivitySafely(context, iliminated)
}

/**
 * Starts iliminated and turns the outcome into a Boolean; ActivityNotFoundException is logged and
 * not rethrown, and any other exception propagates.
 */
private fun startActivitySafely(context: Context, iliminated: Intent): Boolean {
    try {
        context.startActivity(iliminated)
        // Even after a successful start, the result is false when this decoded number is 0 or
        // less.
        if (StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt() <= 0) {
            return false
        }
    } catch (e: ActivityNotFoundException) {
        // The warning text includes the Intent's toString(); the varargs array is empty or holds
        // one null, depending on the decoded value.
        Timber.Forest.w(
            "Failed to start activity. " + iliminated,
            *arrayOfNulls<Any>(
                StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }
            )
        )
        // After a failed start, the result is true only when this decoded number exceeds 1.
        if (StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt() <= 1) {
            return false
        }
    }
    return true
}

/**
 * True if two parts of [pointUri] both match the expected values.
 */
private fun isWebUri(pointUri: Uri): Boolean {
    // Reads the first URI component through UriCallDispatcher; the result may be null and is still
    // passed to the comparison.
    val firstPart = UriCallDispatcher.invokeCode(
        pointUri,
        UriCallDispatcher.firstComponentCode,
        arrayOfNulls<Any>(
            StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }
        )
    ) as String?
    val firstExpected = StringDecoder.decodeStringH(-910022436, byteArrayOf(), -946798659, 1895779055, false)
    // Up to 3 gives 2 slots, matching the two comparison operands assigned below.
    val compareArgs = arrayOfNulls<Any>(
        StringDecoder.decodeStringE(1509373452, -181675474, -1215734623, byteArrayOf(), false).toInt().let { if (it <= 3) 2 else 3 }
    )
    compareArgs[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = firstPart
    compareArgs[StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }] = firstExpected
    // The comparison call must return a non-null Boolean, or the cast throws.
    if (CallDispatcher1.invokeCode(null, CallDispatcher1.decodedIntConstant065, compareArgs) as Boolean) {
        val secondPart = UriCallDispatcher.invokeCode(
            pointUri,
            UriCallDispatcher.secondComponentCode,
            arrayOfNulls<Any>(
                StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }
            )
        ) as String?
        val secondExpected = StringDecoder.decodeStringD(1072593064, byteArrayOf(), 47016439, false)
        val secondCompareArgs = arrayOfNulls<Any>(
            StringDecoder.decodeStringE(1509373452, -181675474, -1215734623, byteArrayOf(), false).toInt().let { if (it > 1) 2 else 1 }
        )
        secondCompareArgs[StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt().let { if (it > 1) 1 else 0 }] = secondPart
        secondCompareArgs[StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt().let { if (it > 0) 1 else 0 }] = secondExpected
        // The second component is checked only after the first one matches; when both match, a
        // decoded Boolean is returned.
        if (CallDispatcher1.invokeCode(null, CallDispatcher1.decodedIntConstant065, secondCompareArgs) as Boolean) {
            return StringDecoder.decodeStringF(-715639257, -110373466, 1462125901, 1196029282, byteArrayOf(-102), false).toInt() > 0
        }
    }
    // Reached when either comparison fails; the result is again a decoded Boolean, not a fixed
    // false.
    return StringDecoder.decodeStringC(byteArrayOf(36), 1723675478, -142668794, -1172384439, false).toInt() > 1
}
