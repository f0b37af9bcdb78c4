/*
 * Turns a profileMessage string into a ProfileMessage in up to two attempts. The text is logged
 * through CallDispatcher2, trimmed, and decoded with a Json built from ProfileJsonConfigPrimary,
 * and any Throwable becomes a failure wrapper through two dispatches. If the exceptionOrNullCode
 * dispatch then reports a throwable, extractJsonPayload filters and pads the text and runs it
 * through JsonHelper.decodeBase64, and the result is decoded with ProfileJsonConfigFallback. A
 * failure after both attempts is rethrown as IllegalStateException that carries the last cause.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.ProfileMessage

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * Decodes a profileMessage string into a [ProfileMessage].
 */
object ProfileMessageParser {

    /**
     * Parse profileMessage:
     * 1. Decode the trimmed text directly as JSON with the primary config
     * 2. On failure, recover a payload with [extractJsonPayload] and decode it with the fallback config
     */
    fun toProfileMessage(profileMessage: String): ProfileMessage {
        val tag = StringDecoder.decodeStringG(1823384630, -2090675874, 211803331, byteArrayOf(), -435544601, false)
        val code = CallDispatcher2.logDebugCode
        // Array size and slot positions come from decoded values
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(79), 2052413134, 869234198, 2084044587, false)) <= 3) 2 else 3
        )
        args[if (Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false)) > 1) 1 else 0] = profileMessage
        args[if (Integer.parseInt(StringDecoder.decodeStringE(1460497809, 1937025635, 197266664, 62768533, byteArrayOf(), false)) > 0) 1 else 0] = tag
        // The result is discarded, and the raw, untrimmed message is what goes into this call.
        CallDispatcher2.dispatch(null, code, args)

        val sequence: CharSequence = profileMessage
        val trimCode = CallDispatcher2.trimCode
        val trimArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringE(1460497809, 1937025635, 197266664, 62768533, byteArrayOf(), false)) > 0) 1 else 0
        )
        trimArgs[if (Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false)) > 1) 1 else 0] = sequence
        // Trimming takes two dispatches: trimCode on the CharSequence, then toStringCode on the
        // sequence it returns. Both decode attempts read this cleaned text, never the raw input.
        val cleaned = CallDispatcher2.dispatch(
            CallDispatcher2.dispatch(null, trimCode, trimArgs) as CharSequence,
            CallDispatcher2.toStringCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false)) > 1) 1 else 0
            )
        ) as String

        // Holds the decoded message on success, or the dispatched failure wrapper
        var outcome: Any?

        // Step 1: Primary JSON decode
        outcome = try {
            Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false))
            val json = Json.Default
            val module = EmptySerializersModule()
            val classDiscriminator = Json.Default.configuration.classDiscriminator
            val coerceInputValues = Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false)) > 1
            Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false))
            // Json(json, ...) starts from Json.Default's settings before the primary config
            // overwrites them. The module is empty and the discriminator is Json.Default's own, so
            // polymorphic handling matches the default.
            val primaryJson = Json(json, ProfileJsonConfigPrimary(coerceInputValues, module, classDiscriminator))
            Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false))
            primaryJson.decodeFromString<ProfileMessage>(cleaned)
        } catch (e: Throwable) {
            // Catching Throwable turns decode errors, NumberFormatException from the flag strings
            // and any other error into a failure value instead of letting them propagate. The
            // exception goes to createFailureCode, and that result goes to wrapFailureCode.
            val failureArgs = arrayOfNulls<Any>(1)
            failureArgs[0] = CallDispatcher2.dispatch(null, CallDispatcher2.createFailureCode, arrayOf<Any?>(e))
            CallDispatcher2.dispatch(null, CallDispatcher2.wrapFailureCode, failureArgs)
        }

        // Step 2: Extract a payload from the text, then decode it with the fallback config
        if ((CallDispatcher2.dispatch(null, CallDispatcher2.exceptionOrNullCode, arrayOf<Any?>(outcome)) as Throwable?) != null) {
            // This runs only when the exceptionOrNullCode dispatch gives a non-null Throwable, so
            // a decoded ProfileMessage must yield null there. A null payload becomes an
            // IllegalArgumentException, which the catch wraps like any decode error.
            outcome = try {
                extractJsonPayload(cleaned)?.let { payload ->
                    val json = Json.Default
                    val module = EmptySerializersModule()
                    val classDiscriminator = Json.Default.configuration.classDiscriminator
                    // Unlike the primary attempt, where coerceInputValues comes from a decoded
                    // comparison, here it is fixed at false.
                    val fallbackJson = Json(json, ProfileJsonConfigFallback(false, module, classDiscriminator))
                    fallbackJson.decodeFromString<ProfileMessage>(payload)
                } ?: throw IllegalArgumentException(
                    StringDecoder.decodeStringE(-639533907, 2056633388, 1177840959, 1439746173, byteArrayOf(), false)
                )
            } catch (e: Throwable) {
                // This failure replaces the primary one in outcome, so the final exception carries
                // the fallback error as its cause.
                val failureArgs = arrayOfNulls<Any>(1)
                failureArgs[0] = CallDispatcher2.dispatch(null, CallDispatcher2.createFailureCode, arrayOf<Any?>(e))
                CallDispatcher2.dispatch(null, CallDispatcher2.wrapFailureCode, failureArgs)
            }
        }

        // After a successful attempt, outcome is the decoded message. Otherwise it still holds a
        // wrapper, and the throwable from this dispatch becomes the cause below.
        val failure = CallDispatcher2.dispatch(null, CallDispatcher2.exceptionOrNullCode, arrayOf<Any?>(outcome)) as Throwable?
        if (failure != null) {
            throw IllegalStateException(
                StringDecoder.decodeStringJ(byteArrayOf(), -969755233, -1060214766, 2048489595, 1742968089, false),
                failure
            )
        }
        // This line is reached only when no failure was reported. The cast throws
        // ClassCastException if outcome is not a ProfileMessage.
        return outcome as ProfileMessage
    }

    /**
     * Keeps the characters the char filter does not reject, pads the result to a multiple
     * of four and tries each decode flag in turn; returns the first non-blank result.
     */
    private fun extractJsonPayload(profileMessage: String): String? {
        Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false))
        val sequence: CharSequence = profileMessage
        val builder = StringBuilder()
        Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false))
        // The scan starts at index 0 or 1 depending on a decoded comparison, and a start of 1
        // drops the first character. The length is read again through lengthCode on every pass, so
        // an empty text yields an empty builder.
        var index = if (Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false)) > 1) 1 else 0
        while (true) {
            val length = CallDispatcher2.dispatch(
                sequence,
                CallDispatcher2.lengthCode,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false)) > 1) 1 else 0
                )
            ) as Int
            if (index >= length) {
                break
            }
            val charAtCode = TextDispatcher.charAtCode
            val charArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringE(1460497809, 1937025635, 197266664, 62768533, byteArrayOf(), false)) > 0) 1 else 0
            )
            charArgs[if (Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false)) > 1) 1 else 0] = index
            val ch = TextDispatcher.dispatch(sequence, charAtCode, charArgs) as Char
            Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false))
            val skipCode = CharDispatcher.skipCharCode
            val filterArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringE(1460497809, 1937025635, 197266664, 62768533, byteArrayOf(), false)) > 0) 1 else 0
            )
            filterArgs[if (Integer.parseInt(StringDecoder.decodeStringE(-1604967919, 1211140313, 1077481177, -1702172514, byteArrayOf(), false)) > 1) 1 else 0] = ch
            // A character is kept only when the skipCharCode dispatch returns false.
            if (!(CharDispatcher.dispatch(null, skipCode, filterArgs) as Boolean)) {
                val appendCode = TextDispatcher.appendCharCode
                val appendArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeStringE(1460497809, 1937025635, 197266664, 62768533, byteArrayOf(), false)) > 0) 1 else 0
                )
                appendArgs[0] = ch
                TextDispatcher.dispatch(builder, appendCode, appendArgs)
            }
            index++
        }

        // Pad to a multiple of four
        val padArgs = arrayOfNulls<Any>(2)
        val collected = TextDispatcher.dispatch(builder, TextDispatcher.builderToStringCode, arrayOfNulls<Any>(0)) as String
        padArgs[0] = StringDecoder.decodeStringB(-960171767, 927712362, -1409632682, byteArrayOf(64), false) as CharSequence
        // padCount is how many characters reach the next multiple of four. A length of 10 gives (4
        // - 2) % 4 = 2, and a length of 12 gives (4 - 0) % 4 = 0, so an aligned string gets
        // nothing added.
        val padCount = (4 - (CallDispatcher2.dispatch(collected, CallDispatcher2.stringLengthCode, arrayOfNulls<Any>(0)) as Int) % 4) % 4
        val repeatCode = StringDispatcher.repeatCode
        padArgs[1] = padCount
        val padded = collected + (StringDispatcher.dispatch(null, repeatCode, padArgs) as String)

        // Decode flags tried in turn
        for (flag in listOf(0, 2, 8, 10)) {
            // runCatching swallows any Throwable from decodeBase64, so a failing flag just moves
            // on to the next, and null or blank results are skipped the same way. The first usable
            // string in list order wins.
            val decoded = runCatching { JsonHelper.decodeBase64(padded, flag) }.getOrNull()
            if (decoded != null && decoded.isNotBlank()) {
                return decoded
            }
        }

        // The result is null when all four flags fail or give blank text, and toProfileMessage
        // turns that into an IllegalArgumentException.
        return null
    }

}
