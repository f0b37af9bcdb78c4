/*
 * Completes a sign-up by logging in with a use case chosen from a required type parameter. It
 * shows one outcome screen, reads the type and an optional auth string from the JSON argument, and
 * derives clientId and an Int code from the type. It then runs the matching login and reports the
 * result through callbackId. The other outcome screen is shown only if no ParamError was thrown,
 * so an unaccepted type leaves the host on the first screen.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import java.util.Locale
import org.json.JSONObject

suspend fun LoginPlugin.`completeSignUp`(maybeAuthData: JSONObject, callbackId: String) {
    host.navigate(Destination.Outcome.OutcomeKindTwo)

    // The third argument is a Boolean comparison result passed straight through, not a fixed flag.
    val otherIdText = requireStringParam(
        maybeAuthData,
        StringDecoder.decodeText(810546379, -1209093589, -1652776491, ByteArray(0), false),
        StringDecoder.decodeDigits(1176484909, byteArrayOf(-17), 484005673, false).toInt() > 1
    )
    // A missing optional key does not fail; authData falls back to a decoded literal, so every
    // login call gets a non-null String.
    val authData = optionalStringParam(maybeAuthData, StringDecoder.decodeText(1920964831, 12828869, -1107525202, ByteArray(0), false))
        ?: StringDecoder.decodeLiteral(ByteArray(0), 1570885994, -229093042, 1347654604, false)
    // clientId is derived from otherIdText alone, with Locale.ROOT placed in the argument array
    // rather than the device locale.
    val clientId = Dispatcher.dispatch<String>(
        otherIdText, Dispatcher.formatCode, arrayOfNulls(if (StringDecoder.decodeString(ByteArray(0), 133773930, 1014003197, 1150094739, 718460818, false).toInt() > 0) 1 else 0).also {
            it[if (StringDecoder.decodeDigits(1176484909, byteArrayOf(-17), 484005673, false).toInt() > 1) 1 else 0] =
                Locale.ROOT
        }
    )

    // The result is cast to Int in the when below, so any non-Int result throws ClassCastException
    // before a use case is picked.
    val authProfile = ConstantTable.invokeByCode(
        clientId,
        ConstantTable.decodedIntConstant139,
        arrayOfNulls(if (StringDecoder.decodeDigits(1176484909, byteArrayOf(-17), 484005673, false).toInt() > 1) 1 else 0)
    )
    // Picks the login use case by the hash of the type, confirmed by an equality check.
    val authOutcome = when ((authProfile as Int)) {
        // A false check throws the same ParamError as the else branch, so a code match alone never
        // reaches a use case.
        1886288211 -> {
            if (CallDispatcher3.invokeCode(
                    clientId,
                    CallDispatcher3.opCode064,
                    arrayOf()
                ) as Boolean
            ) {
                val useAuth = session.getOneSignPasswordLoginUseCase()
                val completeAuth = useAuth.login(authData)
                completeAuth
            } else {
                // The error carries the raw otherIdText and an empty list, as do the two other
                // branches and the else branch.
                throw ParamError.ValueNotAllowedParam(
                    StringDecoder.decodeText(810546379, -1209093589, -1652776491, ByteArray(0), false),
                    listOf(),
                    otherIdText
                )
            }
        }
        150358194 -> {
            if (CallDispatcher3.invokeCode(
                    clientId,
                    CallDispatcher3.opCode064,
                    arrayOf()
                ) as Boolean
            ) {
                val useAuth = session.getTwoFactorLoginUseCase()
                val completeAuth = useAuth.login(authData)
                completeAuth
            } else {
                throw ParamError.ValueNotAllowedParam(
                    StringDecoder.decodeText(810546379, -1209093589, -1652776491, ByteArray(0), false),
                    listOf(),
                    otherIdText
                )
            }
        }
        -1708434857 -> {
            if (CallDispatcher3.invokeCode(
                    clientId,
                    CallDispatcher3.opCode064,
                    arrayOf()
                ) as Boolean
            ) {
                val useAuth = session.getSessionLoginUseCase()
                val completeAuth = useAuth.login(authData)
                completeAuth
            } else {
                throw ParamError.ValueNotAllowedParam(
                    StringDecoder.decodeText(810546379, -1209093589, -1652776491, ByteArray(0), false),
                    listOf(),
                    otherIdText
                )
            }
        }
        else -> throw ParamError.ValueNotAllowedParam(
            StringDecoder.decodeText(810546379, -1209093589, -1652776491, ByteArray(0), false),
            listOf(),
            otherIdText
        )
    }

    // Both DomainResult cases are handled, and each reports to the same callbackId before the
    // final navigate.
    when (authOutcome) {
        is DomainResult.Success -> {
            val payload = (authOutcome.data)
            val helperFun = ::`storeLoginData`
            // payload is captured here, and storeLoginData runs only if showResult invokes the
            // callback with its extras object.
            showResult(callbackId, callback = { extras -> helperFun(payload, extras) })
        }

        is DomainResult.Failure -> {
            val failure = (authOutcome.error)
            // The hint becomes the message, while the title is resolved to text through the
            // context holder's Context.
            val hint = LoginErrorMapper.getLoginErrorMessage(failure)
            val headline: String =
                LoginErrorMapper.toLoginErrorResult(failure).resolveString(getContextHolder().getContext())
            showError(callbackId, message = hint, title = headline)
        }
    }

    // Reached after either success or failure reporting, but never after a thrown ParamError.
    host.navigate(Destination.Outcome.OutcomeKindOne)
}

/**
 * Adds one string to extras under a decoded key; the cast fails if the payload lookup returns a
 * non-String.
 */
private fun `storeLoginData`(payload: LoginResponseResult, extras: JSONObject) {
    extras.putString(
        StringDecoder.decodeString(ByteArray(0), 1830541168, 1558500014, 1944224652, 597976239, false),
        ConstantTable.invokeByCode(payload, ConstantTable.TOKEN_FIELD, arrayOfNulls(if (StringDecoder.decodeDigits(1176484909, byteArrayOf(-17), 484005673, false).toInt() <= 1) 0 else 1)) as String
    )
}
