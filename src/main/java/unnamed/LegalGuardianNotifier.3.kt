/*
 * Writes log records about a legal guardian notification, and neither method keeps state between
 * calls. notifyLegalGuardian first fills a formatted debug message with the result's validity
 * flag, code and message. It then builds key/value pairs, including the credential's type name and
 * id, turns them into a map and logs the map as a JSON record. notifyError logs the throwable
 * twice, once as a formatted warning and once as an error record.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult

object LegalGuardianNotifier {

    /**
     * When credentialInfo is left at its null default, the type-name and id entries still appear,
     * with null values.
     */
    fun notifyLegalGuardian(
        result: LegalGuardianNotificationResult,
        credentialInfo: CredentialInfo? = null,
    ) {
        val format = StringDecoder.decodeKeyBytesKey(-2093291154, byteArrayOf(), 1795681672, false)
        // The sizes of these arrays and the slot each value goes into are chosen by comparing
        // decoded values against thresholds, and any slot left unwritten stays null.
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeFourKeysThenBytes(-771577093, 920985602, 1910032657, -745030318, byteArrayOf(-99), false).toInt() > 4) 4 else 3,
        )
        val flagArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyBytesKey(617537683, byteArrayOf(), -974345563, false).toInt() > 0) 1 else 0,
        )
        // The validity check is passed through CodeDispatcher with the boolean code before it is
        // used, and it writes into flagArgs at the same index expression the next line uses in
        // formatArgs.
        flagArgs[if (StringDecoder.decodeTwoKeysBytesTwoKeys(2054730660, -1410510129, byteArrayOf(), 269906174, 147439226, false).toInt() > 1) 1 else 0] =
            ResultCodeChecker.isResultCodeValid(result)
        formatArgs[if (StringDecoder.decodeTwoKeysBytesTwoKeys(2054730660, -1410510129, byteArrayOf(), 269906174, 147439226, false).toInt() > 1) 1 else 0] =
            CodeDispatcher.dispatchByCode(null, CodeDispatcher.booleanCode, flagArgs) as Boolean?
        formatArgs[if (StringDecoder.decodeKeyBytesKey(617537683, byteArrayOf(), -974345563, false).toInt() > 0) 1 else 0] = result.resultCode
        // Depending on the decoded comparison, the message lands in slot 1 or slot 2 of
        // formatArgs.
        formatArgs[if (StringDecoder.decodeTwoKeysBytesKey(563707858, 564660929, byteArrayOf(), -732795767, false).toInt() > 1) 2 else 1] = result.resultMessage
        ObfuscatedLogger.debugFormatted(format, *formatArgs)

        // Key/value entries for the structured log record
        val entries = arrayOfNulls<Pair<*, *>>(
            if (StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -1089520042, -1350073071, 695324692, false).toInt() > 4) 5 else 4,
        )
        // The first entry pairs a decoded key with the validity flag, and that flag is dispatched
        // the same way as in the formatted message.
        entries[0] = ConstantTable.invokeByCode(
            null,
            ConstantTable.pairCode,
            arrayOf<Any?>(
                StringDecoder.decodeTwoKeysBytesTwoKeys(1134176896, 727357206, byteArrayOf(), -1493285124, 1102117620, false),
                CodeDispatcher.dispatchByCode(null, CodeDispatcher.booleanCode, arrayOf<Any?>(ResultCodeChecker.isResultCodeValid(result))) as Boolean?,
            ),
        ) as Pair<*, *>?
        entries[1] = ConstantTable.invokeByCode(null, ConstantTable.pairCode, arrayOfNulls<Any>(0)) as Pair<*, *>?
        entries[2] = ConstantTable.invokeByCode(null, ConstantTable.pairCode, arrayOfNulls<Any>(0)) as Pair<*, *>?
        entries[3] = ConstantTable.invokeByCode(
            null,
            ConstantTable.pairCode,
            arrayOf<Any?>(
                StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 88965736, 1415187430, -902829004, 224560623, false),
                credentialInfo?.vcTypeCode?.name,
            ),
        ) as Pair<*, *>?
        entries[4] = ConstantTable.invokeByCode(
            null,
            ConstantTable.pairCode,
            arrayOf<Any?>(
                StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), 1548041264, -1384869945, -441538260, false),
                credentialInfo?.vcId,
            ),
        ) as Pair<*, *>?
        ObfuscatedLogger.debugJson(
            StringDecoder.decodeTwoKeysThenBytes(2091079783, 306613093, byteArrayOf(), false),
            StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 1623796168, -856813316, false),
            ConstantTable.invokeByCode(null, ConstantTable.mapOfCode, arrayOf<Any?>(entries)) as Map<String, Any?>,
        )
    }

    /**
     * Logs the throwable as a warning, with a decoded format and an argument array of size 0 or 1
     * that holds only nulls. It then logs the same throwable again as an error record whose first
     * argument matches the one used for the JSON record above.
     */
    fun notifyError(
        credentialInfo: CredentialInfo?,
        error: Throwable,
    ) {
        ObfuscatedLogger.warnErrorFormatted(
            error,
            StringDecoder.decodeKeyBytesThreeKeys(-313685964, byteArrayOf(), 2001165723, 767039186, -1551994880, false),
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeTwoKeysBytesTwoKeys(2054730660, -1410510129, byteArrayOf(), 269906174, 147439226, false).toInt() <= 1) 0 else 1,
            ),
        )
        ObfuscatedLogger.errorWithThrowable(
            StringDecoder.decodeTwoKeysThenBytes(2091079783, 306613093, byteArrayOf(), false),
            StringDecoder.decodeThreeKeysThenBytes(1239331780, 1027201133, -263412791, byteArrayOf(), false),
            error,
        )
    }
}
