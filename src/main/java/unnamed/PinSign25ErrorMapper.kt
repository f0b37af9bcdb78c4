/*
 * Turns each PinSign 2.5 error family (issue, sign with PIN, sign with external auth, PIN change,
 * and new-PIN match and strength) into two forms: a nullable String for logging and a UiText for
 * display. Each family has a message function and a result function that test the same subtypes,
 * but their outcomes can differ. For example, NotFoundCert yields a decoded string when logged,
 * yet shows the default error text on screen. Payloads are read through dispatcher objects that
 * take a target, a selector constant and an argument array, and singleton subtypes are compared
 * through CoreCalls.ARE_EQUAL. The object holds no state, so the functions can be called in any
 * order.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.PinSign25Error
import com.dalridex.oqf.core.domain.error.PinSign25IssueError
import com.dalridex.oqf.core.domain.error.PinSign25PinChangeError
import com.dalridex.oqf.core.domain.error.PinSign25PinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError
import com.dalridex.oqf.pinsign.R

// Maps PinSign 2.5 domain errors to log messages and UI texts.
// Argument array sizes and positions are computed from decoded constants.
object PinSign25ErrorMapper {

    /**
     * Log text for an issue error. PinSign25Failed unwraps its inner PinSign25Error with
     * ISSUE_FAILED_ERROR and then reads ERROR_MESSAGE from it. NotFoundRegisteredCustomer returns
     * a fixed decoded string, and NetworkFailed extracts its NetworkError and formats it through
     * NetworkErrorTexts.toMessage. This when has no else branch, so adding a subtype stops it
     * compiling until a branch is written. Every argument array here has 0 or 1 slots, chosen by
     * parsing a decoded value with Integer.parseInt, which throws NumberFormatException on
     * non-numeric text.
     */
    @JvmStatic
    fun toPinIssueErrorMessage(error: PinSign25IssueError): String? = when (error) {
        is PinSign25IssueError.PinSign25Failed ->
            PinSign25ErrorCalls.dispatch(
                PinErrorCalls.dispatch(
                    error,
                    PinErrorCalls.ISSUE_FAILED_ERROR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0)
                ) as PinSign25Error?,
                PinSign25ErrorCalls.ERROR_MESSAGE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
            ) as String?

        is PinSign25IssueError.NotFoundRegisteredCustomer ->
            StringDecoder.decodeBytesFourth(1950570929, -1491054365, -595659497, byteArrayOf(), false)

        is PinSign25IssueError.NetworkFailed ->
            NetworkErrorTexts.toMessage(
                NetworkFailureCalls.dispatch(
                    error,
                    NetworkFailureCalls.ISSUE_NETWORK_ERROR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
                ) as NetworkError?
            )
    }

    /**
     * Display counterpart of toPinIssueErrorMessage. It unwraps the same way, but reads
     * DISPLAY_MESSAGE instead of ERROR_MESSAGE and wraps the result with UiTexts.fromString. A
     * missing customer shows the default error text rather than the decoded log string.
     */
    @JvmStatic
    fun toPinIssueErrorResult(error: PinSign25IssueError): UiText = when (error) {
        is PinSign25IssueError.PinSign25Failed ->
            UiTexts.fromString(
                PinSign25ErrorCalls.dispatch(
                    PinErrorCalls.dispatch(
                        error,
                        PinErrorCalls.ISSUE_FAILED_ERROR,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0)
                    ) as PinSign25Error?,
                    PinSign25ErrorCalls.DISPLAY_MESSAGE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
                ) as String?
            )

        is PinSign25IssueError.NotFoundRegisteredCustomer ->
            defaultErrorResult()

        is PinSign25IssueError.NetworkFailed ->
            NetworkErrorTexts.toUiText(
                NetworkFailureCalls.dispatch(
                    error,
                    NetworkFailureCalls.ISSUE_NETWORK_ERROR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
                ) as NetworkError?
            )
    }


    /**
     * Log text for a sign-with-PIN error, written as nested ifs instead of a when. Trace by
     * subtype: WrongPin and WrongPinOver5times both return null. NotFoundCert and
     * NotFoundRegisteredCustomer return decoded strings, GetNonceFailed returns network text,
     * SignFailed returns its inner ERROR_MESSAGE, and any other subtype throws.
     */
    @JvmStatic
    fun toSignWithPinErrorMessage(error: PinSign25SignWithPinError): String? {
        // Stays null unless a later branch assigns it, which is how WrongPin and
        // WrongPinOver5times end up with no log text.
        var message: String? = null
        if (error !is PinSign25SignWithPinError.WrongPin) {
            // Two or three slots, depending on whether a parsed decoded value exceeds 3.
            val over5timesArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 3) 3 else 2)
            // The slot for the error and the slot for the singleton are each picked by a separate
            // parsed-value test.
            over5timesArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
            over5timesArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
                PinSign25SignWithPinError.WrongPinOver5times
            // Only a mismatch continues inward. An error equal to WrongPinOver5times skips every
            // assignment and falls through to return null.
            if (!(CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, over5timesArgs) as Boolean)) {
                // Two slots when the parsed value exceeds 1, otherwise one.
                val certArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 1) 2 else 1)
                certArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
                certArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
                    PinSign25SignWithPinError.NotFoundCert
                // NotFoundCert gets the same decoded log string that the external-auth and
                // PIN-change message functions return for their NotFoundCert.
                if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, certArgs) as Boolean) {
                    message = StringDecoder.decodeBytesThird(103001043, 188687368, byteArrayOf(), -63161638, false)
                } else {
                    // Unlike the other comparisons in this function, this array uses fixed slots:
                    // the error at 0 and NotFoundRegisteredCustomer at 1.
                    val customerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 3) 3 else 2)
                    customerArgs[0] = error
                    customerArgs[1] = PinSign25SignWithPinError.NotFoundRegisteredCustomer
                    // A registered-customer miss reuses the decoded string that
                    // toPinIssueErrorMessage returns for the same case.
                    message = if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, customerArgs) as Boolean) {
                        StringDecoder.decodeBytesFourth(1950570929, -1491054365, -595659497, byteArrayOf(), false)
                    } else if (error is PinSign25SignWithPinError.GetNonceFailed) {
                        // Nonce fetch failures carry a NetworkError, extracted with
                        // SIGN_WITH_PIN_NONCE_ERROR and an empty argument array.
                        NetworkErrorTexts.toMessage(
                            NetworkFailureCalls.dispatch(error, NetworkFailureCalls.SIGN_WITH_PIN_NONCE_ERROR, arrayOfNulls<Any>(0)) as NetworkError?
                        )
                    } else {
                        // SignFailed is the last accepted subtype. Anything else throws
                        // NoWhenBranchMatchedException, so a new subtype fails at runtime here
                        // rather than at compile time.
                        if (error !is PinSign25SignWithPinError.SignFailed) {
                            throw kotlin.NoWhenBranchMatchedException()
                        }
                        // Unwraps the inner PinSign25Error with SIGN_FAILED_ERROR, then reads its
                        // ERROR_MESSAGE. Either dispatch may yield null, and that null is returned
                        // as is.
                        PinSign25ErrorCalls.dispatch(
                            SignErrorCalls.dispatch(error, SignErrorCalls.SIGN_FAILED_ERROR, arrayOfNulls<Any>(0)) as PinSign25Error?,
                            PinSign25ErrorCalls.ERROR_MESSAGE,
                            arrayOfNulls<Any>(0)
                        ) as String?
                    }
                }
            }
        }
        return message
    }

    /**
     * Display text for a sign-with-PIN error. Unlike the message variant, each case returns early.
     * WrongPin fills a format resource with the current wrong-PIN count and the allowed limit,
     * both converted to strings.
     */
    @JvmStatic
    fun toSignWithPinErrorResult(error: PinSign25SignWithPinError): UiText {
        if (error is PinSign25SignWithPinError.WrongPin) {
            val messageFormat = R.string.onesign_signing_pin_wrong_error_msg_format
            // Holds two or three String slots. Slots that are never written stay null and are
            // still passed to UiTexts.fromResource through the spread.
            val formatArgs = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 3) 3 else 2)
            // Format slot for the count: 1 when the parsed value exceeds 1, otherwise 0.
            val firstIndex = if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0
            // WRONG_PIN_COUNT reads the attempt count from the error. The cast to Int throws if
            // the dispatch returns null or a non-Int.
            val count = SignErrorCalls.dispatch(
                error,
                SignErrorCalls.WRONG_PIN_COUNT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0)
            ) as Int
            // One slot or none, depending on the parsed value; the count is written at slot 1 or
            // 0, chosen by a separate test.
            val countArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0)
            countArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = count
            // INT_TO_STRING turns the count into text for the format argument; a count of 3 would
            // become "3".
            formatArgs[firstIndex] = CoreCalls.dispatch(null, CoreCalls.INT_TO_STRING, countArgs) as String?
            val secondIndex = if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0
            // Argument array size for the limit query: 0 when the parsed value is at most 1,
            // otherwise 1.
            val limitArgsSize = if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1
            val limitArgs = arrayOfNulls<Any>(1)
            // WRONG_PIN_COUNT_LIMIT reads the maximum number of attempts. limitArgs always has
            // exactly one slot, so the limit sits at slot 0 for INT_TO_STRING.
            val limit = SignErrorCalls.dispatch(error, SignErrorCalls.WRONG_PIN_COUNT_LIMIT, arrayOfNulls<Any>(limitArgsSize)) as Int
            limitArgs[0] = limit
            formatArgs[secondIndex] = CoreCalls.dispatch(null, CoreCalls.INT_TO_STRING, limitArgs) as String?
            return UiTexts.fromResource(messageFormat, *formatArgs)
        }

        // The remaining singleton checks build their arrays inline with the error always first.
        // WrongPinOver5times gets its own resource here, while the log path returns null for it.
        if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, arrayOf<Any?>(error, PinSign25SignWithPinError.WrongPinOver5times)) as Boolean) {
            return UiTexts.fromResource(R.string.pinsign25_signing_pin_wrong_over_5times_error_msg)
        }

        // NotFoundCert and NotFoundRegisteredCustomer both show the default error text, even
        // though the log path gives each a decoded string.
        if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, arrayOf<Any?>(error, PinSign25SignWithPinError.NotFoundCert)) as Boolean) {
            return defaultErrorResult()
        }

        if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, arrayOf<Any?>(error, PinSign25SignWithPinError.NotFoundRegisteredCustomer)) as Boolean) {
            return defaultErrorResult()
        }

        // Same network extraction as the log path, but rendered as a UiText.
        if (error is PinSign25SignWithPinError.GetNonceFailed) {
            return NetworkErrorTexts.toUiText(
                NetworkFailureCalls.dispatch(error, NetworkFailureCalls.SIGN_WITH_PIN_NONCE_ERROR, arrayOfNulls<Any>(0)) as NetworkError?
            )
        }

        // Any subtype not matched above throws NoWhenBranchMatchedException.
        if (error !is PinSign25SignWithPinError.SignFailed) {
            throw kotlin.NoWhenBranchMatchedException()
        }
        // Shows DISPLAY_MESSAGE from the unwrapped PinSign25Error as plain text.
        return UiTexts.fromString(
            PinSign25ErrorCalls.dispatch(
                SignErrorCalls.dispatch(error, SignErrorCalls.SIGN_FAILED_ERROR, arrayOfNulls<Any>(0)) as PinSign25Error?,
                PinSign25ErrorCalls.DISPLAY_MESSAGE,
                arrayOfNulls<Any>(0)
            ) as String?
        )
    }


    /**
     * Log text for an external-auth signing error, tested in this order: GetNonceFailed,
     * NotFoundCert, NotFoundRegisteredCustomer, SignFailed. Each case returns directly, so none of
     * them yields null from this function itself.
     */
    @JvmStatic
    fun toSignWithExternalAuthErrorMessage(error: PinSign25SignWithExternalAuthError): String? {
        // Nonce failures are read with EXTERNAL_AUTH_NONCE_ERROR, a selector separate from the
        // sign-with-PIN one.
        if (error is PinSign25SignWithExternalAuthError.GetNonceFailed) {
            return NetworkErrorTexts.toMessage(
                NetworkFailureCalls.dispatch(
                    error,
                    NetworkFailureCalls.EXTERNAL_AUTH_NONCE_ERROR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
                ) as NetworkError?
            )
        }

        val certArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 1) 2 else 1)
        certArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
        certArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
            PinSign25SignWithExternalAuthError.NotFoundCert
        // A match returns the shared decoded NotFoundCert log string.
        if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, certArgs) as Boolean) {
            return StringDecoder.decodeBytesThird(103001043, 188687368, byteArrayOf(), -63161638, false)
        }

        // Two or three slots; the singleton's slot index uses a reversed test that still yields 0
        // or 1.
        val customerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 3) 3 else 2)
        customerArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
        customerArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) <= 0) 0 else 1] =
            PinSign25SignWithExternalAuthError.NotFoundRegisteredCustomer
        // A registered-customer miss returns the shared decoded customer string.
        if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, customerArgs) as Boolean) {
            return StringDecoder.decodeBytesFourth(1950570929, -1491054365, -595659497, byteArrayOf(), false)
        }

        // Guard so that only SignFailed reaches the formatted code below.
        if (error !is PinSign25SignWithExternalAuthError.SignFailed) {
            throw kotlin.NoWhenBranchMatchedException()
        }
        // Logs "SIGN_FAILED(code)", where the code is ERROR_CODE read from the inner error; a code
        // of 12 gives "SIGN_FAILED(12)". The cast to Int throws if the dispatch returns null.
        return "SIGN_FAILED(${
            SignErrorCalls.dispatch(
                SignErrorCalls.dispatch(error, SignErrorCalls.EXTERNAL_SIGN_FAILED_ERROR, arrayOfNulls<Any>(0)) as PinSign25Error?,
                SignErrorCalls.ERROR_CODE,
                arrayOfNulls<Any>(0)
            ) as Int
        })"
    }

    /**
     * Display text for an external-auth error. Nonce failures show network text and SignFailed
     * shows its DISPLAY_MESSAGE. NotFoundCert and NotFoundRegisteredCustomer both fall through to
     * the default error text at the end.
     */
    @JvmStatic
    fun toSignWithExternalAuthErrorResult(error: PinSign25SignWithExternalAuthError): UiText {
        if (error is PinSign25SignWithExternalAuthError.GetNonceFailed) {
            return NetworkErrorTexts.toUiText(
                NetworkFailureCalls.dispatch(
                    error,
                    NetworkFailureCalls.EXTERNAL_AUTH_NONCE_ERROR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
                ) as NetworkError?
            )
        }

        // Two slots when the parsed value is at most 3, otherwise three.
        val certArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) <= 3) 2 else 3)
        certArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
        certArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
            PinSign25SignWithExternalAuthError.NotFoundCert
        // A match on NotFoundCert skips this whole block and reaches the default.
        if (!(CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, certArgs) as Boolean)) {
            val customerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 1) 2 else 1)
            customerArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
            customerArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) <= 0) 0 else 1] =
                PinSign25SignWithExternalAuthError.NotFoundRegisteredCustomer
            // Likewise, a match on NotFoundRegisteredCustomer skips to the default.
            if (!(CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, customerArgs) as Boolean)) {
                // Any subtype other than the four handled ones throws here.
                if (error !is PinSign25SignWithExternalAuthError.SignFailed) {
                    throw kotlin.NoWhenBranchMatchedException()
                }
                return UiTexts.fromString(
                    PinSign25ErrorCalls.dispatch(
                        SignErrorCalls.dispatch(error, SignErrorCalls.EXTERNAL_SIGN_FAILED_ERROR, arrayOfNulls<Any>(0)) as PinSign25Error?,
                        PinSign25ErrorCalls.DISPLAY_MESSAGE,
                        arrayOfNulls<Any>(0)
                    ) as String?
                )
            }
        }
        // Reached only by NotFoundCert or NotFoundRegisteredCustomer.
        return defaultErrorResult()
    }


    /**
     * Log text for a PIN change error. ChangeFailed reads ERROR_TEXT from its inner PinSign25Error
     * via PinErrorCalls. NotFoundCert and NotFoundRegisteredCustomer get the shared decoded
     * strings, SameCurrentPinAndNewPin leaves the message null, and any other subtype throws.
     */
    @JvmStatic
    fun toPinChangeErrorMessage(error: PinSign25PinChangeError): String? {
        var message: String? = null
        if (error is PinSign25PinChangeError.ChangeFailed) {
            // Uses two PinErrorCalls dispatches: CHANGE_FAILED_ERROR unwraps the inner error, and
            // ERROR_TEXT then reads its text.
            message = PinErrorCalls.dispatch(
                PinErrorCalls.dispatch(
                    error,
                    PinErrorCalls.CHANGE_FAILED_ERROR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0)
                ) as PinSign25Error?,
                PinErrorCalls.ERROR_TEXT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
            ) as String?
        } else {
            val certArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) <= 3) 2 else 3)
            certArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
            certArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
                PinSign25PinChangeError.NotFoundCert
            if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, certArgs) as Boolean) {
                message = StringDecoder.decodeBytesThird(103001043, 188687368, byteArrayOf(), -63161638, false)
            } else {
                val customerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 1) 2 else 1)
                customerArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
                // The singleton slot is fixed at 1, while the error's slot is chosen by a
                // parsed-value test.
                customerArgs[1] = PinSign25PinChangeError.NotFoundRegisteredCustomer
                if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, customerArgs) as Boolean) {
                    message = StringDecoder.decodeBytesFourth(1950570929, -1491054365, -595659497, byteArrayOf(), false)
                } else {
                    // Built inline as exactly two slots, with the error first.
                    val samePinArgs = arrayOf<Any?>(error, PinSign25PinChangeError.SameCurrentPinAndNewPin)
                    // A match on SameCurrentPinAndNewPin is accepted without an assignment, so it
                    // logs nothing. A non-match throws.
                    if (!(CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, samePinArgs) as Boolean)) {
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return message
    }

    /**
     * Display text for a PIN change error. Only SameCurrentPinAndNewPin has its own resource.
     * NotFoundCert, NotFoundRegisteredCustomer and ChangeFailed all end at the default error text,
     * and ChangeFailed's inner error is never read here.
     */
    @JvmStatic
    fun toPinChangeErrorResult(error: PinSign25PinChangeError): UiText {
        val certArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 3) 3 else 2)
        certArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
        certArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
            PinSign25PinChangeError.NotFoundCert
        // A match on NotFoundCert skips straight to the default.
        if (!(CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, certArgs) as Boolean)) {
            val customerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 1) 2 else 1)
            customerArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
            customerArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
                PinSign25PinChangeError.NotFoundRegisteredCustomer
            // A match on NotFoundRegisteredCustomer also skips to the default.
            if (!(CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, customerArgs) as Boolean)) {
                val samePinArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) > 3) 3 else 2)
                samePinArgs[0] = error
                samePinArgs[1] = PinSign25PinChangeError.SameCurrentPinAndNewPin
                // Uses fixed slots 0 and 1 for the error and the singleton.
                if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, samePinArgs) as Boolean) {
                    return UiTexts.fromResource(R.string.onesign_same_current_and_new_pin_error_msg)
                }
                // ChangeFailed is tested only so that unknown subtypes throw. It then shares the
                // default below.
                if (error !is PinSign25PinChangeError.ChangeFailed) {
                    throw kotlin.NoWhenBranchMatchedException()
                }
            }
        }
        // Reached by NotFoundCert, NotFoundRegisteredCustomer and ChangeFailed.
        return defaultErrorResult()
    }

    /**
     * Log text for a new-PIN validation error. Only Exception produces text, taken from its
     * NetworkError. Mismatch, WeakPin and BusinessError return null because the guarding condition
     * skips them.
     */
    @JvmStatic
    fun toPinMatchAndStrengthMessage(error: PinSign25PinMatchAndStrengthError): String? {
        var message: String? = null
        // One slot when the parsed value is at most 1, otherwise two.
        val mismatchArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) <= 1) 1 else 2)
        mismatchArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
        mismatchArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
            PinSign25PinMatchAndStrengthError.Mismatch
        // && short-circuits: the ARE_EQUAL dispatch always runs first, and the type checks run
        // only when the error is not Mismatch.
        if (!(CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, mismatchArgs) as Boolean) &&
            error !is PinSign25PinMatchAndStrengthError.WeakPin &&
            error !is PinSign25PinMatchAndStrengthError.BusinessError
        ) {
            // Past the guard, only Exception is accepted; anything else throws.
            if (error !is PinSign25PinMatchAndStrengthError.Exception) {
                throw kotlin.NoWhenBranchMatchedException()
            }
            // MATCH_EXCEPTION_NETWORK_ERROR is shared with the display path below.
            message = NetworkErrorTexts.toMessage(
                NetworkFailureCalls.dispatch(
                    error,
                    NetworkFailureCalls.MATCH_EXCEPTION_NETWORK_ERROR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
                ) as NetworkError?
            )
        }
        // Null for every subtype except Exception.
        return message
    }

    /**
     * Display text for a new-PIN validation error. Mismatch uses a fixed resource, WeakPin and
     * BusinessError show a message read from the error through PinErrorCalls, and Exception shows
     * its network text.
     */
    @JvmStatic
    fun toPinMatchAndStrengthResult(error: PinSign25PinMatchAndStrengthError): UiText {
        val mismatchArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-170698543, 217899216, byteArrayOf(), -248110247, false)) <= 1) 1 else 2)
        mismatchArgs[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) > 1) 1 else 0] = error
        mismatchArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1014552558, byteArrayOf(), -713407533, 687426605, 1449768766, false)) > 0) 1 else 0] =
            PinSign25PinMatchAndStrengthError.Mismatch
        // Mismatch is checked first, and its spread passes zero or one null format argument.
        if (CoreCalls.dispatch(null, CoreCalls.ARE_EQUAL, mismatchArgs) as Boolean) {
            return UiTexts.fromResource(
                R.string.pinsign25_new_pin_mismatch_error_msg,
                *arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
            )
        }

        // Assigned on both paths that do not return or throw. It is cast to String? at the end, so
        // a non-String dispatch result throws ClassCastException.
        val validationMessage: Any?
        if (error is PinSign25PinMatchAndStrengthError.WeakPin) {
            // WEAK_PIN_MESSAGE reads the strength failure text carried by the error.
            validationMessage = PinErrorCalls.dispatch(
                error,
                PinErrorCalls.WEAK_PIN_MESSAGE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
            )
        } else {
            // Exception returns network text directly, and unknown subtypes throw before any
            // message is read.
            if (error !is PinSign25PinMatchAndStrengthError.BusinessError) {
                if (error !is PinSign25PinMatchAndStrengthError.Exception) {
                    throw kotlin.NoWhenBranchMatchedException()
                }
                return NetworkErrorTexts.toUiText(
                    NetworkFailureCalls.dispatch(
                        error,
                        NetworkFailureCalls.MATCH_EXCEPTION_NETWORK_ERROR,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
                    ) as NetworkError?
                )
            }
            // BUSINESS_ERROR_MESSAGE reads the server-side validation text carried by the error.
            validationMessage = PinErrorCalls.dispatch(
                error,
                PinErrorCalls.BUSINESS_ERROR_MESSAGE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
            )
        }
        // A null message is passed on to UiTexts.fromString unchanged.
        return UiTexts.fromString(validationMessage as String?)
    }

    /**
     * Shared fallback: error_default_msg from the core presentation R class, with zero or one null
     * format argument depending on a parsed decoded value. The issue, sign-with-PIN, external-auth
     * and PIN-change result functions use it.
     */
    private fun defaultErrorResult(): UiText =
        UiTexts.fromResource(
            com.dalridex.oqf.core.presentation.R.string.error_default_msg,
            *arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1399627614, byteArrayOf(-44), -568697814, 59082540, false)) <= 1) 0 else 1)
        )
}
