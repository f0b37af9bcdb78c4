/*
 * Turns any Throwable into one of the app's domain exceptions, tagged with an ExceptionLocation
 * and an ExceptionType. Each public entry point runs a check call on the incoming throwable and
 * then hands it to ExceptionMapper.mapException together with builder lambdas; the mapper passes a
 * code, a message, a location, a type and extra text back into the private builders. Most builders
 * repeat the check calls on message, location and type, choose a message, and end in
 * createException. createException prefers a token-expiry exception, then a code-matched one, and
 * otherwise runs the supplied factory. Strings, slot indexes and array sizes come from
 * StringDecoder calls, and text and collection operations are dispatched by code through
 * ConstantTable, CollectionCalls and TextCalls.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType
import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletErrorCode

object ExceptionFactory {
    /**
     * Second status code that isTokenExpired accepts alongside the value of
     * ERROR_WALLET_TOKEN_EXPIRED. A WalletException whose statusCode() is 21007 counts as a code
     * match, so the message text test is skipped.
     */
    const val ALT_TOKEN_EXPIRED_CODE = 21007

    @JvmField
    val blankText: String = StringDecoder.decodeText(byteArrayOf(), 619531395, -472024637, -1374933597, false)

    /**
     * Picks message text by the kind of throwable, testing WalletException, then
     * DetailedException, then MessageException, then anything else. The builders call it as
     * resolveMessage(e, s1, s2), so here s is the mapper's message and s1 is the extra text. Only
     * the last branch, for plain throwables, reads s and s1.
     */
    private fun resolveMessage(e: Throwable, s: String?, s1: String?): String? {
        // For a WalletException the message is read through the messageCode call on e. The size of
        // the argument array depends on a decoded comparison.
        if (e is WalletException) {
            return ConstantTable.invokeByCode(
                e, ConstantTable.messageCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0)
            ) as String?
        }
        // For a DetailedException, errorMessage() and errorDetail() go into a small array, which
        // is wrapped as a list and joined with a decoded separator. When the joined text is blank,
        // the exception's own message is used instead.
        if (e is DetailedException) {
            // The array size is 2 or 1, depending on how the decoded value compares with 1.
            val parts = arrayOfNulls<String>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 1) 2 else 1)
            val firstIndex = if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0
            // errorMessage() goes into the slot picked by firstIndex, and errorDetail() goes into
            // a slot picked by a separate decoded flag. These indexes fix the order of the two
            // parts in the joined text.
            parts[firstIndex] = e.errorMessage()
            parts[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = e.errorDetail()
            val listCode = CollectionCalls.listCode
            val listArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0)
            listArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = parts
            // The cast to List<*> throws ClassCastException if the dispatched call returns
            // anything else.
            val iterable = CollectionCalls.invokeByCode(null, listCode, listArgs) as List<*>
            val separator: CharSequence = StringDecoder.decodeCountText(byteArrayOf(), -221647531, 1184588765, false)
            val limitFlag = if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0
            val joinCode = TextCalls.joinCode
            // The join call takes nine slots: the list, the separator, null placeholders,
            // limitFlag in slot 4, and the fixed value 62 in slot 7. Slot positions must match
            // what TextCalls expects for joinCode.
            val joinArgs = arrayOfNulls<Any>(9)
            joinArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = iterable
            joinArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = separator
            joinArgs[if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 3) 3 else 2] = null
            joinArgs[3] = null
            joinArgs[4] = limitFlag
            joinArgs[5] = null
            joinArgs[6] = null
            joinArgs[7] = 62
            joinArgs[8] = null
            // The non-null cast throws if the join call returns null, so a null result never
            // reaches the blank check.
            var joined: CharSequence = TextCalls.invokeByCode(null, joinCode, joinArgs) as String
            // A blank join, for example when both parts are empty, falls back to the messageCode
            // result, and then to a decoded default when that result is null.
            if (ConstantTable.invokeByCode(null, ConstantTable.isBlankCode, arrayOf<Any?>(joined)) as Boolean) {
                val message = ConstantTable.invokeByCode(e, ConstantTable.messageCode, arrayOfNulls<Any>(0)) as String?
                joined = message ?: StringDecoder.decodeNullText(1676171011, byteArrayOf(), 1893051483, 1599332688, false)
            }
            return joined as String
        }
        // Plain throwables: s1 wins when it is non-null and the isBlankCode call does not report
        // it blank; otherwise s is returned, even if s is null. Example: s = "A" with s1 = null
        // gives "A", and s1 = "B" gives "B".
        if (e !is MessageException) {
            if (s1 != null) {
                var chosen: String? = null
                if (!(ConstantTable.invokeByCode(null, ConstantTable.isBlankCode, arrayOf<Any?>(s1)) as Boolean)) {
                    chosen = s1
                }
                if (chosen != null) {
                    return chosen
                }
            }
            return s
        }
        // A MessageException ignores s and s1. It uses its own errorMessage(), and when that is
        // null it uses the messageCode result.
        val own = e.errorMessage()
        if (own != null) {
            return own
        }
        return ConstantTable.invokeByCode(e, ConstantTable.messageCode, arrayOfNulls<Any>(0)) as String?
    }

    /**
     * Builds the final exception for the logged builders. The choice is decided in this order:
     * token expiry, which only a WalletException can trigger; then an ErrorCodeMatcher match on
     * the code s; then the caller's factory. Every branch receives the same code, message, extra
     * text, location and type.
     */
    private fun createException(
        e: Throwable, s: String?, s1: String?, s2: String?, location: ExceptionLocation,
        type: ExceptionType, function: () -> Exception
    ): Exception {
        // The safe cast sends every throwable that is not a WalletException straight to the
        // non-expired path, without calling isTokenExpired.
        val walletException = e as? WalletException
        val tokenExpired = if (walletException != null) {
            // tokenExpired takes one decoded result when isTokenExpired agrees with the decoded
            // flag, and a different decoded result when it does not.
            if (isTokenExpired(walletException) == (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0)) {
                StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0
            } else {
                StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1
            }
        } else {
            StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1
        }
        // The supplied factory is only used when neither special case applies
        val result: Any? = if (tokenExpired) {
            // The token-expiry exception receives the code, the resolved message and the extra
            // text, exactly as passed in.
            WalletTokenExpiredException(s, s1, s2, location, type)
        } else if (ErrorCodeMatcher.matches(s)) {
            CodeMatchedException(s, s1, s2, location, type)
        } else {
            // The factory runs through the functionCode dispatch rather than a direct call. The
            // cast on the return line throws ClassCastException if the result is not an Exception.
            ConstantTable.invokeByCode(
                function, ConstantTable.functionCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0)
            )
        }
        return result as Exception
    }

    /**
     * Fallback factory for buildLoggedException. It carries the code and the message but drops the
     * extra text.
     */
    private fun buildBasicException(s: String?, s1: String?, location: ExceptionLocation, type: ExceptionType): Exception =
        BasicException(s, s1, location, type)

    /**
     * Runs three check calls, pairing s1, location and type each with a decoded name, then
     * resolves the message. It hands everything to createException with BasicException as the
     * fallback. The checks come before any exception is built.
     */
    private fun buildLoggedException(
        e: Throwable, s: String?, s1: String?, location: ExceptionLocation,
        type: ExceptionType, s2: String?
    ): Exception {
        val paramName = StringDecoder.decodeParamText(2142006951, 754652633, 909878665, byteArrayOf(), false)
        val checkCode = ConstantTable.appendCode
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 3) 3 else 2)
        checkArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = s1
        checkArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = paramName
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        val locationName = StringDecoder.decodeLabelText(1613952261, 1093790897, byteArrayOf(), -77449042, false)
        val locationCode = ConstantTable.appendCode
        val locationArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 1) 2 else 1)
        locationArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = location
        locationArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = locationName
        ConstantTable.invokeByCode(null, locationCode, locationArgs)
        val typeName = StringDecoder.decodeCountText(byteArrayOf(), 1763042531, -2143983827, false)
        val typeCode = ConstantTable.appendCode
        val typeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 3) 3 else 2)
        typeArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = type
        typeArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = typeName
        ConstantTable.invokeByCode(null, typeCode, typeArgs)
        // s1 is the default and s2 the preferred candidate. For a plain throwable, a non-blank s2
        // replaces the mapper's message.
        val message = resolveMessage(e, s1, s2)
        // The lambda captures the resolved message, so the fallback BasicException carries the
        // same text as the special-case exceptions would.
        return createException(e, s, message, s2, location, type) { buildBasicException(s, message, location, type) }
    }

    /**
     * Fallback factory for buildLoggedSimpleException. It carries the code and the message but
     * drops the extra text.
     */
    private fun buildAuthTokenException(s: String?, s1: String?, location: ExceptionLocation, type: ExceptionType): Exception =
        AuthTokenException(s, s1, location, type)

    /**
     * Same sequence as buildLoggedException: three checks, resolveMessage, then createException.
     * The only difference is that the fallback builds an AuthTokenException, so a change to one
     * builder usually has to be mirrored in the other.
     */
    private fun buildLoggedSimpleException(
        e: Throwable, s: String?, s1: String?, location: ExceptionLocation,
        type: ExceptionType, s2: String?
    ): Exception {
        val paramName = StringDecoder.decodeParamText(2142006951, 754652633, 909878665, byteArrayOf(), false)
        val checkCode = ConstantTable.appendCode
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 3) 3 else 2)
        checkArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = s1
        checkArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = paramName
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        val locationName = StringDecoder.decodeLabelText(1613952261, 1093790897, byteArrayOf(), -77449042, false)
        val locationCode = ConstantTable.appendCode
        val locationArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 1) 2 else 1)
        locationArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = location
        locationArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = locationName
        ConstantTable.invokeByCode(null, locationCode, locationArgs)
        val typeName = StringDecoder.decodeCountText(byteArrayOf(), 1763042531, -2143983827, false)
        val typeCode = ConstantTable.appendCode
        val typeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 3) 3 else 2)
        typeArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = type
        typeArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = typeName
        ConstantTable.invokeByCode(null, typeCode, typeArgs)
        val message = resolveMessage(e, s1, s2)
        return createException(e, s, message, s2, location, type) { buildAuthTokenException(s, message, location, type) }
    }

    /**
     * Builds a FaceRegisterTokenException directly, without createException, so token expiry and
     * code matching are not checked on this path. Example: s2 = "x" and s1 = "y" give description
     * "x" and detail "y". With s2 null or blank, description is "y" and detail is null.
     */
    private fun buildDescribedException(
        s: String?, s1: String?, location: ExceptionLocation, type: ExceptionType,
        s2: String?, s3: String?
    ): Exception {
        val paramName = StringDecoder.decodeParamText(2142006951, 754652633, 909878665, byteArrayOf(), false)
        val checkCode = ConstantTable.appendCode
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = s1
        checkArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = paramName
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        val locationName = StringDecoder.decodeLabelText(1613952261, 1093790897, byteArrayOf(), -77449042, false)
        val locationCode = ConstantTable.appendCode
        val locationArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 1) 2 else 1)
        locationArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = location
        locationArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = locationName
        ConstantTable.invokeByCode(null, locationCode, locationArgs)
        val typeName = StringDecoder.decodeCountText(byteArrayOf(), 1763042531, -2143983827, false)
        val typeCode = ConstantTable.appendCode
        val typeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() <= 1) 1 else 2)
        typeArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = type
        typeArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = typeName
        ConstantTable.invokeByCode(null, typeCode, typeArgs)
        // description is s2 when s2 is non-null and not reported blank; otherwise it falls back to
        // s1.
        var description: String?
        if (s2 != null) {
            StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt()
            description = if (!(ConstantTable.invokeByCode(null, ConstantTable.isBlankCode, arrayOf<Any?>(s2)) as Boolean)) {
                s2
            } else {
                null
            }
            if (description == null) {
                description = s1
            }
        } else {
            description = s1
        }
        // The detail slot is filled with s1 only when s2 supplied the description. This way s1 is
        // not repeated as both description and detail.
        val sequence: CharSequence? = s2
        val detail = if ((if (sequence == null
                || ConstantTable.invokeByCode(null, ConstantTable.isBlankCode, arrayOf<Any?>(sequence)) as Boolean) 1 else 0) == 0) s1 else null
        // s3 is passed through untouched as the last constructor argument.
        return FaceRegisterTokenException(s, description, location, type, detail, s3)
    }

    /**
     * Fallback for buildFallbackWrapped, which calls it as (s, resolved, location, type, s1, s2).
     * Here s2 is therefore the mapper's original message and s3 the extra text. Whether s3 is
     * non-blank steers a chain of decoded comparisons that decide whether s4 is s2 or null.
     */
    private fun buildRawFromText(
        s: String?, s1: String?, location: ExceptionLocation, type: ExceptionType,
        s2: String?, s3: String?
    ): Exception {
        StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt()
        val sequence: CharSequence? = s3
        var viaTextBranch = false
        var decided = false
        // A null s3, or one the isBlankCode call reports blank, leaves decided false, so the later
        // decoded flag sets viaTextBranch instead.
        if (sequence != null) {
            val blankCode = ConstantTable.isBlankCode
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = sequence
            if (!(ConstantTable.invokeByCode(null, blankCode, args) as Boolean)) {
                viaTextBranch = StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() <= 1
                decided = true
            }
        }
        if (!decided) {
            viaTextBranch = StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() <= 0
        }
        // Each branch picks between s2 and null through its own decoded comparison. viaTextBranch
        // alone therefore does not fix the result.
        val s4: String? = if (viaTextBranch) {
            if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() <= 0) null else s2
        } else {
            if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) s2 else null
        }
        // s4 is the only value that differs from the arguments passed in; code, message, location
        // and type go through unchanged.
        return BlankFallbackException(s, s1, location, type, s4)
    }

    /**
     * Checks s1, location and type like the other builders. It then takes s2 as the message when
     * s2 is non-null and not blank, otherwise s1, and hands off to createException with
     * buildRawFromText as the fallback. Unlike buildLoggedException, it never calls
     * resolveMessage, so the kind of throwable does not affect the text.
     */
    private fun buildFallbackWrapped(
        e: Throwable, s: String?, s1: String?, location: ExceptionLocation,
        type: ExceptionType, s2: String?
    ): Exception {
        val paramName = StringDecoder.decodeParamText(2142006951, 754652633, 909878665, byteArrayOf(), false)
        val checkCode = ConstantTable.appendCode
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = s1
        checkArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = paramName
        // message starts as null so that a blank s2 leaves it unset and the following null check
        // falls back to s1.
        var message: String? = null
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        val locationName = StringDecoder.decodeLabelText(1613952261, 1093790897, byteArrayOf(), -77449042, false)
        val locationCode = ConstantTable.appendCode
        val locationArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 1) 2 else 1)
        locationArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = location
        locationArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = locationName
        ConstantTable.invokeByCode(null, locationCode, locationArgs)
        val typeName = StringDecoder.decodeCountText(byteArrayOf(), 1763042531, -2143983827, false)
        val typeCode = ConstantTable.appendCode
        val typeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() <= 1) 1 else 2)
        typeArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = type
        typeArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = typeName
        ConstantTable.invokeByCode(null, typeCode, typeArgs)
        if (s2 != null) {
            StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt()
            if (!(ConstantTable.invokeByCode(null, ConstantTable.isBlankCode, arrayOf<Any?>(s2)) as Boolean)) {
                message = s2
            }
            if (message == null) {
                message = s1
            }
        } else {
            message = s1
        }
        // resolved holds the chosen message in a val, so the fallback lambda reads a fixed value.
        val resolved = message
        // s2 is passed to createException as the extra text, while the fallback receives s1 and s2
        // in its own argument order.
        return createException(e, s, message, s2, location, type) { buildRawFromText(s, resolved, location, type, s1, s2) }
    }

    /**
     * Reports whether a WalletException counts as an expired token. It first compares
     * walletErrorCode() with ERROR_WALLET_TOKEN_EXPIRED and statusCode() with that code's value
     * and with 21007. When none of these match, it tests the message text. Code matches, and text
     * matches the call reports as true, fall through to a final decoded flag.
     */
    private fun isTokenExpired(walletException: WalletException): Boolean {
        val code = walletException.walletErrorCode()
        val expiredCode = WalletErrorCode.ERROR_WALLET_TOKEN_EXPIRED
        // All three checks must fail before the text test runs. Example: statusCode() 21007 skips
        // the text test and goes straight to the final flag.
        if (code != expiredCode && walletException.statusCode() != WalletErrorCode.ERROR_WALLET_TOKEN_EXPIRED.value
            && walletException.statusCode() != ALT_TOKEN_EXPIRED_CODE
        ) {
            // A null message is replaced by a decoded default, so the match call always receives
            // non-null text.
            val message = walletException.message
            val text: CharSequence = message
                ?: StringDecoder.decodeNullText(1676171011, byteArrayOf(), 1893051483, 1599332688, false)
            val expiredText: CharSequence = StringDecoder.decodeText(byteArrayOf(), 619531395, -472024637, -1374933597, false)
            val ignoreCase = StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0
            val matchCode = TextCalls.matchCode
            // Slot 0 holds the text, slot 1 the decoded match text, and the next slot the
            // ignoreCase flag; the array size comes from a decoded count.
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeCountText(byteArrayOf(), -488192912, 1011847097, false).toInt() <= 4) 3 else 4)
            args[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = text
            args[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = expiredText
            args[if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 1) 2 else 1] = ignoreCase
            // When the match call returns false, the answer comes from a decoded comparison. When
            // it returns true, control falls through to the final flag, the same path a code match
            // takes.
            if (!(TextCalls.invokeByCode(null, matchCode, args) as Boolean)) {
                if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) {
                    return true
                }
                return false
            }
        }
        if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() <= 0) {
            return false
        }
        return true
    }

    /**
     * Public entry point. It checks e against a decoded name, then lets ExceptionMapper map it,
     * passing a five-argument builder that forwards to buildLoggedException with the original
     * throwable. The integer argument is 4 or 3, chosen from a decoded count, and the mapper's
     * result is cast to Exception.
     */
    fun toLoggedException(e: Throwable): Exception {
        val paramName = StringDecoder.decodeNullText(1937884815, byteArrayOf(), 419013455, 1890051898, false)
        val checkCode = ConstantTable.appendCode
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 3) 3 else 2)
        checkArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = e
        checkArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = paramName
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        return ExceptionMapper.mapException(
            ExceptionMapper.instance, e, null, null,
            { s, s1, loc, typ, s2 -> buildLoggedException(e, s, s1, loc, typ, s2) },
            if (StringDecoder.decodeCountText(byteArrayOf(), -488192912, 1011847097, false).toInt() > 4) 4 else 3, null
        ) as Exception
    }

    /**
     * Same flow as toLoggedException, but the builder forwards to buildLoggedSimpleException, so
     * the fallback is an AuthTokenException. The integer argument is 3 or 2, chosen from the same
     * decoded count.
     */
    fun toTaggedException(e: Throwable): Exception {
        val paramName = StringDecoder.decodeNullText(1937884815, byteArrayOf(), 419013455, 1890051898, false)
        val checkCode = ConstantTable.appendCode
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = e
        checkArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = paramName
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        return ExceptionMapper.mapException(
            ExceptionMapper.instance, e, null, null,
            { s, s1, loc, typ, s2 -> buildLoggedSimpleException(e, s, s1, loc, typ, s2) },
            if (StringDecoder.decodeCountText(byteArrayOf(), -488192912, 1011847097, false).toInt() > 2) 3 else 2, null
        ) as Exception
    }

    /**
     * Passes two builders to the mapper. The six-argument one goes to buildDescribedException,
     * which never sees the throwable; the five-argument one goes to buildFallbackWrapped with t.
     * Which builder runs is decided inside ExceptionMapper. The integer argument is 1 or 0, chosen
     * from a decoded flag.
     */
    fun toChainedException(t: Throwable): Exception {
        val paramName = StringDecoder.decodeNullText(1937884815, byteArrayOf(), 419013455, 1890051898, false)
        val checkCode = ConstantTable.appendCode
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIndexText(byteArrayOf(-46), 599105729, 136656578, 1262916654, -1932149295, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeIndexText(byteArrayOf(48), -1418690734, 1362435739, 1327106109, -1906523117, false).toInt() > 1) 1 else 0] = t
        checkArgs[if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0] = paramName
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        return ExceptionMapper.mapException(
            ExceptionMapper.instance, t, null,
            { s, s1, loc, typ, s2, s3 -> buildDescribedException(s, s1, loc, typ, s2, s3) },
            { s, s1, loc, typ, s2 -> buildFallbackWrapped(t, s, s1, loc, typ, s2) },
            if (StringDecoder.decodeFlagText(-205558850, -1701369645, 2139635760, byteArrayOf(-126), -108811251, false).toInt() > 0) 1 else 0, null
        ) as Exception
    }
}
