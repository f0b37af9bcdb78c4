/*
 * Turns each family of OneSign domain errors (cloud download and upload, signing with a PIN or
 * with external auth, PIN change, issue, renew, and new-PIN match and strength checks) into output
 * for the caller. Most families get two functions: one returns a short code string, and the other
 * returns a UiText message for the user. Each function tests subtypes in a fixed order and throws
 * NoWhenBranchMatchedException when no branch matches. Network causes go to NetworkErrorMessages,
 * resource texts are built with quantityTextOf, and many cases share defaultErrorMessage. The
 * functions keep no state of their own, so calls can come in any order.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignCloudDownloadError
import com.dalridex.oqf.core.domain.error.OneSignCloudUploadError
import com.dalridex.oqf.core.domain.error.OneSignIssueError
import com.dalridex.oqf.core.domain.error.OneSignPinChangeError
import com.dalridex.oqf.core.domain.error.OneSignPinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.OneSignReNewError
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.OneSignSignWithPinError
import com.dalridex.oqf.pinsign.R

import kotlin.NoWhenBranchMatchedException

// Wrong-PIN cases have no error text.
fun cloudDownloadErrorText(e: OneSignCloudDownloadError): String? {
    // The checks run in order. The wrong-PIN pair gives null, then NotFoundCert and
    // NotFoundRegisteredCustomer each return a fixed text from STLbgcz, NetworkException goes to
    // NetworkErrorMessages, and OneSignException gives its cause's displayCode. WrongPin is
    // matched by type because it carries failCount and maxFailCount, while the other cases are
    // matched with ==.
    if (e !is OneSignCloudDownloadError.WrongPin && e != OneSignCloudDownloadError.WrongPinOver5times) {
        if (e != OneSignCloudDownloadError.NotFoundCert) {
            if (e != OneSignCloudDownloadError.NotFoundRegisteredCustomer) {
                if (e is OneSignCloudDownloadError.NetworkException) {
                    return NetworkErrorMessages.toErrorMessage(e.cause)
                }
                if (e !is OneSignCloudDownloadError.OneSignException) {
                    // This is reached only by a subtype that none of the checks above cover, so an
                    // unhandled case throws instead of returning a code.
                    throw NoWhenBranchMatchedException();
                }
                return e.cause.displayCode
            }
            return STLbgcz.STLbgdo(9886568, 1800166643, byteArrayOf(), false)
        }
        return STLbgcz.STLbgdt(byteArrayOf(), 854438038, 1622755384, -937650063, -801770027, false)
    } else {
        return null
    }
}

fun cloudDownloadMessage(e: OneSignCloudDownloadError): UiText {
    val message: UiText
    if (e is OneSignCloudDownloadError.WrongPin) {
        // The resource gets failCount and maxFailCount as two format arguments, in that order. For
        // example, 2 failed tries out of 5 passes "2" and then "5".
        message = quantityTextOf(R.string.onesign_signing_pin_wrong_error_msg_format, *arrayOf<String>(e.failCount.toString(), e.maxFailCount.toString()))
        return message
    } else if (e == OneSignCloudDownloadError.WrongPinOver5times) {
        return quantityTextOf(R.string.onesign_signing_pin_wrong_over_5times_error_msg)
    } else if (e == OneSignCloudDownloadError.NotFoundCert) {
        // NotFoundCert and NotFoundRegisteredCustomer share the generic message here, although the
        // code-text function gives each of them its own STLbgcz text.
        return defaultErrorMessage()
    } else if (e == OneSignCloudDownloadError.NotFoundRegisteredCustomer) {
        return defaultErrorMessage()
    } else {
        if (e is OneSignCloudDownloadError.NetworkException) {
            return NetworkErrorMessages.toUiMessage(e.cause)
        }
        if (e !is OneSignCloudDownloadError.OneSignException) {
            throw NoWhenBranchMatchedException()
        }
        // The user sees the message carried by the OneSign cause itself, turned into UiText by
        // textOf.
        return e.cause.message.textOf()
    }
}

// Wrong-PIN cases have no error text.
fun signWithPinErrorText(e: OneSignSignWithPinError): String? {
    // This follows the same order as cloudDownloadErrorText. GetNonceFailed takes the place of the
    // network case, and SignFailed takes the place of OneSignException.
    if (e !is OneSignSignWithPinError.WrongPin && e != OneSignSignWithPinError.WrongPinOver5times) {
        if (e != OneSignSignWithPinError.NotFoundCert) {
            if (e != OneSignSignWithPinError.NotFoundRegisteredCustomer) {
                if (e is OneSignSignWithPinError.GetNonceFailed) {
                    return NetworkErrorMessages.toErrorMessage(e.cause)
                }
                if (e !is OneSignSignWithPinError.SignFailed) {
                    throw NoWhenBranchMatchedException();
                }
                return e.cause.displayCode
            }
            return STLbgcz.STLbgdo(9886568, 1800166643, byteArrayOf(), false)
        }
        return STLbgcz.STLbgdt(byteArrayOf(), 854438038, 1622755384, -937650063, -801770027, false)
    } else {
        return null
    }
}

/**
 * The WrongPin, WrongPinOver5times and not-found branches assign message and fall through to the
 * final return, while the last two branches return directly.
 */
fun signWithPinMessage(e: OneSignSignWithPinError): UiText {
    val message: UiText
    if (e is OneSignSignWithPinError.WrongPin) {
        message = quantityTextOf(R.string.onesign_signing_pin_wrong_error_msg_format, *arrayOf<String>(e.failCount.toString(), e.maxFailCount.toString())
        )
    } else if (e == OneSignSignWithPinError.WrongPinOver5times) {
        message = quantityTextOf(R.string.onesign_signing_pin_wrong_over_5times_error_msg)
    } else if (e == OneSignSignWithPinError.NotFoundCert) {
        message = defaultErrorMessage()
    } else if (e == OneSignSignWithPinError.NotFoundRegisteredCustomer) {
        message = defaultErrorMessage()
    } else {
        if (e is OneSignSignWithPinError.GetNonceFailed) {
            return NetworkErrorMessages.toUiMessage(e.cause)
        }
        if (e !is OneSignSignWithPinError.SignFailed) {
            throw NoWhenBranchMatchedException()
        }
        return e.cause.message.textOf()
    }
    return message
}

fun signWithExternalAuthText(e: OneSignSignWithExternalAuthError): String {
    // There is no wrong-PIN case here, so every matched branch returns a string and the return
    // type is non-null.
    if (e !is OneSignSignWithExternalAuthError.GetNonceFailed) {
        if (e != OneSignSignWithExternalAuthError.NotFoundCert) {
            if (e != OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer) {
                if (e !is OneSignSignWithExternalAuthError.SignFailed) {
                    throw NoWhenBranchMatchedException();
                }
                // The code is formatted here instead of being taken from a displayCode. For
                // example, a cause code of 42 gives "SIGN_FAILED(42)".
                return "SIGN_FAILED(${e.cause.code})";
            }
            return STLbgcz.STLbgdo(9886568, 1800166643, byteArrayOf(), false)
        }
        return STLbgcz.STLbgdt(byteArrayOf(), 854438038, 1622755384, -937650063, -801770027, false)
    } else {
        return NetworkErrorMessages.toErrorMessage(e.cause)
    }
}

fun signWithExternalAuthMessage(e: OneSignSignWithExternalAuthError): UiText {
    val message: UiText
    // A nonce failure is treated as a network problem, which matches how the code-text function
    // handles it.
    if (e is OneSignSignWithExternalAuthError.GetNonceFailed) {
        return NetworkErrorMessages.toUiMessage(e.cause)
    } else if (e == OneSignSignWithExternalAuthError.NotFoundCert) {
        message = defaultErrorMessage()
    } else if (e == OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer) {
        message = defaultErrorMessage()
    } else {
        if (e !is OneSignSignWithExternalAuthError.SignFailed) {
            throw NoWhenBranchMatchedException()
        }
        return e.cause.message.textOf()
    }
    return message
}

// Same current and new PIN has no error text.
fun pinChangeErrorText(e: OneSignPinChangeError): String? {
    // text starts as null and only the ChangeFailed branch sets it. SameCurrentPinAndNewPin passes
    // the last check and falls through to return that null.
    var text: String? = null
    if (e !is OneSignPinChangeError.ChangeFailed) {
        if (e != OneSignPinChangeError.NotFoundCert) {
            if (e != OneSignPinChangeError.NotFoundRegisteredCustomer) {
                if (e != OneSignPinChangeError.SameCurrentPinAndNewPin) {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                return STLbgcz.STLbgdo(9886568, 1800166643, byteArrayOf(), false)
            }
        } else {
            return STLbgcz.STLbgdt(byteArrayOf(), 854438038, 1622755384, -937650063, -801770027, false)
        }
    } else {
        // This family uses the cause's errorCode, while the download and sign-with-PIN text
        // functions use displayCode.
        text = e.cause.errorCode
    }
    return text
}

fun pinChangeMessage(e: OneSignPinChangeError): UiText {
    // ChangeFailed gets the generic message rather than a message from its cause. Only
    // SameCurrentPinAndNewPin gets a specific resource.
    return if (e != OneSignPinChangeError.NotFoundCert && e != OneSignPinChangeError.NotFoundRegisteredCustomer) {
        if (e == OneSignPinChangeError.SameCurrentPinAndNewPin) {
            quantityTextOf(R.string.onesign_same_current_and_new_pin_error_msg)
        } else if (e !is OneSignPinChangeError.ChangeFailed) {
            throw NoWhenBranchMatchedException()
        } else {
            defaultErrorMessage()
        }
    } else {
        defaultErrorMessage()
    }
}

fun issueErrorText(e: OneSignIssueError): String {
    // NotFoundRegisteredCustomer is matched by type here and returns the same STLbgcz text that
    // the other families return for it.
    return if (e is OneSignIssueError.NotFoundRegisteredCustomer) {
        STLbgcz.STLbgdo(9886568, 1800166643, byteArrayOf(), false)
    } else if (e is OneSignIssueError.OneSignFailed) {
        e.cause.displayCode
    } else {
        if (e !is OneSignIssueError.NetworkFailed) {
            throw NoWhenBranchMatchedException();
        }
        NetworkErrorMessages.toErrorMessage(e.cause)
    }
}

fun issueErrorMessage(e: OneSignIssueError): UiText {
    val message: UiText
    if (e is OneSignIssueError.NotFoundRegisteredCustomer) {
        message = defaultErrorMessage()
    } else if (e is OneSignIssueError.OneSignFailed) {
        message = e.cause.message.textOf()
    } else {
        if (e !is OneSignIssueError.NetworkFailed) {
            throw NoWhenBranchMatchedException()
        }
        return NetworkErrorMessages.toUiMessage(e.cause)
    }
    return message
}

/**
 * For the wrong-PIN and OneSignException cases this returns the cause's errorCode, while
 * cloudUploadLogCode returns displayCode for the same cases. The InvalidStateException and network
 * cases give the same value in both functions.
 */
fun cloudUploadDisplayCode(e: OneSignCloudUploadError): String {
    return if (e is OneSignCloudUploadError.WrongPin) {
        e.cause.errorCode
    } else if (e is OneSignCloudUploadError.WrongPinOver5times) {
        e.cause.errorCode
    } else if (e is OneSignCloudUploadError.InvalidStateException) {
        // InvalidStateException has no cause, so its code comes from its type.
        e.type.displayCode
    } else if (e is OneSignCloudUploadError.NetworkException) {
        NetworkErrorMessages.toErrorMessage(e.cause)
    } else {
        if (e !is OneSignCloudUploadError.OneSignException) {
            throw NoWhenBranchMatchedException();
        }
        e.cause.errorCode
    }
}

// Failures with a phase are reported as "<code>-<phase>".
fun cloudUploadLogCode(e: OneSignCloudUploadError): String {
    return if (e is OneSignCloudUploadError.WrongPin) {
        e.cause.displayCode
    } else if (e is OneSignCloudUploadError.WrongPinOver5times) {
        e.cause.displayCode
    } else if (e is OneSignCloudUploadError.InvalidStateException) {
        // Only the network and OneSignException branches below add a phase. For example, a network
        // text of "E1" with a phase displayCode of "P2" gives "E1-P2".
        e.type.displayCode
    } else if (e is OneSignCloudUploadError.NetworkException) {
        "${NetworkErrorMessages.toErrorMessage(e.cause)}-${e.phase.displayCode}"
    } else {
        if (e !is OneSignCloudUploadError.OneSignException) {
            throw NoWhenBranchMatchedException();
        }
        "${e.cause.displayCode}-${e.phase.displayCode}"
    }
}

fun cloudUploadMessage(e: OneSignCloudUploadError): UiText {
    val message: UiText
    if (e is OneSignCloudUploadError.WrongPin) {
        message = quantityTextOf(R.string.onesign_signing_pin_wrong_error_msg_format, *arrayOf<String>(e.failCount.toString(), e.maxFailCount.toString()))
        return message
    } else if (e is OneSignCloudUploadError.WrongPinOver5times) {
        return quantityTextOf(R.string.onesign_signing_pin_wrong_over_5times_error_msg)
    } else if (e is OneSignCloudUploadError.InvalidStateException) {
        return defaultErrorMessage()
    } else {
        if (e is OneSignCloudUploadError.NetworkException) {
            return NetworkErrorMessages.toUiMessage(e.cause)
        }
        if (e !is OneSignCloudUploadError.OneSignException) {
            throw NoWhenBranchMatchedException()
        }
        // The OneSignException cause's own message is not shown here; the user gets a fixed
        // upload-failure resource.
        return quantityTextOf(R.string.onesign_cloud_upload_fail_error_msg)
    }
}

/**
 * This uses the same per-case choices as cloudUploadDisplayCode: errorCode for the wrong-PIN and
 * OneSignException cases, and the type's displayCode for InvalidStateException.
 */
fun renewDisplayCode(e: OneSignReNewError): String {
    return if (e is OneSignReNewError.WrongPin) {
        e.cause.errorCode
    } else if (e is OneSignReNewError.WrongPinOver5times) {
        e.cause.errorCode
    } else if (e is OneSignReNewError.InvalidStateException) {
        e.type.displayCode
    } else if (e is OneSignReNewError.NetworkException) {
        NetworkErrorMessages.toErrorMessage(e.cause)
    } else {
        if (e !is OneSignReNewError.OneSignException) {
            throw NoWhenBranchMatchedException();
        }
        e.cause.errorCode
    }
}

// Failures with a phase are reported as "<code>-<phase>".
fun renewLogCode(e: OneSignReNewError): String {
    // Like cloudUploadLogCode, only the network and OneSignException branches join the code and
    // the phase's displayCode with a hyphen.
    return if (e is OneSignReNewError.WrongPin) {
        e.cause.displayCode
    } else if (e is OneSignReNewError.WrongPinOver5times) {
        e.cause.displayCode
    } else if (e is OneSignReNewError.InvalidStateException) {
        e.type.displayCode
    } else if (e is OneSignReNewError.NetworkException) {
        "${NetworkErrorMessages.toErrorMessage(e.cause)}-${e.phase.displayCode}"
    } else {
        if (e !is OneSignReNewError.OneSignException) {
            throw NoWhenBranchMatchedException();
        }
        "${e.cause.displayCode}-${e.phase.displayCode}"
    }
}

fun renewMessage(e: OneSignReNewError): UiText {
    val message: UiText
    if (e is OneSignReNewError.WrongPin) {
        message = quantityTextOf(R.string.onesign_signing_pin_wrong_error_msg_format, *arrayOf<String>(e.failCount.toString(), e.maxFailCount.toString()))
        return message
    } else if (e is OneSignReNewError.WrongPinOver5times) {
        return quantityTextOf(R.string.onesign_signing_pin_wrong_over_5times_error_msg)
    } else if (e is OneSignReNewError.InvalidStateException) {
        return defaultErrorMessage()
    } else {
        if (e is OneSignReNewError.NetworkException) {
            return NetworkErrorMessages.toUiMessage(e.cause)
        }
        if (e !is OneSignReNewError.OneSignException) {
            throw NoWhenBranchMatchedException()
        }
        // A renew OneSignException also uses the onesign_cloud_upload_fail_error_msg resource, so
        // it shows the same text as an upload failure.
        return quantityTextOf(R.string.onesign_cloud_upload_fail_error_msg)
    }
}

// Only network failures carry a detail text.
fun pinMatchAndStrengthDetail(e: OneSignPinMatchAndStrengthError): String? {
    // Mismatch is compared by equality, and the other cases are matched by type. Every case except
    // Exception returns null.
    return when (e) {
        OneSignPinMatchAndStrengthError.Mismatch -> null
        is OneSignPinMatchAndStrengthError.WeakPin -> null
        is OneSignPinMatchAndStrengthError.BusinessError -> null
        is OneSignPinMatchAndStrengthError.Exception -> NetworkErrorMessages.toErrorMessage(e.cause)
        else -> throw NoWhenBranchMatchedException();
    }
}

fun pinMatchAndStrengthMessage(e: OneSignPinMatchAndStrengthError): UiText {
    if (e == OneSignPinMatchAndStrengthError.Mismatch) {
        return quantityTextOf(R.string.onesign_new_pin_mismatch_error_msg)
    } else if (e is OneSignPinMatchAndStrengthError.WeakPin) {
        // WeakPin and BusinessError show the message they carry, while Mismatch uses a fixed
        // resource.
        return e.message.textOf()
    } else {
        if (e is OneSignPinMatchAndStrengthError.BusinessError) {
            return e.message.textOf()
        }
        if (e !is OneSignPinMatchAndStrengthError.Exception) {
            throw NoWhenBranchMatchedException()
        }
        return NetworkErrorMessages.toUiMessage(e.cause)
    }
}

/**
 * The resource id comes from the core presentation module's R, not the pinsign R used by the other
 * functions, so every family shares one default text.
 */
private fun defaultErrorMessage(): UiText {
    return quantityTextOf(com.dalridex.oqf.core.presentation.R.string.error_default_msg)
}
